/*
 * Talks to the patch server configured in HotFixConfigHolder. checkPatch sends a blocking request
 * and returns patch info only when both the HTTP call and the response body report success.
 * updatePatch sends its request in the background and only logs the outcome through
 * UpdateCallback. The Retrofit client and service are created lazily on first use.
 */
package com.cytavel.hotfix.server

import com.cytavel.hotfix.core.HotFixConfigHolder
import com.cytavel.hotfix.entity.PatchInfo
import com.cytavel.hotfix.server.req.CheckHotFixReq
import com.cytavel.hotfix.server.req.UpdateHotFixReq
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.UrlProvider
import com.cytavel.networking.json.JsonConverterProvider
import com.tencent.tinker.lib.util.TinkerLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

/**
 * 热修复补丁信息的网络请求
 */
object HelloApiServer {

    /**
     * Built on first access, so the holder's config must already be set; its URL provider reads
     * serverUrl from that config.
     */
    private val retrofit: Retrofit by lazy {
        NetworkFacade.createRetrofit(object : UrlProvider() {
            override fun getUrl(): String = HotFixConfigHolder.config.serverUrl // 取Config中的Url

            override fun retry() {}

            // Retry is reported as disabled and retry() does nothing, so a failed request is not
            // repeated here.
            override fun getRetryState(): UrlProvider.RetryState? {
                val state = UrlProvider.RetryState()
                state.enabled = false
                return state
            }
        })
    }

    private val helloApiService: HelloApiService by lazy {
        retrofit.create(HelloApiService::class.java)
    }


    /**
     * 根据服务器返回值，当补丁信息有效时Server能够返回PatchInfo，否则返回null
     */
    @Throws(IOException::class)
    fun checkPatch(releaseId: String): PatchInfo? {
        val props = HotFixConfigHolder.config.props
        // Both request types carry the same fields from the global props, in this order, plus the
        // given releaseId.
        val request = CheckHotFixReq(props.channel, releaseId, props.deviceId, props.appVersion, props.userId, props.appKey)
        // execute() blocks the calling thread and throws IOException on a transport failure.
        val response = helloApiService.checkPatch(request).execute()
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null && responseBody.isSuccess) {
                val data = responseBody.data
                TinkerLog.i(TAG, "补丁信息获取成功: ${JsonConverterProvider.getConverter().toJson(data)}")
                // data may itself be null even when the body reports success.
                return data
            } else {
                TinkerLog.w(TAG, "补丁信息获取失败: request = ${JsonConverterProvider.getConverter().toJson(request)}\nresponse = $responseBody")
            }
        } else {
            TinkerLog.w(TAG, "补丁信息Http请求异常, request = ${JsonConverterProvider.getConverter().toJson(request)}\nresponse = $response")
        }
        return null
    }

    fun updatePatch(releaseId: String) {
        val props = HotFixConfigHolder.config.props
        val request = UpdateHotFixReq(props.channel, releaseId, props.deviceId, props.appVersion, props.userId, props.appKey)
        // Returns at once; the result is seen only in UpdateCallback's logs.
        helloApiService.updatePatch(request).enqueue(UpdateCallback(request))
    }

    class UpdateCallback(private val req: UpdateHotFixReq) : Callback<HiResponse<PatchInfo?>> {

        override fun onFailure(call: Call<HiResponse<PatchInfo?>>, t: Throwable) {
            t.printStackTrace()
            TinkerLog.w(TAG, "updateHotfix Http请求异常, request = ${JsonConverterProvider.getConverter().toJson(req)}\n$t")
        }

        override fun onResponse(call: Call<HiResponse<PatchInfo?>>, response: Response<HiResponse<PatchInfo?>>) {
            // A non-successful HTTP response has no parsed body in Retrofit, so it falls into the
            // failure log.
            val responseBody = response.body()
            if (responseBody != null && responseBody.isSuccess) {
                TinkerLog.i(TAG, "updateHotfix成功: ${JsonConverterProvider.getConverter().toJson(responseBody.data)}")
            } else {
                TinkerLog.w(TAG, "updateHotfix失败: request = ${JsonConverterProvider.getConverter().toJson(req)}\nresponse = $responseBody")
            }
        }
    }

    private const val TAG = "Tinker.HelloApiServer"

}
