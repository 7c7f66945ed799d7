/*
 * Declares the two Retrofit POST calls to the patch server; both post to the base path and differ
 * only in the type of request body.
 */
package com.cytavel.hotfix.server

import com.cytavel.hotfix.entity.PatchInfo
import com.cytavel.hotfix.server.req.CheckHotFixReq
import com.cytavel.hotfix.server.req.UpdateHotFixReq
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HelloApiService {

    /**
     * 检查更新
     */
    @POST("/")
    fun checkPatch(@Body req: CheckHotFixReq): Call<HiResponse<PatchInfo?>>

    /**
     * 更新
     */
    @POST("/")
    fun updatePatch(@Body req: UpdateHotFixReq): Call<HiResponse<PatchInfo?>>

}
