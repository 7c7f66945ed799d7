/*
 * Declares a listener, extending BaseListener, with one no-argument completion callback.
 */
package com.cytavel.networking.http.core.callback

interface CompleteListener : BaseListener {

    fun onComplete2()
}
