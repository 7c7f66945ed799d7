/*
 * A request that sends a pile's city, coordinates, address, name and number together with a list
 * of slave pile entries, typed to EmptyApiResponse. Its fields match PileInfoBean's, except that
 * it has no status and no unadded slave pile list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.SlavePileListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class UpdateSlavePilesRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.evBosPile.updateSlavePiles") {

    var cityGuid: String? = null
    var lat: String? = null
    var lng: String? = null
    var pileAddress: String? = null
    var pileName: String? = null
    var pileNo: String? = null

    /**
     * Unlike the lists in PileInfoBean, this list is read-only and starts null, not empty.
     */
    var slavePileList: List<SlavePileListBean>? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
