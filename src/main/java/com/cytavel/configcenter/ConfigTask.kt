/*
 * Each parser returns a value for the key, or null.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：配置解析
 */
interface ConfigTask {
    fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any?
}
