/*
 * Posts the check parameters through a lazily created HttpUpdateService and routes the reply. On
 * success it notifies the configured check listener, then hands a newer version to the IUpdate
 * proxy or reports that there is none. On failure it notifies the listener and raises update error
 * 2000. checkVersion never calls onBeforeCheck itself.
 */
package com.cytavel.versionupdate.module.checker

import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.module.httpservice.HttpUpdateService
import com.cytavel.versionupdate.module.httpservice.IHttpUpdateService
import com.cytavel.versionupdate.module.manager.IUpdate
import com.cytavel.versionupdate.utils.UpdateUtils

class DefaultUpdateChecker : IUpdateChecker {
    private val httpUpdateService: HttpUpdateService by lazy {
        HttpUpdateService()
    }

    override fun checkVersion(params: Map<String, Any?>?, updateProxy: IUpdate) {
        // Entries with null values are dropped before posting, and a null map stays null.
        httpUpdateService.asyncPost(params?.filterValues { it != null } as Map<String, Any>?, object : IHttpUpdateService.Callback {
            override fun onSuccess(updateInfo: UpdateInfo) {
                // Here true marks a successful request; it is sent before branching, whether or
                // not an update exists.
                onAfterCheck(true)
                if (updateInfo.isHasUpdate) {
                    updateProxy.findNewVersion(updateInfo, updateProxy)
                } else {
                    updateProxy.noNewVersion(updateInfo.updateType.toString())
                }
            }

            override fun onError(throwable: Throwable?) {
                onAfterCheck(false)
                UpdateUtils.onUpdateError(2000, throwable?.message)
            }
        })
    }

    override fun onBeforeCheck() {
        InitDataHolder.appConfig.onCheckUpdateListener?.onBeforeCheck()
    }

    override fun onAfterCheck(hasUpdate: Boolean) {
        InitDataHolder.appConfig.onCheckUpdateListener?.onAfterCheck(hasUpdate)
    }
}
