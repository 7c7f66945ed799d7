/*
 * Persists patch metadata as JSON strings in one private SharedPreferences file under three keys:
 * a temporary patch, the current patch and the latest failed patch. Save methods serialize through
 * the shared JSON converter and write with apply. Load methods parse the JSON back, and the
 * current and temporary loads fall back to an empty PatchInfo.
 */
package com.cytavel.hotfix.support

import android.content.Context
import android.content.SharedPreferences

import com.cytavel.hotfix.entity.PatchInfo
import com.cytavel.networking.json.JsonConverterProvider

// 补丁信息存储器
internal object PatchInfoStore {

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("hello_hot_fix", Context.MODE_PRIVATE)
    }

    internal fun clearTmpPatch(context: Context) {
        getPrefs(context).edit().remove("hello_patch_tmp").apply()
    }

    fun saveTmpPatch(context: Context, patchInfo: PatchInfo) {
        // Saving overwrites any earlier temporary entry.
        val patchInfoJson = JsonConverterProvider.getConverter().toJson(patchInfo)
        getPrefs(context).edit().putString("hello_patch_tmp", patchInfoJson).apply()
    }

    fun loadTmpPatch(context: Context): PatchInfo {
        val jsonStr: String? = getPrefs(context).getString("hello_patch_tmp", null)
        // A missing entry, an empty entry or a null parse result all yield a default PatchInfo, so
        // callers never get null here.
        return if (jsonStr == null || jsonStr.isEmpty()) {
            PatchInfo()
        } else {
            JsonConverterProvider.getConverter().fromJson(jsonStr, PatchInfo::class.java) ?: PatchInfo()
        }
    }

    internal fun savePatch(context: Context, patchInfo: PatchInfo) {
        val patchInfoJson = JsonConverterProvider.getConverter().toJson(patchInfo)
        getPrefs(context).edit().putString("hello_patch", patchInfoJson).apply()
    }

    internal fun loadPatch(context: Context): PatchInfo {
        val jsonStr: String? = getPrefs(context).getString("hello_patch", null)
        return if (jsonStr == null || jsonStr.isEmpty()) {
            PatchInfo()
        } else {
            JsonConverterProvider.getConverter().fromJson(jsonStr, PatchInfo::class.java) ?: PatchInfo()
        }
    }

    internal fun saveLatestFailedPatch(context: Context, patchInfo: PatchInfo) {
        val patchInfoJson = JsonConverterProvider.getConverter().toJson(patchInfo)
        getPrefs(
            context
        ).edit().putString("hello_latest_failed_patch", patchInfoJson).apply()
    }

    /**
     * Removes the current and temporary entries but keeps the latest failed patch.
     */
    internal fun clearPatches(context: Context) {
        getPrefs(context).edit().remove("hello_patch").remove("hello_patch_tmp").apply()
    }

    /**
     * Unlike the other loads, this returns null when nothing was stored or when parsing yields
     * null.
     */
    internal fun loadLatestFailedPatch(context: Context): PatchInfo? {
        val jsonStr: String? = getPrefs(context).getString("hello_latest_failed_patch", null)
        return if (jsonStr == null || jsonStr.isEmpty()) {
            null
        } else {
            JsonConverterProvider.getConverter().fromJson(jsonStr, PatchInfo::class.java)
        }
    }

}
