/*
 * Retrofit declaration of the update query: the RequestModel is sent as the POST body to the base
 * URL root, and the reply parses as HiResponse wrapping UpdateInfo.
 */
package com.cytavel.versionupdate.module.httpservice

import com.cytavel.networking.http.core.HiResponse
import com.cytavel.versionupdate.entity.RequestModel
import com.cytavel.versionupdate.entity.UpdateInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AppUpdateNetService {
    /**
     * 查询版本更新信息
     */
    @POST("/")
    fun getVersionUpdateInfo(@Body request : RequestModel): Call<HiResponse<UpdateInfo>>
}
