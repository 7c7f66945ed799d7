/*
 * Declares the task-detail contract. The outer interface controls refresh and loading, shows or
 * hides actions, the map, the bottom bar and the timeline, shows dialogs and messages, exposes the
 * current task detail, and cancels or submits. The nested callback receives map markers, bike and
 * task info, detail items, sites and a group of visibility and enablement flags, and reports
 * retry, close, reload, submit and cancel events.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.support.v4.app.DialogFragment
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface TaskDetailView : ActivityResultHandler {

    fun refresh()

    /**
     * loading defaults to false. In Kotlin, overrides cannot redeclare this default, so calls
     * through this interface always use false when it is omitted.
     */
    fun loadTaskInfo(loading: Boolean = false)

    fun showActions()

    fun hideActions()

    fun showMap()

    fun hideMap()

    /**
     * The tag is passed alongside the DialogFragment, so the caller chooses how the dialog is
     * identified.
     */
    fun showDialog(tag: String, dialog: DialogFragment)

    fun hideTaskDetail()

    fun showLoadingState()

    fun hideLoadingState()

    fun showMessage(message: String)

    fun showBottomBar()

    fun hideBottomBar()

    fun showTimeline()

    /**
     * Asks to contact the task's executor, whose user guid is passed.
     */
    fun showMessage2(userId: String)

    /**
     * Returns null when no detail is available, so callers must check before reading it.
     */
    fun getTaskDetail(): TaskDetailEntity?

    fun cancelTask()

    fun submitTask()

    /**
     * Extends AlertView in addition to the activity, error, loading-state and message contracts
     * used by the other callbacks here.
     */
    interface TaskDetailCallback : ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        fun showMarker(position: LatLng, icon: BitmapDescriptor)

        fun showBikeInfo(bike: BikeInfo)

        // title and desc may be null while type may not. visible and mapVisible are separate
        // flags.
        fun showTaskInfo(type: String, title: String?, desc: String?, visible: Boolean, mapVisible: Boolean)

        fun showTaskDetailItems(items: List<TaskDetailItem>)

        fun setRefreshing(refreshing: Boolean)

        // These three flags are passed together, so each call sets all of them at once.
        fun setButtons(submitable: Boolean, cancelable: Boolean, reloadable: Boolean)

        fun setVisibility(visibility: Boolean, editable: Boolean, locatable: Boolean, reassignable: Boolean)

        fun showSites(sites: List<SiteItem>)

        fun setEnabled(enabled: Boolean)

        // These four flags are also set together, replacing all action states in one call.
        fun setActions(linkable: Boolean, navigationable: Boolean, routeable: Boolean, effective: Boolean)

        // The callback methods from here on have no parameters and report single user events.
        fun onRetry()

        fun onClose()

        fun setSwipeEnabled(enabled: Boolean)

        fun onReload()

        fun setTimelineVisible(visible: Boolean)

        fun onSubmit()

        fun onCancelled()

    }
}
