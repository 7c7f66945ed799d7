/*
 * Declares the view contract for a screen that lists location types. The outer interface adds
 * lifecycle callbacks. The nested list view combines activity, cancelable-loading and message
 * views, and adds one callback that receives StationType entries.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview

import com.cytavel.android.bos.moped.model.api.request.StationType
import com.cytavel.android.bos.moped.presentation.base.BasePresenter
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface LocationTypeView : LifecycleCallbacks {
    interface LocationTypeListView :
            ActivityView, CancelableLoadingView, MessageView {

        /**
         * LocationTypePresenter calls this after a successful load, passing a mutable copy of the
         * response data.
         */
        fun showLocationTypes(locationTypes: MutableList<StationType>)
    }
}
