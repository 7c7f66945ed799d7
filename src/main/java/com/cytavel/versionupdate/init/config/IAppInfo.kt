/*
 * Contract through which the host supplies its system code, source and location codes.
 */
package com.cytavel.versionupdate.init.config

interface IAppInfo {
    fun getSystemCode(): Int

    // 来源
    fun getSourceId(): String?

    // 获取城区编码
    fun getAdCode(): String?

    // 城市编码
    fun getCityCode(): String?
}
