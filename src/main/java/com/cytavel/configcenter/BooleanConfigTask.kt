/*
 * Yields a Boolean only when the stored string is exactly "true" or "false", otherwise null.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：解析布尔类型配置
 */
class BooleanConfigTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        val value = try {
            val str = moduleConfigAccessor.getString(key, null)
            // Exact match, so "True" or "1" give null instead of being read as a Boolean.
            when (str) {
                "true",
                "false" -> str.toBoolean()
                else -> null
            }
        } catch (t: Exception) {
            null
        }
        return value
    }
}
