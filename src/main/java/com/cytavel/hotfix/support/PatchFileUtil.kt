/*
 * Resolves patch and temporary patch files under the app cache directory, creating parent folders
 * and deleting stale copies so callers start from an empty path.
 */
package com.cytavel.hotfix.support

import android.content.Context

import com.tencent.tinker.lib.util.TinkerLog

import java.io.File

// 文件操作工具

internal fun freshPatchFile(context: Context, nameSuffix: String = "helloHotFix"): File {
    // A failed delete is only logged, so the returned file may still hold old content.
    val file = getPatchFile(context, nameSuffix).ensureParentDirs()
    if (file.exists()) {
        val deleted = file.delete()
        if (!deleted) {
            TinkerLog.w("HelloFileUtil", "补丁文件删除失败: ${file.absolutePath}")
        }
    }
    return file
}

/**
 * The receiver is returned to allow chaining, and the result of mkdirs is ignored.
 */
internal fun File.ensureParentDirs(): File {
    if (parentFile != null && !parentFile.exists()) {
        parentFile.mkdirs()
    }
    return this
}

internal fun getTempFile(context: Context, nameSuffix: String = "helloHotFix"): File {
    val file = File(
        context.cacheDir,
        "patch/files/tmp/$nameSuffix.hbp_tmp"
    ).ensureParentDirs()
    if (file.exists()) {
        val deleted = file.delete()
        if (!deleted) {
            TinkerLog.w("HelloFileUtil", "补丁临时文件删除失败: ${file.absolutePath}")
        }
    }
    return file
}

/**
 * This is a plain path with no side effects; for example, suffix foo gives
 * cacheDir/patch/files/foo.hbp.
 */
internal fun getPatchFile(context: Context, nameSuffix: String = "helloHotFix") = File(
    context.cacheDir,
    "patch/files/$nameSuffix.hbp"
)
