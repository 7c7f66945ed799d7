/*
 * Retrofit call that POSTs a GetTemplateListRequest to the root path; the reply's payload is a
 * single TemplateTypeList object.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateTypeList
import com.cytavel.bos.joint.business.zonecreate.model.request.GetTemplateListRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TemplateListApi {

    @POST("/")
    fun getTemplateList(@Body request: GetTemplateListRequest): Call<HiResponse<TemplateTypeList>>
}
