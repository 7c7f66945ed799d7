/*
 * Declares the maintenance endpoints, each POSTing its request as the body to the root path and
 * returning a Call. The accessory check and the live operation return an untyped HiResponse<Any>,
 * while the three list queries return typed results. The subclass and warehouse queries both parse
 * into MaintainSubclassTypeList.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.maintenance.CheckMaintainAccessoryRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetRepairedFirstTypeListRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetRepairedSubclassTypeListRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetWarehouseSubclassTypeListRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.OperateMaintainLiveRequest
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainSubclassTypeList
import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeList
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.support.MustLogin

interface MaintenanceApi {

    /**
     * Only this method and operateMaintainLive carry MustLogin; none of the three list queries is
     * marked with it.
     */
    @MustLogin
    @POST("/")
    fun checkMaintainAccessory(@Body request: CheckMaintainAccessoryRequest): Call<HiResponse<Any>>

    @POST("/")
    fun getRepairedFirstTypeList(@Body request: GetRepairedFirstTypeListRequest): Call<HiResponse<RepairedFirstTypeList>>

    @POST("/")
    fun getRepairedSubclassTypeList(@Body request: GetRepairedSubclassTypeListRequest): Call<HiResponse<MaintainSubclassTypeList>>

    @POST("/")
    fun getWarehouseSubclassTypeList(@Body request: GetWarehouseSubclassTypeListRequest): Call<HiResponse<MaintainSubclassTypeList>>

    @MustLogin
    @POST("/")
    fun operateMaintainLive(@Body request: OperateMaintainLiveRequest): Call<HiResponse<Any>>
}
