package com.cytavel.networking.http.core.callback

interface StatusListener : BaseListener {

    /**
     * Called with the failure code; msg may be null.
     */
    fun onFailure(code: Int, msg: String?)
}
