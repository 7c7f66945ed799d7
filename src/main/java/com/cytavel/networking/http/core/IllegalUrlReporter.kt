/*
 * Receives a URL with a reason; eventName can only be changed internally.
 */
package com.cytavel.networking.http.core

interface IllegalUrlReporter {

    fun report(url: String, reason: String)

    companion object {
        var eventName = "event_illegal_url"
            private set
    }
}
