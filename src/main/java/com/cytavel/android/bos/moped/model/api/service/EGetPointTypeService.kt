/*
 * Retrofit service with one POST to the base URL root: it sends an EGetPointTypeRequest as the
 * body and returns an unexecuted Call of HiResponse wrapping an Int.
 */
package com.cytavel.android.bos.moped.model.api.service

import com.cytavel.android.bos.moped.model.api.request.EGetPointTypeRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EGetPointTypeService {
    @POST("/")
    fun getPointType(@Body eGetPointTypeRequest: EGetPointTypeRequest): Call<HiResponse<Int>>
}
