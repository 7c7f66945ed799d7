/*
 * Runs ConfigTask objects in the order they were added against one key and accessor, returning the
 * first non-null result. Once a task is added, configure must run before resolve, since the key
 * and accessor are lateinit and resolve reads them.
 */
package com.cytavel.configcenter

import android.util.Log
import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：配置Task链
 */
class ConfigParseChain {
    private val mListTaskList by lazy {
        ArrayList<ConfigTask>()
    }
    private lateinit var mKey: String
    private lateinit var mModuleConfigAccessor: ConfigAccessor

    fun addTask(listTask: ConfigTask): ConfigParseChain {
        mListTaskList.add(listTask)
        return this
    }

    fun configure(key: String, moduleConfigAccessor: ConfigAccessor): ConfigParseChain {
        this.mKey = key
        this.mModuleConfigAccessor = moduleConfigAccessor
        return this
    }

    /**
     * With no tasks, or when every task returns null, the result is null; tasks after the first
     * hit are not run.
     */
    fun resolve(): Any? {
        for (t in mListTaskList) {
            val v = t.parse(mKey, mModuleConfigAccessor)
            Log.d("ParseChain", t.javaClass.simpleName + "=>" + v)
            if (v != null) {
                return v
            }
        }
        return null
    }
}
