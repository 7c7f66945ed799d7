/*
 * Holds app, platform and version codes, an optional uuid and a module array, with equals and
 * hashCode written by hand so the array is compared by its contents rather than by identity.
 */
package com.cytavel.configcenterclient

import java.util.Arrays

/**
 * @desc client构造信息
 */
class ClientInfo(
        val appCode: String,
        val platformCode: String,
        val appVersion: String,
        _uuid: String?,
        val modules: Array<String>
) {
    val uuid: String? = _uuid

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ClientInfo && appCode == other.appCode &&
                platformCode == other.platformCode && appVersion == other.appVersion &&
                uuid == other.uuid && Arrays.equals(modules, other.modules)
    }

    /**
     * Folds the same five fields equals compares with the usual 31 multiplier, so equal objects
     * hash equally; a null uuid adds 0.
     */
    override fun hashCode(): Int {
        var code = appCode.hashCode()
        code = 31 * code + platformCode.hashCode()
        code = 31 * code + appVersion.hashCode()
        code = 31 * code + (uuid?.hashCode() ?: 0)
        code = 31 * code + Arrays.hashCode(modules)
        return code
    }

    override fun toString(): String {
        return "ClientInfo(appCode=$appCode, platformCode=$platformCode, appVersion=$appVersion, _uuid=$uuid, modules=${Arrays.toString(modules)})"
    }


}
