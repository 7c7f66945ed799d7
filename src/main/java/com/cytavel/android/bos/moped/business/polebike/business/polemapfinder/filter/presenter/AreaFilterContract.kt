/*
 * Declares the contract between the area filter screen and its presenter. The presenter loads,
 * clears, edits and confirms an area filter. The view can be reset and told whether a filter is
 * active, and it also inherits activity, error, loading and message roles.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

internal interface AreaFilterContract : LifecycleCallbacks {

    fun confirmSelection(bundle: Bundle?)

    fun openAreaSelect(activity: Activity)

    fun clearFilter()

    fun loadFilter(context: Context)

    interface View : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        fun resetView()

        fun setFilterSelected(selected: Boolean)
    }

}
