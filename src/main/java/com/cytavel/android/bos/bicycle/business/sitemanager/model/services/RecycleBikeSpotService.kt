/*
 * Declares two Retrofit POST calls for a recycle bike spot: one fetches its detail as a SiteItem
 * and one sends an update. Both return an unstarted Call wrapped in HiResponse.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.services

import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotUpdateRequest
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RecycleBikeSpotService {

    @POST("/")
    fun getRecycleBikeSpotDetail(@Body request: RecycleBikeSpotDetailRequest): Call<HiResponse<SiteItem>>

    /**
     * The update response payload is untyped (Any).
     */
    @POST("/")
    fun updateRecycleBikeSpot(@Body request: RecycleBikeSpotUpdateRequest): Call<HiResponse<Any>>
}
