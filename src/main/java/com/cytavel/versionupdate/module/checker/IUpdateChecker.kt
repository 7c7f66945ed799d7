/*
 * Contract for a version check: the check itself plus before and after hooks.
 */
package com.cytavel.versionupdate.module.checker

import com.cytavel.versionupdate.module.manager.IUpdate

/**
 * describe: 检查升级接口
 */
interface IUpdateChecker {
    fun checkVersion(params: Map<String, Any?>?, updateProxy: IUpdate)
    fun onBeforeCheck()
    fun onAfterCheck(hasUpdate: Boolean)
}
