/*
 * Retrofit endpoints for an open-lock request, marking a point and fetching locked bikes. Every
 * method posts its body to the same relative path "/", so the body type alone tells them apart.
 * Each returns a Call that sends nothing until it is executed or enqueued.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.service

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CloseLockBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MarkPointBean
import com.cytavel.android.bos.moped.business.taskcenter.model.request.AddBikesCloseLockRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.AddMarkForNewPointRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.OpenLockForTaskRequest
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.ResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetTaskScanCodeService {

    /**
     * Shares its name with the method in GetTaskByDistanceService, but this one sends an
     * OpenLockForTaskRequest and gets back a generic ResponseData.
     */
    @POST("/")
    fun getTaskByDistance(
        @Body body: OpenLockForTaskRequest
    ): Call<HiResponse<ResponseData>>

    /**
     * 打点
     */
    @POST("/")
    fun markPointForNewCloseLock(
        @Body body: AddMarkForNewPointRequest
    ): Call<HiResponse<MarkPointBean>>


    /**
     * 获取上锁车
     */
    @POST("/")
    fun getAddBikesCloseLock(
        @Body body: AddBikesCloseLockRequest
    ): Call<HiResponse<CloseLockBean>>

}
