/*
 * Retrofit service for creating and updating lost-link areas; both calls POST to the root path and
 * differ only in request body, whose class carries the action value.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.api

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.AddLostLinkRequest
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.UpdateLostLinkRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LostLinkApi {
    @POST("/")
    fun addLostLink(@Body request: AddLostLinkRequest): Call<HiResponse<Void>>

    @POST("/")
    fun updateLostLink(@Body request: UpdateLostLinkRequest): Call<HiResponse<Void>>
}
