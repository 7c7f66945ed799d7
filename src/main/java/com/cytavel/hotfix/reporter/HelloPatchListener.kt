/*
 * Adds a per-patch limit to Tinker's patch check. A patch that passes the default check is still
 * rejected once its count in shared preferences reaches five.
 */
package com.cytavel.hotfix.reporter

import android.content.Context
import com.tencent.tinker.lib.listener.DefaultPatchListener
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil
import java.io.File

/**
 * 补丁监听回调
 */
class HelloPatchListener(context: Context) : DefaultPatchListener(context) {

    protected override fun patchCheck(path: String?, patchMd5: String?): Int {
        TinkerLog.i(TAG, "receive a patch file: %s, file size:%d", path, SharePatchFileUtil.getFileOrDirectorySize(File(path)))
        var returnCode = super.patchCheck(path, patchMd5)
        // 校验通过但该补丁记录的次数已达上限时返回错误码
        if (returnCode == 0) {
            val sharedPreferences = context
                    .getSharedPreferences("tinker_share_config", Context.MODE_MULTI_PROCESS)
            // The count is stored under the patch's MD5 and defaults to 0, so a patch with no
            // record keeps the passing code.
            val has = sharedPreferences.getInt(patchMd5, 0)
            // For example, a count of 4 keeps 0, while 5 or more replaces it with -23.
            if (has >= 5) {
                returnCode = -23
            }
        }
        return returnCode
    }

    companion object {
        private const val TAG = "Tinker.HelloPatchListener"
    }
}
