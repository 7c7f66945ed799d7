/*
 * Builds the call that creates a new mark point, carrying the point's position, the user's
 * position and address, optional bikes and photos. The reply is typed as AddBikesResponse, the
 * same type the add-bikes-to-site call uses. Every property starts at null or zero until a caller
 * assigns it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.AddBikesResponse
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 新建标注点位 Request
 * */
class AddMarkSiteRequest : BusinessChangeBatteryBaseApiRequest<AddBikesResponse>("switch.maint.power.recycle.addMarkForNewPoint") {
    var markType = 0
    var cityGuid: String? = null
    /**
     * Coordinates of the new mark itself, kept separate from userLat and userLng.
     */
    var lng = 0.0
    var lat = 0.0
    var userLat = 0.0
    var userLng = 0.0
    var address:String? = null
    var remark: String? = null
    var pointType = 0
    var userAddress:String? = null
    var bikes:List<BikeMarkEntryTypeBean>? = null
    /**
     * Photos are held as ElectricBikeServiceStationPhoto objects rather than plain URL strings,
     * despite the property name.
     */
    var imageUrl:List<ElectricBikeServiceStationPhoto>? = null
    override fun getResponseClazz() = AddBikesResponse::class.java
}
