/*
 * Holds the process-wide Tinker setup: the application wrapper, a one-time install of the Tinker
 * runtime with reporters from the given factory, retry control and a default crash handler.
 * applicationLike must be set first: install passes it as it is, and setRetryEnable fails on null.
 */
package com.cytavel.hotfix.support

import com.cytavel.hotfix.handler.TinkerUncaughtExceptionHandler
import com.cytavel.hotfix.reporter.ReporterFactory
import com.cytavel.hotfix.service.HelloTinkerResultService
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.patch.UpgradePatch
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.lib.util.UpgradePatchRetry

// tinker 管理
object TinkerManager {

    private var installed = false

    var applicationLike: ApplicationLike? = null

    private lateinit var uncaughtHandler: TinkerUncaughtExceptionHandler

    fun install(reporterFactory: ReporterFactory) {
        // A repeat call only logs a warning. The flag is set only after TinkerInstaller.install
        // returns, so a call that threw can run again.
        if (installed) {
            TinkerLog.w("Tinker.TinkerManager", "install tinker, but has installed, ignore")
            return
        }
        val loadReporter = reporterFactory.createLoadReporter()
        val patchReporter = reporterFactory.createPatchReporter()
        val patchListener = reporterFactory.createPatchListener()
        TinkerInstaller.install(
            applicationLike,
            loadReporter,
            patchReporter,
            patchListener,
            HelloTinkerResultService::class.java,
            UpgradePatch()
        )
        installed = true
    }

    fun setRetryEnable(enable: Boolean) {
        val applicationContext = applicationLike!!.application
        UpgradePatchRetry.getInstance(applicationContext).setRetryEnable(enable)
    }

    fun installCrashHandler() {
        // This guard keeps repeated calls from replacing the handler already installed as the
        // process default.
        if (this::uncaughtHandler.isInitialized) return
        uncaughtHandler = TinkerUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }
}
