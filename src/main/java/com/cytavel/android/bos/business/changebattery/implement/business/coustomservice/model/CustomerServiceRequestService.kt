/*
 * Declares the Retrofit service for the customer-service screens: binding and unbinding batteries
 * and battery cabinets, fetching a user info list, and fetching the abnormal records from cabinet
 * openings. Every call is a POST to the same root path, so only the request body sets one call
 * apart from another. Each result arrives as an RxJava Observable wrapping HiResponse. With
 * Retrofit's RxJava adapter, the request is sent only once something subscribes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model

import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.AbnormalInfo
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.BindBatteryCabinetResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.BindBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.GetUserInfoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.UnBindBatteryCabinetResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.UnBindBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.BindBatteryCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.BindBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.GetUserInfoListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.OpenCabinetAbnormalRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.UnBindBatteryCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.UnBindBatteryRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Callers need a Retrofit instance with an RxJava call adapter and a converter for these body
 * types, or creating or invoking these calls fails.
 */
interface CustomerServiceRequestService {

    @POST("/")
    fun bindBattery(@Body request: BindBatteryRequest): Observable<HiResponse<BindBatteryResultBean>>

    @POST("/")
    fun unBindBattery(@Body request: UnBindBatteryRequest): Observable<HiResponse<UnBindBatteryResultBean>>

    @POST("/")
    fun bindBatteryCabinet(@Body request: BindBatteryCabinetRequest): Observable<HiResponse<BindBatteryCabinetResultBean>>

    @POST("/")
    fun unBindBatteryCabinet(@Body request: UnBindBatteryCabinetRequest): Observable<HiResponse<UnBindBatteryCabinetResultBean>>

    @POST("/")
    fun fetchUserInfoList(@Body request: GetUserInfoListRequest): Observable<HiResponse<GetUserInfoListBean>>

    /**
     * Unlike the other calls, this reply carries a bare list of AbnormalInfo rather than a single
     * result bean.
     */
    @POST("/")
    fun fetchOpenCabinetAbnormalRecordList(@Body request: OpenCabinetAbnormalRecordRequest): Observable<HiResponse<List<AbnormalInfo>>>

}
