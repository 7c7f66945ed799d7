/*
 * Declares two POST calls for the scan battery-swap flow, each sending its request object as the
 * body and emitting a HiResponse-wrapped bean through an RxJava Observable: an entry check
 * returning CBScanSwitchInitBean and a relay-box binding list returning CBRelayBoxBindListBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBRelayBoxBindListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanSwitchInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBRelayBoxBindListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBScanSwitchInitRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both methods post to the same path "/", so the path alone does not tell them apart.
 */
interface CBScanSwitchService {

    /**
     * 入口校验
     */
    @POST("/")
    fun checkSwitchProcessResult(@Body request: CBScanSwitchInitRequest): Observable<HiResponse<CBScanSwitchInitBean>>

    /**
     * 继电器盒绑定电池信息
     */
    @POST("/")
    fun getRelayBoxBindListData(@Body request: CBRelayBoxBindListRequest): Observable<HiResponse<CBRelayBoxBindListBean>>
}
