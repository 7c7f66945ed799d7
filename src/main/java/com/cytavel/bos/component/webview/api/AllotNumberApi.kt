/*
 * Retrofit interface that posts a GetAllotNumberRequest as the body to the root path and returns a
 * Call wrapping a HiResponse of GetAllotNumberResult.
 */
package com.cytavel.bos.component.webview.api

import com.cytavel.bos.component.webview.api.request.GetAllotNumberRequest
import com.cytavel.bos.component.webview.api.result.GetAllotNumberResult
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 描述：AllotNumberApi
 *
 */

interface AllotNumberApi {
    @POST("/")
    fun requestAllotNumber(@Body request: GetAllotNumberRequest): Call<HiResponse<GetAllotNumberResult>>
}
