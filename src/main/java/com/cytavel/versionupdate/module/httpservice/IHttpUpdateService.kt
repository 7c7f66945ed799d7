/*
 * Abstraction over the HTTP call that fetches update info. The Callback receives either the parsed
 * UpdateInfo or an error whose Throwable may be null.
 */
package com.cytavel.versionupdate.module.httpservice

import com.cytavel.versionupdate.entity.UpdateInfo

interface IHttpUpdateService {
    /**
     * http在子线程网络请求

     */
    fun asyncGet( params:Map<String, Any>?, callBack: Callback)
    /**
     * http在子线程网络请求

     */
    fun asyncPost( params:Map<String, Any>?, callBack: Callback)

    interface Callback {
        fun onSuccess(updateInfo: UpdateInfo)

        fun onError(throwable: Throwable?)
    }
}
