/*
 * Guesses a value's type by reading one key as Double, Int, Boolean, then String.
 */
package com.cytavel.configcenter

import com.cytavel.configcenterclient.ConfigAccessor

/**
 * @description：处理链
 */
class ChainConfigTask : ConfigTask {
    override fun parse(key: String, moduleConfigAccessor: ConfigAccessor): Any? {
        // A later class is tried only when every earlier one yields null, so String is the
        // fallback.
        return ConfigParseChain().configure(key, moduleConfigAccessor)
                .addTask(ClassConfigTask(Double::class.java))
                .addTask(ClassConfigTask(Int::class.java))
                .addTask(ClassConfigTask(Boolean::class.java))
                .addTask(ClassConfigTask(String::class.java))
                .resolve()
    }
}
