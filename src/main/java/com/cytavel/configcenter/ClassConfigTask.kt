/*
 * Reads a key as the given class through ConfigAccessorUtils and turns any exception into null, so
 * a chain moves on to its next task.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor
import com.cytavel.configcenterclient.ConfigAccessorUtils

/**
 * @description：尝试解析对应的class类型
 */
class ClassConfigTask<T>(private val clazz: Class<T>) : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        return try {
            ConfigAccessorUtils.getObject(moduleConfigAccessor, key, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
