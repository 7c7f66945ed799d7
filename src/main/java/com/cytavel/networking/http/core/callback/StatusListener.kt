/*
 * Declares a listener, extending BaseListener, whose callback receives an integer code and an
 * optional message.
 */
package com.cytavel.networking.http.core.callback

interface StatusListener : BaseListener {

    fun onError2(code: Int, msg: String?)
}
