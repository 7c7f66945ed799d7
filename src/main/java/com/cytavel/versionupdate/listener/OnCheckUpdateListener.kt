package com.cytavel.versionupdate.listener

/**
 * 版本检查前后回调；onAfterCheck 的 true 表示请求成功，不表示有新版本
 */
interface OnCheckUpdateListener {
    fun onBeforeCheck()

    fun onAfterCheck(hasUpdate: Boolean)
}
