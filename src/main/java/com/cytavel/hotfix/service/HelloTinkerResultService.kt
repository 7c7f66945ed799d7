/*
 * Handles Tinker's install result. The temporary patch info saved before installation is promoted
 * to the installed patch on success, or kept as the latest failed patch on failure. The temporary
 * record is cleared either way, and a tracker event is sent. The patch service process is then
 * killed; on success the raw patch file is deleted and the configured restart callback may run.
 * Toasts are shown only when the config enables them.
 */
package com.cytavel.hotfix.service

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.cytavel.hotfix.track.TrackerProvider
import com.cytavel.hotfix.core.HotFixConfigHolder
import com.cytavel.hotfix.server.HelloApiServer
import com.cytavel.hotfix.support.PatchInfoStore
import com.tencent.tinker.lib.service.DefaultTinkerResultService
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.lib.util.TinkerServiceInternals
import java.io.File

/**
 * 补丁安装结果处理
 */
class HelloTinkerResultService : DefaultTinkerResultService() {

    /**
     * Reads the temporary patch written by PatchDownloader and decides which stored record it
     * becomes.
     */
    private fun recordPatchResult(isSuccess: Boolean) {
        //记录当前补丁信息
        val tmpPatchInfo = PatchInfoStore.loadTmpPatch(application)
        // Read before savePatch, so the event's currentReleaseId is the release from before this
        // install.
        val builtinPatchInfo = PatchInfoStore.loadPatch(application)
        // On success the saved patch becomes what shouldFetchPatch compares against next time. On
        // failure it is stored as the latest failed patch so that MD5 is not fetched again. The
        // temporary record is cleared in both cases.
        val eventName: String = if (isSuccess) {
            PatchInfoStore.savePatch(application, tmpPatchInfo)
            //上报补丁应用成功
            tmpPatchInfo.releaseId?.takeIf { it.isNotEmpty() }?.let {
                HelloApiServer.updatePatch(it)
            }
            "patch_load_success"
        } else {
            //记录失败的补丁信息
            PatchInfoStore.saveLatestFailedPatch(application, tmpPatchInfo)
            "patch_load_failed"
        }
        //清除临时补丁信息缓存
        PatchInfoStore.clearTmpPatch(application)

        // Event name is patch_load_success or patch_load_failed depending on the result.
        TrackerProvider.getTracker().trackAppEvent(
            eventName,
            hashMapOf(
                "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                "releaseId" to (tmpPatchInfo.releaseId ?: "")
            )
        )
    }

    /**
     * A null result is logged and nothing is recorded, so the temporary patch record stays in
     * place.
     */
    override fun onPatchResult(result: PatchResult?) {
        if (result == null) {
            TinkerLog.e("Tinker.HelloTinkerResultService", "HelloTinkerResultService received null result!!!!")
            return
        }
        TinkerLog.i("Tinker.HelloTinkerResultService", "HelloTinkerResultService receive result: %s", result.toString())
        //记录补丁处理结果
        recordPatchResult(result.isSuccess)
        //不管是成功还是失败，都要杀进程
        TinkerServiceInternals.killTinkerPatchServiceProcess(applicationContext)
        // The process kill above happens before this branch, for both success and failure.
        if (result.isSuccess) {
            //补丁安装成功，删除源补丁文件，也就是完整补丁包
            deleteRawPatchFile(File(result.rawPatchFilePath))
            //如果补丁需要重启才能生效
            if (checkIfNeedKill(result)) {
                // Reached when the installed patch needs a restart to take effect.
                TinkerLog.i("Tinker.HelloTinkerResultService", "补丁安装完成，等待app重启")
                if (HotFixConfigHolder.config.showToast) {
                    // The toast is posted to the main looper rather than shown directly from this
                    // callback.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(applicationContext, "补丁安装完成，等待app重启", Toast.LENGTH_LONG).show()
                    }
                }
                // The restart callback is optional; when it is null nothing happens beyond the log
                // and the toast.
                HotFixConfigHolder.config.restartCallback?.invoke()
            } else {
                TinkerLog.i("Tinker.HelloTinkerResultService", "I have already install the newly patch version!")
                if (HotFixConfigHolder.config.showToast) {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(applicationContext, "I have already install the newly patch version!", Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            // Only a log and an optional toast here; the failure has already been recorded by
            // recordPatchResult.
            TinkerLog.i("Tinker.HelloTinkerResultService", "补丁安装失败")
            if (HotFixConfigHolder.config.showToast) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(applicationContext, "补丁安装失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
