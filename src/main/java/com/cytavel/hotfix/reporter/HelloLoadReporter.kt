/*
 * Extends Tinker's default load reporting by scheduling a one-time check for a pending patch retry
 * after each load result.
 */
package com.cytavel.hotfix.reporter

import android.content.Context
import android.os.Looper
import android.os.MessageQueue
import com.tencent.tinker.lib.reporter.DefaultLoadReporter
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.lib.util.UpgradePatchRetry
import java.io.File

/**
 * 补丁加载结果上报
 */
class HelloLoadReporter(context: Context?) : DefaultLoadReporter(context) {

    override fun onLoadResult(patchDirectory: File?, loadCode: Int, cost: Long) {
        super.onLoadResult(patchDirectory, loadCode, cost)
        // 主线程空闲时检查是否需要重试补丁
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                // The retry load is attempted here, and the log line is written only when it
                // reports true.
                if (UpgradePatchRetry.getInstance(context).onPatchRetryLoad()) {
                    TinkerLog.i("Tinker.HelloLoadReporter", "onReportRetryPatch")
                }
                // Returning false removes the handler after its first run, so the check happens
                // once per load result.
                return false
            }
        })
    }

}
