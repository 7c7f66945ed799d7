/*
 * Contract for the update flow: start it, check the version, and react to check start, check end,
 * and whether a newer version exists.
 */
package com.cytavel.versionupdate.module.manager

import android.content.Context
import com.cytavel.versionupdate.entity.UpdateInfo

interface IUpdate {
    fun update()
    fun checkVersion()

    val context : Context

    fun onBeforeCheck()
    fun onAfterCheck(hasUpdate : Boolean)
    fun findNewVersion( updateInfo: UpdateInfo , updateProxy:IUpdate)
    fun noNewVersion(msg : String?)

}
