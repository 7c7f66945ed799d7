/*
 * Queries the update server through the Retrofit instance in InitDataHolder and reduces every
 * outcome to one callback call. asyncPost adds app details from the shared config to the caller's
 * params. It reports onSuccess only for a successful HTTP reply whose body has code 0 and non-null
 * data. A missing Retrofit, a transport failure, an HTTP error or an unusable body all end in
 * onError.
 */
package com.cytavel.versionupdate.module.httpservice

import com.cytavel.networking.http.core.HiResponse
import com.cytavel.versionupdate.entity.RequestModel
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.utils.UpdateUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import retrofit2.Call
import retrofit2.Response

class HttpUpdateService : IHttpUpdateService {

    override fun asyncPost(params: Map<String, Any>?,callBack: IHttpUpdateService.Callback) {
        AppMethodBeat.i(28709);
        // With no Retrofit configured, no request is made and onError(null) runs at once on the
        // caller's thread.
        val retrofit = InitDataHolder.appConfig.retrofit
        if (retrofit != null) {
            val service = retrofit.create(AppUpdateNetService::class.java)
            // Missing app info falls back to system code 0 and empty strings, so the request is
            // still sent.
            val systemCode = InitDataHolder.appConfig.appInfo?.getSystemCode()?:0
            val versionName = UpdateUtils.getAppVersionName(InitDataHolder.context)?:""
            val sourceId = InitDataHolder.appConfig.appInfo?.getSourceId()?:""
            val adCode = InitDataHolder.appConfig.appInfo?.getAdCode()?:""
            val cityCode = InitDataHolder.appConfig.appInfo?.getCityCode()?:""
            // enqueue returns immediately, and the outcome arrives later through the anonymous
            // Callback below.
            service.getVersionUpdateInfo(RequestModel(systemCode,versionName,sourceId,adCode,cityCode,params))
                .enqueue(object : retrofit2.Callback<HiResponse<UpdateInfo>> {
                    // Only transport failures pass a Throwable. Every error path below passes
                    // null, so null means the server answered but the answer was unusable.
                    override fun onFailure(call: Call<HiResponse<UpdateInfo>>, t: Throwable) {
                        AppMethodBeat.i(28706);
                        callBack.onError(t)
                        AppMethodBeat.o(28706);
                    }

                    override fun onResponse(
                        call: Call<HiResponse<UpdateInfo>>,
                        response: Response<HiResponse<UpdateInfo>>
                    ) {
                        AppMethodBeat.i(28707);
                        if (response.isSuccessful) {
                            response.body()?.run {
                                if (code == 0 && data != null){
                                    data?.let {
                                        callBack.onSuccess(it)
                                    }?:callBack.onError(null)
                                }else{
                                    callBack.onError(null)
                                }
                            }?:callBack.onError(null)
                        } else {
                            callBack.onError(null)
                        }
                        AppMethodBeat.o(28707);
                    }
                })
        }
        else {
            callBack.onError( null)
        }
        AppMethodBeat.o(28709);
    }

    override fun asyncGet(params: Map<String, Any>?,callBack: IHttpUpdateService.Callback) {
        AppMethodBeat.i(28708);

        AppMethodBeat.o(28708);
    }
}
