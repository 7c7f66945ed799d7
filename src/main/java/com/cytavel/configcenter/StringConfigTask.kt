/*
 * Reads a key as a string with a null default, turning any exception from the accessor into null.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：解析String类型
 */
class StringConfigTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        val value = try {
            moduleConfigAccessor.getString(key, null)
        } catch (t: Exception) {
            null
        }
        return value
    }
}
