/*
 * Retrofit calls for area verification: fetching the verification list, fetching the template
 * configuration, and submitting a verification. Each POSTs its request body to the root path and
 * returns an unexecuted Call wrapping HiResponse.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaVerificationBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateConfigBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaVerificationRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaVerificationListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetTemplateConfigRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaVerificationApi {
    @POST("/")
    fun getAreaVerificationList(@Body request: GetAreaVerificationListRequest): Call<HiResponse<AreaVerificationBean>>

    @POST("/")
    fun getTemplateConfig(@Body request: GetTemplateConfigRequest): Call<HiResponse<TemplateConfigBean>>

    /**
     * Submission yields a String payload inside the HiResponse wrapper.
     */
    @POST("/")
    fun submitAreaVerification(@Body request: AreaVerificationRequest): Call<HiResponse<String>>
}
