package com.cytavel.android.bos.moped.business.userauthor.mode.api

import com.cytavel.android.bos.moped.business.userauthor.mode.bean.MopedUserAuthorBean
import com.cytavel.android.bos.moped.business.userauthor.mode.request.MopedGetUserAuthorRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MopedUserAuthorApi {
    /**
     * The path is only a placeholder (the interceptor puts in the gateway URL); the operation is named by the ActionValue on
     * MopedGetUserAuthorRequest.
     */
    @POST("/")
    fun fetchUserAuthors(@Body request: MopedGetUserAuthorRequest): Call<HiResponse<List<MopedUserAuthorBean>>>
}
