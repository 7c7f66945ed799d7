package com.cytavel.configcenterclient

typealias NoOpConfig = ConfigAccessor

/**
 * Reads nothing: every key answers the caller's default.
 */
class NoOpConfigImpl : NoOpConfig {
    override fun getBoolean(code: String, default: Boolean?): Boolean? = default

    override fun getNumber(code: String, default: Number?): Number? = default

    override fun getString(code: String, default: String?): String? = default
}
