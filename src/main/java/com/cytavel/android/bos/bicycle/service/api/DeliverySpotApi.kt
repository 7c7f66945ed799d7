/*
 * Declares the delivery-spot and site endpoints, all POSTing their request as the body to the root
 * path. The Observable methods need an RxJava call adapter registered on the Retrofit instance,
 * while the Call methods work with Retrofit's default adapter.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetRecoverBikeListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskCompetitionDispatchBikeItem
import com.cytavel.android.bos.bicycle.model.api.request.CreateCompetitorRequest
import com.cytavel.android.bos.bicycle.model.api.request.GetCityDeliverySpotsRequest
import com.cytavel.android.bos.bicycle.model.api.request.QueryDeliverySpotsRequest
import com.cytavel.android.bos.bicycle.model.api.request.QuerySiteTagRequest
import com.cytavel.android.bos.bicycle.model.api.response.DeliverySpotInfo
import com.cytavel.android.bos.bicycle.model.api.response.GuideResponse
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTagResponse
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mixed return types: the first two calls return RxJava Observable and are subscribed to. The rest
 * return Call.
 */
interface DeliverySpotApi {

    /**
     * Both this and getCityDeliverySpots yield a list of DeliverySpotInfo, so callers can share
     * handling of the payload, but this one must be subscribed to rather than executed.
     */
    @POST("/")
    fun queryDeliverySpots(@Body request: QueryDeliverySpotsRequest): Observable<HiResponse<List<DeliverySpotInfo>>>

    @POST("/")
    fun querySiteTag(@Body request: QuerySiteTagRequest): Observable<HiResponse<SiteTagResponse>>

    /**
     * Its item type comes from the task-center package, unlike the other payloads here.
     */
    @POST("/")
    fun getRecoverBikeList(@Body request: GetRecoverBikeListRequest): Call<HiResponse<List<TaskCompetitionDispatchBikeItem>>>

    @POST("/")
    fun createCompetitor(@Body request: CreateCompetitorRequest): Call<HiResponse<GuideResponse>>

    @POST("/")
    fun getCityDeliverySpots(@Body request: GetCityDeliverySpotsRequest): Call<HiResponse<List<DeliverySpotInfo>>>
}
