/*
 * Runs patch fetching on an IntentService worker thread in response to two actions. The booting
 * action asks HelloApiServer for the latest patch for the installed release id, and the load
 * action takes a PatchInfo passed in the intent. Both paths skip work when there is no network,
 * filter the candidate through shouldFetchPatch, then call PatchDownloader. Exceptions from either
 * path are logged and swallowed.
 */
package com.cytavel.hotfix.service

import android.app.IntentService
import android.content.Intent
import com.cytavel.hotfix.entity.PatchInfo
import com.cytavel.hotfix.server.HelloApiServer
import com.cytavel.hotfix.server.PatchDownloader
import com.cytavel.hotfix.support.NetworkUtil
import com.cytavel.hotfix.support.PatchInfoStore
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.util.TinkerLog
import com.cytavel.hotfix.track.TrackerProvider

/**
 * 更新补丁的IntentService，主要用于接口请求补丁信息和请求补丁文件
 *
 */
class HelloFetchPatchService : IntentService("Tinker.HelloFetchPatchService") {

    /**
     * If the process dies before onHandleIntent returns, the intent is delivered again when the
     * service restarts.
     */
    init {
        setIntentRedelivery(true)
    }

    //booting阶段，直接检查应用安装，会不会造成二次重启？
    private fun fetchBootingPatch() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            TinkerLog.w("Tinker.HelloFetchPatchService", "当前无网，跳过补丁拉取合并流程")
            return
        }
        try {
            val builtinPatchInfo = PatchInfoStore.loadPatch(application)
            val currentReleaseId = builtinPatchInfo.releaseId ?: ""
            // A null answer from the server ends the booting flow without downloading anything.
            val latestPatchInfo = HelloApiServer.checkPatch(currentReleaseId) ?: return
            if (shouldFetchPatch(latestPatchInfo)) {
                PatchDownloader.downloadPatch(application, latestPatchInfo)
            }
        } catch (e: Exception) {
            TinkerLog.w("Tinker.HelloFetchPatchService", "handleActionBooting" + e.message)
        }

    }


    private fun fetchAndLoadPatch(pathInfo: PatchInfo) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            TinkerLog.w("Tinker.HelloFetchPatchService", "当前无网，跳过补丁拉取合并流程")
            return
        }
        try {
            if (shouldFetchPatch(pathInfo)) {
                PatchDownloader.downloadPatch(application, pathInfo)
            }
        } catch (e: Exception) {
            TinkerLog.w("Tinker.HelloFetchPatchService", "handleActionLoadPatch" + e.message)
        }
    }

    /**
     * Returns true only for a patch that differs from the installed one and from the most recently
     * failed one. When isDestroy is true it removes the installed patch and the stored patch
     * records, then returns false.
     */
    private fun shouldFetchPatch(pathInfo: PatchInfo): Boolean {
        if (pathInfo.isDestroy == true) {
            //手动清除补丁
            Tinker.with(application).cleanPatch()
            PatchInfoStore.clearPatches(application)
            TinkerLog.i("Tinker.HelloFetchPatchService", "撤回补丁")
            return false
        }
        val builtinPatchInfo = PatchInfoStore.loadPatch(application)
        // Both releaseId and patchMD5 must be non-empty and must differ from the installed values;
        // for example, installed release "5" and incoming release "6" passes only if its MD5 also
        // differs from the installed MD5.
        var shouldFetch = !pathInfo.releaseId.isNullOrEmpty() && !pathInfo.releaseId.equals(builtinPatchInfo.releaseId)
                && !pathInfo.patchMD5.isNullOrEmpty() && !pathInfo.patchMD5.equals(builtinPatchInfo.patchMD5)
        if (shouldFetch) {
            val latestFailedPatchInfo = PatchInfoStore.loadLatestFailedPatch(application)
            // Skips a patch whose MD5 equals the last one that failed to install, so a failing
            // patch is not downloaded again on every check.
            shouldFetch = !pathInfo.patchMD5.equals(latestFailedPatchInfo?.patchMD5)
        }
        if (shouldFetch) {
            TrackerProvider.getTracker().trackAppEvent(
                "patch_request_success",
                hashMapOf(
                    "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                    "releaseId" to (pathInfo.releaseId ?: "")
                )
            )
        } else {
            TinkerLog.i("Tinker.HelloFetchPatchService", "当前没有合适的补丁可供下载")
        }
        return shouldFetch
    }

    /**
     * Actions other than the two constants are ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_BOOTING -> {
                fetchBootingPatch()
            }
            ACTION_LOAD_PATCH -> {
                // An intent without a PatchInfo under PATCH_INFO is dropped without any work.
                val pathInfo = intent.getSerializableExtra(PATCH_INFO) as? PatchInfo ?: return
                fetchAndLoadPatch(pathInfo)
            }
        }
    }

    companion object {
        const val ACTION_BOOTING = "com.cytavel.hotfix.service.action.BOOTING"
        const val ACTION_LOAD_PATCH = "com.cytavel.hotfix.service.action.LOAD_PATCH"
        const val PATCH_INFO = "pathc_info"
    }
}
