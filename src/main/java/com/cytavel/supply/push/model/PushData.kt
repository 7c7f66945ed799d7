/*
 * Outer push payload. push_channel picks the route, and msg_content carries a nested JSON string.
 */
package com.cytavel.supply.push.model

import android.support.annotation.Keep

@Keep
class PushData {
    companion object {
        const val PUSH_CHANNEL_JIGUANG = "jiguang"
    }

    /**
     * If the JSON lacks this field, it stays "", which matches no channel.
     */
    var push_channel: String? = ""
    var msg_content: String? = ""
}
