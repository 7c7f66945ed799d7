/*
 * Retrofit interface posting an EGetInvalidReasonRequest to the root path; the Call yields a
 * HiResponse wrapping a mutable list of reason strings.
 */
package com.cytavel.android.bos.moped.business.workorder.model.services

import com.cytavel.android.bos.moped.business.workorder.model.request.EGetInvalidReasonRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EGetInvalidReasonService {
    @POST("/")
    fun getGetInvalidReason(@Body request: EGetInvalidReasonRequest): Call<HiResponse<MutableList<String>>>
}
