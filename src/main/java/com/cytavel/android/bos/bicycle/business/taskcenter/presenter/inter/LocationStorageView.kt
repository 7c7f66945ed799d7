/*
 * Declares a location-storage contract. The outer interface refreshes, binds an Activity, shows a
 * typed result, options, an empty state and a storage. The nested detail view shows a date,
 * warning, code and storage detail, and toggles its own loading flag.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.app.Activity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView
import java.util.Date

interface LocationStorageView : ActivityResultHandler {

    fun refresh()

    fun bindActivity(activity: Activity)

    /**
     * Both the type and the name may be null, so each must be handled on its own.
     */
    fun showResult(type: Int?, name: String?)

    fun showOptions(options: MutableList<String>)

    fun showEmpty()

    /**
     * Takes a nullable storage, whereas showLocationStorageDetail below requires a non-null one.
     */
    fun showLocationStorage(storage: LocationStorageResultBean?)

    fun hideEmpty()

    interface LocationStorageDetailView : ActivityView, LoadingStateView, MessageView {

        fun showDate(date: Date)

        fun showWarning(message: String)

        fun showCode(code: String)

        // This flag sits beside the inherited LoadingStateView contract, so both paths can change
        // loading display.
        fun setLoading(loading: Boolean)

        fun showLocationStorageDetail(storage: LocationStorageResultBean)
    }
}
