/*
 * Pairs a presenter that is asked to load an item map with a view that shows it from query
 * parameters. The presenter also gets lifecycle callbacks through LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface ItemBikeMapPresenter : LifecycleCallbacks {

    interface ItemBikeMapView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        /**
         * The parameters are nullable, so the view has to cope with being asked to show the map
         * with no query.
         */
        fun showItemBikeMap(queryParams: QueryParams?)
    }

    fun loadItemMap()
}
