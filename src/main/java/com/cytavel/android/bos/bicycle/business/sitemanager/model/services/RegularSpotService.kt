/*
 * Declares the Retrofit calls for managing a regular spot. They read its SiteItem, its
 * StanderSafeArea list and its BufferConfig, then edit, revoke or check the spot, with a separate
 * check for blue spots. Every method POSTs its request as the body to "/" and returns a Call that
 * does nothing until it is executed or enqueued.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.services

import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.BlueSpotCheckRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularBufferConfigRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularSpotInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotCheckRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotDeleteRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotInfoEditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.StanderSafeAreaRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.BufferConfig
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.StanderSafeArea
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RegularSpotService {
    @POST("/")
    fun loadSiteItem(@Body getRegularSpotInfoRequest: GetRegularSpotInfoRequest): Call<HiResponse<SiteItem>>

    /**
     * The parameter is named getRegularSpotInfoRequest, but its type is StanderSafeAreaRequest,
     * and the type decides what is sent.
     */
    @POST("/")
    fun loadStanderSafeArea(@Body getRegularSpotInfoRequest: StanderSafeAreaRequest): Call<HiResponse<List<StanderSafeArea>>>

    /**
     * Returns a BufferConfig, whose single Int field defaults to 30 when constructed without a
     * value.
     */
    @POST("/")
    fun loadBufferConfig(@Body getRegularBufferConfigRequest: GetRegularBufferConfigRequest): Call<HiResponse<BufferConfig>>

    /**
     * This call and the three below return an Any payload, so callers read only the HiResponse
     * wrapper and get no typed data.
     */
    @POST("/")
    fun editRegularSpot(@Body regularSpotInfoEditRequest: RegularSpotInfoEditRequest): Call<HiResponse<Any>>

    @POST("/")
    fun revokeRegularSpot(@Body regularSpotDeleteRequest: RegularSpotDeleteRequest): Call<HiResponse<Any>>

    @POST("/")
    fun checkRegularSpot(@Body regularSpotCheckRequest: RegularSpotCheckRequest): Call<HiResponse<Any>>

    @POST("/")
    fun checkBlueSpot(@Body blueSpotCheckRequest: BlueSpotCheckRequest): Call<HiResponse<Any>>
}
