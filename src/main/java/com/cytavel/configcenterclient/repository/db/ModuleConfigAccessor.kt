/*
 * Typed reads of one module's config values. Each getter warns when called on the main thread,
 * fetches the raw string from the repository and returns the default when the key is absent.
 * Otherwise it converts the text. A value that cannot be converted throws ClassCastException while
 * logging is enabled, and yields the default when logging is off.
 */
package com.cytavel.configcenterclient.repository.db

import com.cytavel.configcenterclient.ConfigAccessor
import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.ConfigCenterUtils

class ModuleConfigAccessor(private val moduleCode: String, private val configRepository: DbConfigRepository) : ConfigAccessor {


    private  fun reportCastError(value: Any?, typeName: String) {
        //当出现cast异常时,抛出异常,供使用这可以捕捉和处理
        if (ConfigCenterLog.isLogEnabled()) throw ClassCastException("value of $value cannot be convert to $typeName")
    }

    override fun getBoolean(code: String, default: Boolean?): Boolean? {
        ConfigCenterUtils.warnIfMainThread("ModuleConfigAccessor", "getBoolean(String key,Boolean default)")


        val value = configRepository.queryConfigValue(moduleCode, code)
        if (value == null) return default
        return when {
            // Only "true" or "false" in any letter case count, so "1" or "yes" take the cast-error
            // path.
            value.equals("true", ignoreCase = true) -> true
            value.equals("false", ignoreCase = true) -> false
            else -> {
                reportCastError(value, "Boolean")
                default
            }
        }


    }

    override fun getNumber(code: String, default: Number?): Number? {
        ConfigCenterUtils.warnIfMainThread("ModuleConfigAccessor", "getNumber(String key,Number default)")


        val value = configRepository.queryConfigValue(moduleCode, code)
        if (value == null) return default
        return try {
            // Every number comes back as a Double, e.g. "42" gives 42.0, while "abc" takes the
            // cast-error path.
            value.toDouble()
        } catch (e: Exception) {
            reportCastError(value, "Number")
            default
        }
    }

    override fun getString(code: String, default: String?): String? {
        ConfigCenterUtils.warnIfMainThread("ModuleConfigAccessor", "getString(String key,String default)")

        val value = configRepository.queryConfigValue(moduleCode, code)
        if (value == null) return default
        try {
            return value.toString()
        } catch (e: Exception) {
            reportCastError(value, "String")
            return default
        }
    }
}
