/*
 * Reads a key through getNumber with a null default, giving null if the read throws.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：解析数字类型
 */
class NumberConfigTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        val value = try {
            moduleConfigAccessor.getNumber(key, null)
        } catch (t: Exception) {
            null
        }
        return value
    }
}
