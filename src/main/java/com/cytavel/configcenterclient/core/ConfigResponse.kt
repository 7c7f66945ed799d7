/*
 * Response holder: code defaults to -1, and data maps string keys to modules.
 */
package com.cytavel.configcenterclient.core

import android.support.annotation.Keep
import java.io.Serializable

@Keep
class ConfigResponse : Serializable {
    var code: Int = -1
    var msg: String? = null
    var data: Map<String, ModuleItem>? = null
}
