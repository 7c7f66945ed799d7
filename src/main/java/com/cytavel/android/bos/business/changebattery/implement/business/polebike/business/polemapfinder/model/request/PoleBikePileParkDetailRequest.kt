/*
 * Asks for one parking area's piles and bikes by its parking id and is typed to return
 * PoleBikePileParkResponse. Its method name sits under evBosData rather than evBosPile like the
 * other requests here.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikePileParkResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @Description 车桩一体的停放区详情请求
 */
class PoleBikePileParkDetailRequest : BusinessChangeBatteryBaseApiRequest<PoleBikePileParkResponse>(
    "switch.maint.evBosData.getEvPileWithBikes") {

    //停放区guid
    var parkingId : String ?= null

    override fun getResponseClazz(): Class<PoleBikePileParkResponse> {
        return PoleBikePileParkResponse::class.java
    }
}
