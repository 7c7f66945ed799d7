package com.cytavel.configcenterclient

/**
 * 配置读取器：按key读取一个模块的配置值，key不存在时返回调用方给的默认值
 */
interface ConfigAccessor {

    fun getBoolean(code: String, default: Boolean?): Boolean?

    fun getNumber(code: String, default: Number?): Number?

    fun getString(code: String, default: String?): String?

    fun getValue(code: String, default: String?): String? = getString(code, default)

    fun getValue(code: String, default: Boolean): Boolean = getBoolean(code, default) ?: default
}
