package com.cytavel.configcenter

import com.google.gson.Gson
import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：解析List数据
 */
class ListTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        val str = moduleConfigAccessor.getString(key, null) ?: return null
        return try {
            Gson().fromJson(str, List::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

typealias ArrayTask = ListTask
