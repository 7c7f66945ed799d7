/*
 * Base for a source of request URLs that reacts to failures. Subclasses supply getUrl and retry,
 * and onUrlFailed schedules retry on the main thread only when the network is available. Because
 * of a volatile flag, retry runs at most once per instance, and later failures are dropped.
 */
package com.cytavel.networking.http.core

import android.os.Handler
import android.os.Looper
import com.cytavel.networking.json.NetworkUtils
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class UrlProvider(){

    @Volatile
    private var inProgress : Boolean = false

    private val handler = Handler(Looper.getMainLooper())


    abstract fun getUrl() : String

    abstract fun retry()

    // Runs retry() on the main thread once, and only while the network is available
    @Synchronized
    fun onUrlFailed( failedUrl: String){
        handler.post {
            AppMethodBeat.i(60635)
            if (NetworkUtils.isNetworkAvailable(NetworkManager.context)){
                if (inProgress) {
                    AppMethodBeat.o(60635)
                    return@post
                }
                inProgress = true
                retry()
            }
            AppMethodBeat.o(60635)
        }
    }

    /**
     * Defaults to null; subclasses may override it to expose a RetryState.
     */
    open fun getRetryState(): RetryState ?{

        return null
    }


    class RetryState {
        var enabled = true
    }


}
