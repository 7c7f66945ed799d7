/*
 * Retrofit calls for area publishing: reading counts, status lists and label lists, then
 * publishing one area, publishing by city, or aborting a publish. All six POST their request body
 * to the root path and wrap results in HiResponse; the three publish-related calls declare Empty
 * as their payload.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaCountBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaLableBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaStatusBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AbortPublishAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaCountRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaStatusListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetLabelListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishAreaByCityRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishSingleAreaRequest
import com.cytavel.networking.http.core.Empty
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaPublishApi {


    @POST("/")
    fun getAreaCount(@Body request: GetAreaCountRequest): Call<HiResponse<AreaCountBean>>

    /**
     * The status list payload is a MutableList, unlike the read-only List results in
     * AreaManageApi.
     */
    @POST("/")
    fun getAreaStatusList(@Body request: GetAreaStatusListRequest): Call<HiResponse<MutableList<AreaStatusBean>>>

    /**
     * This call yields a single AreaLableBean, not a list of them.
     */
    @POST("/")
    fun getLabelList(@Body request: GetLabelListRequest): Call<HiResponse<AreaLableBean>>

    @POST("/")
    fun publishSingleArea(@Body request: PublishSingleAreaRequest): Call<HiResponse<Empty>>

    @POST("/")
    fun publishAreaByCity(@Body request: PublishAreaByCityRequest): Call<HiResponse<Empty>>

    @POST("/")
    fun abortPublishArea(@Body request: AbortPublishAreaRequest): Call<HiResponse<Empty>>



}
