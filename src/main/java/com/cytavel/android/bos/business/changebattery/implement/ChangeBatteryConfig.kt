/*
 * Holds the change-battery module's environment state and derives its URLs and preference storage
 * from it. init must run first, because it fills the three lateinit fields; reading ApiPaths,
 * getSwitchPowerUrl or any of those fields earlier throws UninitializedPropertyAccessException.
 * Every URL comes from serverEnvironment, a LoggingEnvironment built over an H5Environment for
 * this module's name and the given tag.
 */
package com.cytavel.android.bos.business.changebattery.implement

import android.content.Context
import android.content.SharedPreferences

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.env.H5Environment
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment
import com.cytavel.android.bos.publicbundle.util.SharedPrefsUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

object ChangeBatteryConfig {

    /**
     * Calling init again rebuilds serverEnvironment and replaces all three fields, so later URL
     * lookups follow the newest tag.
     */
    @JvmStatic
    fun init(envTag: String) {
        AppMethodBeat.i(107965)
        appEnv = envTag
        serverEnvironment = LoggingEnvironment(moduleName, envTag, H5Environment(moduleName, envTag))
        // The cast throws ClassCastException if the returned instance is not a UserSessionStore.
        userDBAccessor = DbUserSessionStore.getInstance() as UserSessionStore
        AppMethodBeat.o(107965)
    }

    lateinit var appEnv: String

    private const val moduleName = "com.cytavel.android.bos.business.changebattery.implement"

    lateinit var serverEnvironment: LoggingEnvironment

    lateinit var userDBAccessor: UserSessionStore

    /** The addresses the module's commands send to: those of its stored server environment. */
    object ApiPaths {
        @JvmStatic
        fun getApiUrl(): String = serverEnvironment.apiUrl

        @JvmStatic
        fun getServerUrl(): String = serverEnvironment.serverUrl

        @JvmStatic
        fun getApiHost(): String = serverEnvironment.apiHost

        // The names another version's commands use for the API address.
        @JvmStatic
        fun getBaseUrl(): String = serverEnvironment.apiUrl

        @JvmStatic
        fun getApiPath(): String = serverEnvironment.apiUrl

        @JvmStatic
        fun getUrl(): String = serverEnvironment.apiUrl
    }

    private fun withHttpsScheme(baseUrl: String): String {
        AppMethodBeat.i(107966)
        // Test environments and the rest currently get the same https scheme.
        val url = if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))
            baseUrl
        else if ("dev" == serverEnvironment.tag || "devTest" == serverEnvironment.tag || "fat" == serverEnvironment.tag)
            "https://$baseUrl"
        else
            "https://$baseUrl"
        AppMethodBeat.o(107966)
        return url
    }

    fun getSwitchPowerUrl(): String {
        AppMethodBeat.i(107967)
        val url = withHttpsScheme(when (serverEnvironment.tag) {
            "dev" -> "https://dev-gateway.example"
            "fat" -> "fat.service.example"
            "devTest" -> "https://dev-gateway.example"
            "uat" -> "uat.service.example"
            "vuat" -> "vuat.service.example"
            "pro" -> "service.example"
            else -> "service.example"
        }) + "/switchpower/async"
        AppMethodBeat.o(107967)
        return url
    }

    /**
     * As members of this object, these Context extensions can be called only within its scope,
     * such as inside with(ChangeBatteryConfig). Both pass the same name "business_changebattery",
     * and this no-argument form does not clash with the platform's getSharedPreferences(String,
     * Int).
     */
    fun Context.getSharedPreferences(): SharedPreferences {
        AppMethodBeat.i(107968)
        val prefs = SharedPrefsUtils.getSP(this, "business_changebattery")
        AppMethodBeat.o(107968)
        return prefs
    }

    fun Context.getEditor(): SharedPreferences.Editor {
        AppMethodBeat.i(107969)
        val editor = SharedPrefsUtils.getSPEditor(this, "business_changebattery")
        AppMethodBeat.o(107969)
        return editor
    }
    
}
