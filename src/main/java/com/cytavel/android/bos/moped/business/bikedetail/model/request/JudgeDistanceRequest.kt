/*
 * Request for "power.bike.judgeDistance" carrying a bike number, a latitude and longitude pair and
 * a city guid, answered by JudgeDistanceResponse with a Boolean payload.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
open class JudgeDistanceRequest : BaseApiRequest<JudgeDistanceResponse> {
    val bikeNo: String
    val lat: Double
    val lng: Double
    val cityGuid: String

    /**
     * Passes the API method name to the base class and fills the four read-only fields.
     */
    constructor(bikeNo: String, lat: Double, lng: Double, cityGuid: String) : super("power.bike.judgeDistance") {
        this.bikeNo = bikeNo
        this.lat = lat
        this.lng = lng
        this.cityGuid = cityGuid
    }

    override fun getResponseClazz(): Class<JudgeDistanceResponse> = JudgeDistanceResponse::class.java
}
