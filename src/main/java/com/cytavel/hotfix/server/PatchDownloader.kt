/*
 * Downloads a hotfix patch over HTTP, checks it against an expected MD5, and hands the verified
 * file to Tinker for installation. It first looks for an already-downloaded file with a matching
 * MD5 and installs that without a network call. Each outcome is reported through the tracker with
 * the current and incoming release ids. Before every hand-off to Tinker the incoming PatchInfo is
 * saved as the temporary patch, which the result service later promotes or records as failed.
 */
package com.cytavel.hotfix.server

import android.content.Context
import android.webkit.URLUtil
import com.cytavel.hotfix.track.TrackerProvider
import com.cytavel.hotfix.entity.PatchInfo
import com.cytavel.hotfix.support.FileMd5
import com.cytavel.hotfix.support.createHttpClient
import com.cytavel.hotfix.support.freshPatchFile
import com.cytavel.hotfix.support.getPatchFile
import com.cytavel.hotfix.support.getTempFile
import com.cytavel.hotfix.support.PatchInfoStore
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.lib.util.TinkerLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileOutputStream

object PatchDownloader {

    /**
     * Built on first use and then shared by every later download made through this object.
     */
    private val okHttpClient: OkHttpClient by lazy {
        createHttpClient()
    }


    /**
     * Returns true only when the file from getPatchFile exists and its MD5 matches the expected
     * one, ignoring case; in that case it installs the file and the caller skips the download.
     */
    private fun installCachedPatch(context: Context, pathInfo: PatchInfo): Boolean {
        val freshPatch = getPatchFile(context)
        val freshPatchExists = freshPatch.exists()
        // The && short-circuits, so no MD5 is computed when the file is missing.
        val existValidPatch = freshPatchExists && FileMd5.md5(freshPatch.absolutePath).equals(pathInfo.patchMD5, ignoreCase = true)
        if (existValidPatch) {
            val builtinPatchInfo = PatchInfoStore.loadPatch(context)
            TrackerProvider.getTracker().trackAppEvent(
                "patch_download_success",
                hashMapOf(
                    "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                    "releaseId" to (pathInfo.releaseId ?: "")
                )
            )
            // Saved before Tinker is called so the result service can read it back with
            // loadTmpPatch.
            PatchInfoStore.saveTmpPatch(context, pathInfo)
            TinkerLog.i("Tinker.HelloDownloadManager", "有效补丁已存在无需下载，马上进行Tinker应用")
            TinkerInstaller.onReceiveUpgradePatch(context, freshPatch.absolutePath)
        }
        return existValidPatch
    }


    /**
     * 下载补丁
     */
    fun downloadPatch(context: Context, patchInfo: PatchInfo) {
        // Returns without tracking anything when there is no expected MD5 or the URL is not
        // http/https, so a download is never attempted without a checksum.
        if (patchInfo.patchMD5.isNullOrEmpty()) return
        if (!(URLUtil.isHttpUrl(patchInfo.downloadUrl) || URLUtil.isHttpsUrl(patchInfo.downloadUrl))) return
        //补丁文件已经存在, 就不需要下载了
        if (installCachedPatch(context, patchInfo)) return
        // Loaded before the download so every tracked event carries the release that is currently
        // installed.
        val builtinPatchInfo = PatchInfoStore.loadPatch(context)
        val request = Request.Builder()
            .url(patchInfo.downloadUrl!!)
            .get()
            .build()
        // Synchronous call that blocks the calling thread; IO exceptions are not caught here and
        // reach the caller.
        val response = okHttpClient.newCall(request)
            .execute()
        if (response.isSuccessful) {
            val tempFile = getTempFile(context)
            // A null body means nothing is written to the temp file before the MD5 check below.
            response.body()?.byteStream()?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
            val tempFileMd5 = FileMd5.md5(tempFile.absolutePath)
            // Only an exact match, ignoring case, lets the file be installed; for example "AB12"
            // and "ab12" are treated as equal.
            if (tempFileMd5.equals(patchInfo.patchMD5, ignoreCase = true)) {
                TrackerProvider.getTracker().trackAppEvent(
                    "patch_download_success",
                    hashMapOf(
                        "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                        "releaseId" to (patchInfo.releaseId ?: "")
                    )
                )
                val freshPatchFile = freshPatchFile(context)
                // The temp file becomes the patch file only after the checksum passes, so Tinker
                // never receives an unverified download.
                if (tempFile.renameTo(freshPatchFile)) {
                    PatchInfoStore.saveTmpPatch(context, patchInfo)
                    TinkerLog.i("Tinker.HelloDownloadManager", "补丁下载完成, 马上进行Tinker应用")
                    TinkerInstaller.onReceiveUpgradePatch(context, freshPatchFile.absolutePath)
                } else {
                    if (tempFile.exists()) tempFile.delete()
                    TinkerLog.w("Tinker.HelloDownloadManager", "补丁临时文件重命名失败")
                }
            } else {
                // Reason "1" marks a checksum mismatch; reason "0" below marks a non-successful
                // HTTP response.
                TrackerProvider.getTracker().trackAppEvent(
                    "patch_download_failed",
                    hashMapOf(
                        "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                        "releaseId" to (patchInfo.releaseId ?: ""),
                        "reason" to "1"
                    )
                )
                if (tempFile.exists()) tempFile.delete()
                TinkerLog.w("Tinker.HelloDownloadManager", "当前下载的补丁文件md5校验不通过")
            }
        } else {
            //下载失败
            TrackerProvider.getTracker().trackAppEvent(
                "patch_download_failed",
                hashMapOf(
                    "currentReleaseId" to (builtinPatchInfo.releaseId ?: ""),
                    "releaseId" to (patchInfo.releaseId ?: ""),
                    "reason" to "0"
                )
            )
            TinkerLog.w("Tinker.HelloDownloadManager", "补丁文件Http下载异常, request = ${request}\nresponse = $response")
            // On this path the body is not read by use, so it is closed here.
            response.body()?.close()
        }

    }

}
