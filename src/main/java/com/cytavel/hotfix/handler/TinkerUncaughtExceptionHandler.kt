/*
 * Installs a crash handler that wraps whatever default handler was present at construction. On
 * each uncaught exception it logs the message and checks the cause chain for a crash tied to
 * Xposed hooking of a patched class. If it finds one, it stops other processes, cleans the patch
 * and disables Tinker. It then passes the exception on to the earlier handler in every case.
 */
package com.cytavel.hotfix.handler

import android.content.Context
import com.cytavel.hotfix.support.TinkerManager
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals

/**
 * Cleans the loaded patch when a crash caused by Xposed hooking a patched class is detected,
 * then forwards the exception to the previous default handler.
 */
internal class TinkerUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    private val defaultHandler: Thread.UncaughtExceptionHandler

    /**
     * The earlier default handler must already be installed, because construction throws
     * NullPointerException if none exists.
     */
    init {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        if (handler == null) {
            throw NullPointerException()
        }
        defaultHandler = handler
    }

    /**
     * Nothing is cleaned unless an application is registered and Tinker reports a successful load,
     * so crashes in an unpatched app are only forwarded.
     */
    private fun handleXposedFailure(throwable: Throwable?) {
        val tinkerApplicationLike = TinkerManager.applicationLike
        if (tinkerApplicationLike?.application == null) {
            TinkerLog.w(TAG, "applicationlike is null")
            return
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(tinkerApplicationLike)) {
            TinkerLog.w(TAG, "tinker is not loaded")
            return
        }
        var needCleanPatch = false
        var nextThrowable = throwable

        // The walk goes from the outer exception down through its causes. Once any throwable has
        // an XposedBridge frame, the flag stays set, so that throwable or a deeper cause can
        // trigger cleaning. For example, an outer exception with an Xposed frame whose cause is
        // the matching IllegalAccessError triggers a clean.
        while (nextThrowable != null) {
            if (!needCleanPatch && hasXposedInStack(nextThrowable)) {
                needCleanPatch = true
            }
            if (needCleanPatch) {
                if (nextThrowable is IllegalAccessError
                    && (nextThrowable.message != null && !nextThrowable.message!!.isEmpty() && nextThrowable.message!!.contains("Class ref in pre-verified class resolved to unexpected implementation"))
                ) {
                    TinkerLog.e(TAG, "have xposed: just clean tinker")
                    // Other processes are stopped before the patch is removed, and Tinker is then
                    // disabled in shared preferences. The method returns after the first match.
                    ShareTinkerInternals.killAllOtherProcess(tinkerApplicationLike!!.application as Context)
                    TinkerApplicationHelper.cleanPatch(tinkerApplicationLike)
                    ShareTinkerInternals.setTinkerDisableWithSharedPreferences(tinkerApplicationLike!!.application as Context)
                    return
                }
            }
            nextThrowable = nextThrowable.cause
        }
    }

    private fun hasXposedInStack(throwable: Throwable): Boolean {
        val stackTraceElements = throwable.stackTrace
        for (element in stackTraceElements) {
            if (element.className != null && element.className.contains("de.robv.android.xposed.XposedBridge")) {
                return true
            }
        }
        return false
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        TinkerLog.e(TAG, "uncaughtException:" + ex.message)
        handleXposedFailure(ex)
        // Forwarding happens whether or not cleaning took place.
        defaultHandler.uncaughtException(thread, ex)
    }

    companion object {
        private const val TAG = "Tinker.HelloPatchUncaughtExceptionHandler"
    }
}
