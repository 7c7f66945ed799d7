/*
 * Retrofit endpoints that fetch tasks by distance and dispatch station info by guid. Each method
 * returns an unsent Call that the caller must execute or enqueue, and the payload comes back
 * wrapped in HiResponse.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.service

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DispatchInfoBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetTaskByDistanceBean
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetDispatchStationInfoRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskByDistanceRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetTaskByDistanceService {
    @POST("/")
    fun getTaskByDistance(
        @Body body: GetTaskByDistanceRequest
    ): Call<HiResponse<GetTaskByDistanceBean>>


    /**
     * Posts to the same relative path as getTaskByDistance, so only the request body type tells
     * the two calls apart.
     */
    @POST("/")
    fun getStationInfoByGuid(
        @Body body: GetDispatchStationInfoRequest
    ): Call<HiResponse<DispatchInfoBean>>

}
