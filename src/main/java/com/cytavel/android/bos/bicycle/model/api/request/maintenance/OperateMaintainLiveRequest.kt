/*
 * Request for a live maintenance operation on a bike, bound to its action by @ActionValue,
 * bundling fault subtype guids, images, consumed accessories, cause, device id and location.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.maintain.maintainLive")
class OperateMaintainLiveRequest {
    var bikeNo: String? = null
    /**
     * fromType, lng and lat are non-null with defaults of 0 and 0.0, so they always hold a number
     * even if never assigned, unlike the nullable fields.
     */
    var fromType: Int = 0
    var faultSubTypeGuid: List<String>? = null
    var images: List<ImageItem>? = null
    var cityGuid: String? = null
    var lng: Double = 0.0
    var lat: Double = 0.0
    var deviceId: String? = null
    var accessoryConsumeList: List<MaintainUseGoodInfo>? = null
    var cause: String? = null
    var address: String? = null
    var cityName: String? = null
}
