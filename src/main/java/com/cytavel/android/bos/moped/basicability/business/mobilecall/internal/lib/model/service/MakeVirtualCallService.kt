package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.service

import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumByOrderRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumByUserRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.ReleaseVirtualNumRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.VirtualResponse
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 虚拟拨号网络请求接口
 *
 */
interface MakeVirtualCallService {

    /**
     * 手机号关联
     */
    @POST("/")
    fun getVirtualNum(@Body request: GetVirtualNumRequest): Call<HiResponse<VirtualResponse>>

    /**
     * 订单关联
     */
    @POST("/")
    fun getVirtualNumByOrderId(@Body request: GetVirtualNumByOrderRequest): Call<HiResponse<VirtualResponse>>

    /**
     * 用户ID关联
     */
    @POST("/")
    fun getVirtualNumByUserId(@Body request: GetVirtualNumByUserRequest): Call<HiResponse<VirtualResponse>>

    /**
     * 释放绑定
     */
    @POST("/")
    fun releaseVirtualNum(@Body request: ReleaseVirtualNumRequest): Call<HiResponse<Map<String, Any>>>

}
