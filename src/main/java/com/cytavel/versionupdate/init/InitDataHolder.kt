/*
 * Process-wide singleton holding a Context and three config objects, each created with defaults on
 * first access; keeping the Context in a static field is why the leak lint is suppressed.
 */
package com.cytavel.versionupdate.init

import android.annotation.SuppressLint
import android.content.Context

import com.cytavel.versionupdate.init.config.AppUpdateConfig
import com.cytavel.versionupdate.init.config.CustomUIConfig
import com.cytavel.versionupdate.init.config.DefaultUpdateUIConfig

@SuppressLint("StaticFieldLeak")
object InitDataHolder {

    var context: Context? = null

    var appConfig = AppUpdateConfig()

    var defaultUpdateUIConfig = DefaultUpdateUIConfig()

    var customUIConfig = CustomUIConfig()
}
