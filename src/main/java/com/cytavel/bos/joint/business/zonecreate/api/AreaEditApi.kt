/*
 * Retrofit declarations for listing, loading and saving areas; every call POSTs its request object
 * as the body to the same root path, so only the body type separates them.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaGroupListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AddOrUpdateAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaDetailRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaSimpleListRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaEditApi {

    @POST("/")
    fun getAreaSimpleList(@Body request: GetAreaSimpleListRequest): Call<HiResponse<AreaGroupListBean>>

    @POST("/")
    fun getAreaDetail(@Body request: GetAreaDetailRequest): Call<HiResponse<AreaListBean>>

    /**
     * The result payload is a bare String wrapped in HiResponse.
     */
    @POST("/")
    fun addOrUpdateArea(@Body request: AddOrUpdateAreaRequest): Call<HiResponse<String>>
}
