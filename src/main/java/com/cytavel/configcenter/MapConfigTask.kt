/*
 * Reads a key as JSON text and parses it with Gson into a Map, giving null when no string is
 * stored or parsing throws.
 */
package com.cytavel.configcenter

import com.google.gson.Gson
import com.cytavel.configcenterclient.ConfigAccessor
import java.lang.reflect.Type

/**
 * @description：解析Map数据
 */
class MapConfigTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        val str = moduleConfigAccessor.getString(key, null) ?: return null
        val map: Map<*, *>? = try {
            Gson().fromJson<Map<*, *>>(str, Map::class.java as Type?)
        } catch (e: Exception) {
            null
        }
        return map
    }
}
