package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishBuildRequest
import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.networking.http.core.HiResponse

import retrofit2.b_2
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Refurbish calls. Both submit and build return Any, so only the envelope status is usable.
 */
interface BikeRefurbishApi {
    @POST
    fun submitBikeRefurbish(@Body request: BikeRefurbishRequest): b_2<HiResponse<Any>>

    /**
     * Fault lookup reuses the maintenance GetBikeFaultsRequest model rather than a
     * refurbish-specific one.
     */
    @POST
    fun getBikeFaults(@Body request: GetBikeFaultsRequest): b_2<HiResponse<GetBikeFaultsResult>>

    @POST
    fun buildBikeRefurbish(@Body req: BikeRefurbishBuildRequest): b_2<HiResponse<Any>>
}
