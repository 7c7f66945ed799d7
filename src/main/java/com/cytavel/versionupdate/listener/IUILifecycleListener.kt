/*
 * Lifecycle hooks for create, start, resume, pause, stop and destroy. Each receives the context,
 * the view and update info that may be null, so implementers must handle its absence.
 */
package com.cytavel.versionupdate.listener

import android.content.Context
import android.view.View
import com.cytavel.versionupdate.entity.UpdateInfo

interface IUILifecycleListener {

    fun onCreate(context: Context, view: View, upgradeInfo: UpdateInfo?)
    fun onStart(context: Context, view: View, upgradeInfo: UpdateInfo?)
    fun onResume(context: Context, view: View, upgradeInfo: UpdateInfo?)
    fun onPause(context: Context, view: View, upgradeInfo: UpdateInfo?)
    fun onStop(context: Context, view: View, upgradeInfo: UpdateInfo?)
    fun onDestroy(context: Context, view: View, upgradeInfo: UpdateInfo?)
}
