/*
 * Sets up the change-battery business module when the application starts. onCreate runs in a fixed
 * order: crash and analytics handling, then environment and platform services, then image loading,
 * then the business environment tag. initEnvironment saves that tag and registers push and routes,
 * and only then are ChangeBatteryConfig and the behavior reporter initialized from the tag. The
 * companion's initBasicsConfig runs the same environment setup for callers that supply their own
 * tag. Calls to AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.application

import android.app.Application
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.android.bos.business.changebattery.implement.push.ChangeBatteryPushObserverImpl
import com.cytavel.android.bos.business.changebattery.implement.route.RouteRegistry
import com.cytavel.android.bos.business.changebattery.implement.util.ChangeBatteryCrashHandler
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.platform.PlatformManager
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.comopnent.push.dispatch.PushManager
import com.cytavel.android.bos.publicbundle.application.BaseApplication
import com.cytavel.android.bos.publicbundle.util.imageload.GlideImageLoader
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.component.envrionment.EnvironmentManager
import com.tencent.matrix.trace.core.AppMethodBeat
import com.umeng.analytics.MobclickAgent

open class BusinessChangeBatteryApp : BaseApplication {

    constructor(application: Application?, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
                applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?)
            : super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
        applicationStartMillisTime, tinkerResultIntent)

    companion object {
        // Preference key that onCreate reads the environment tag from, falling back to "dev" when
        // nothing is stored under it.
        private const val DEFAULT_ENVIRONMENT_SETTING: String = "DEFAULT_ENVIRONMENT_SETTING"

        init {
            AppMethodBeat.i(107973)
            AppMethodBeat.o(107973)
        }

        // JvmStatic lets Java callers invoke it directly on the class; it only delegates to
        // initEnvironment with the caller's tag.
        @JvmStatic
        fun initBasicsConfig(app: Application, tag: String) {
            AppMethodBeat.i(107974)
            initEnvironment(app, tag)
            AppMethodBeat.o(107974)
        }

        // Stores the business environment tag, then registers the push observer and the flutter routes
        private fun initEnvironment(app: Application, tag: String) {
            AppMethodBeat.i(107971)
            // The ChangeBatteryConfig scope supplies the getEditor extension on Application; apply
            // writes the tag in the background instead of blocking like commit.
            with(ChangeBatteryConfig) { app.getEditor() }
                .putString("key_change_battery_biz_env_tag", tag)
                .apply()
            PushManager.addListener(ChangeBatteryPushObserverImpl.getInstance())
            RouteRegistry.registerRoutes()
            AppMethodBeat.o(107971)
        }
    }

    override fun onCreate() {
        AppMethodBeat.i(107972)
        super.onCreate()
        Logger.logWithFlags(false, false, "")
        // Both sides are string literals, so this condition holds on every run and the custom
        // crash handler replaces the default one.
        if ("pro" != "dev") {
            Thread.setDefaultUncaughtExceptionHandler(ChangeBatteryCrashHandler())
        }
        // This is also true on every run, so Umeng stops catching uncaught exceptions itself and
        // crashes reach the handler installed above.
        if ("dev" == "dev") {
            MobclickAgent.setCatchUncaughtExceptions(false)
        }
        EnvironmentManager.init(getInstance())
        EnvironmentManager.setLogger(Logger.getLogger())
        PlatformManager.init(BaseApplication.getInstance())
        PlatformManager.setDelegate(Logger.getLogger())
        // The second argument compares two different literals and is therefore false.
        PlatformManager.getPlatform().service.init(BaseApplication.getInstance(),
            "dev".equals("pro", ignoreCase = false))
        // The version name may be null and is handed to the platform service as is.
        val name: String? = AppVersionUtils.getVersionName(BaseApplication.getInstance())
        PlatformManager.getPlatform().service.setVersion(name)
        ImageLoadUtil.getInstance().init(GlideImageLoader())
        var application: Application = BaseApplication.getInstance()
        // Reads DEFAULT_ENVIRONMENT_SETTING, which is not the key that initEnvironment writes;
        // with nothing stored, the tag is "dev".
        var environmentTag: String = with(ChangeBatteryConfig) { application.getSharedPreferences() }
            .getString(DEFAULT_ENVIRONMENT_SETTING, "dev")
        initEnvironment(application, environmentTag)
        application = BaseApplication.getInstance()
        environmentTag = with(ChangeBatteryConfig) { application.getSharedPreferences() }
            .getString(DEFAULT_ENVIRONMENT_SETTING, "dev")
        // ChangeBatteryConfig.init runs before serverEnvironment is read for the reporter below.
        ChangeBatteryConfig.init(environmentTag)
        // With no stored user session, userInfo is null and the reporter gets an empty guid.
        val userInfo: UserInfo? = DbUserSessionStore().userInfo
        UbtReporter.initialize(BaseApplication.getInstance()
            .getApplicationContext(),
            false,
            ChangeBatteryConfig.serverEnvironment.baseUrl,
            if (userInfo != null) userInfo.getGuid() else "")
        AppMethodBeat.o(107972)
    }
}
