/*
 * Retrofit interface whose four calls all POST to the same root path, so they differ only in the
 * request body type, each tagged with its own ActionValue. Responses come wrapped in HiResponse,
 * with EmptyData for the add and remove calls, which return no payload.
 */
package com.cytavel.bos.joint.bluetooth.request

import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean
import com.cytavel.networking.http.core.EmptyData
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaHardwareService {

    /**
     * 解除区域与硬件的关系
     */
    @POST("/")
    fun removeAreaHardwareService(@Body request: RemoveAreaHardwareRequest): Call<HiResponse<EmptyData>>

    /**
     * 新增区域与硬件的关系
     */
    @POST("/")
    fun addAreaHardwareService(@Body request: AddAreaHardwareRequest): Call<HiResponse<EmptyData>>

    /**
     * 查询区域与硬件的关系
     */
    @POST("/")
    fun getAreaHardwareService(@Body request: GetAreaHardwareRequest): Call<HiResponse<AreaHardwareInfoBean>>

    /**
     * 查询硬件与区域的绑定关系
     */
    @POST("/")
    fun checkAreaHardwareBoundService(@Body request: CheckAreaHardwareBoundRequest): Call<HiResponse<HardwareAreaBoundInfoBean>>
}
