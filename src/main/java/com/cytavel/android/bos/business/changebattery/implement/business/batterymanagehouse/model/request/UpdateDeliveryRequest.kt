/*
 * Request model for "maint.evBattery.updateDelivery", holding a delivery's parties, depots,
 * logistics and driver details, batteries, reasons, a scrap image and city, with
 * UpdateDeliveryResponse as its result type. Only deliveryType and expectReturnTime are non-null;
 * every other field starts as null for the caller to fill.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.UpdateDeliveryResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class UpdateDeliveryRequest : BusinessChangeBatteryBaseApiRequest<UpdateDeliveryResponse>("maint.evBattery.updateDelivery") {
    var guid: String? = null
    /**
     * Defaults to 0 when not set.
     */
    var deliveryType: Int = 0
    var toUserName: String? = null
    var toDepotGuid: String? = null
    var fromDepotGuid: String? = null
    var trackingNo: String? = null
    var logisticsCompanyName: String? = null
    var driverName: String? = null
    var leadUserName: String? = null

    /**
     * A Long defaulting to 0, so it always holds a number even when no return time is given.
     */
    var expectReturnTime: Long = 0
    /**
     * Uses BatteryDetailBean, not the BatteryIOBean used by SaveBatteryIOHistoryRequest.
     */
    var batteryList: List<BatteryDetailBean>? = null
    var batteryProducer: String? = null
    var driverCarNo: String? = null
    var leadReason: String? = null
    var receiverName: String? = null
    var receiverReason: String? = null
    var scrapReason: String? = null
    var userRemark: String? = null

    var scrapImages: ImageItem? = null

    /**
     * Each of these is independent of the fields above; nothing in the class keeps them consistent
     * with one another.
     */
    var cityGuid: String? = null
    var cityName: String? = null
    var deliveryCompany: String? = null
    var driverGuid: String? = null
    var logisticsNumber: String? = null

    override fun getResponseClazz(): Class<UpdateDeliveryResponse> {
        return UpdateDeliveryResponse::class.java
    }
}
