/*
 * Retrofit declaration of one call that POSTs a GetAreaApprovalDetailRequest body to the host root
 * and yields an AreaListBean inside HiResponse.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaApprovalDetailRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaApprovalDetailApi {
    @POST("/")
    fun getAreaApprovalDetail(@Body request: GetAreaApprovalDetailRequest): Call<HiResponse<AreaListBean>>
}
