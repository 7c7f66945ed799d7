/*
 * Request object for maint.evBattery.deliveryConfirm. It carries one guid and the images attached
 * to the confirmation, and is typed to a DeliveryConfirmResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class DeliveryConfirmRequest :
    BusinessChangeBatteryBaseApiRequest<DeliveryConfirmResponse>("maint.evBattery.deliveryConfirm") {
    /**
     * Both fields start null and stay null unless the caller sets them.
     */
    var guid: String? = null
    /**
     * A list of ImageItem entries, whereas CreateDeliveryRequest holds a single ImageItem for its
     * images.
     */
    var images: List<ImageItem>? = null

    /**
     * Returns the reply class matching the generic argument.
     */
    override fun getResponseClazz(): Class<DeliveryConfirmResponse> {
        return DeliveryConfirmResponse::class.java
    }
}
