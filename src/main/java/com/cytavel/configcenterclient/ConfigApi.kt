/*
 * Declares a Retrofit POST call that sends a ConfigUpdater.RequestModel body to a per-call URL and
 * returns modules keyed by string inside HiResponse.
 */
package com.cytavel.configcenterclient

import com.cytavel.configcenterclient.core.ModuleItem
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ConfigApi {
    /**
     * 请求模块信息
     */
    @POST
    fun fetchModules(@Url url: String, @Body requestModel: ConfigUpdater.RequestModel): Call<HiResponse<Map<String, ModuleItem>>>

}
