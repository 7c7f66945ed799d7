/*
 * Defines the contract for choosing a business type: GalaxyActivity calls loadBusinessTypes once
 * its list adapter exists, and the presenter answers through showBusinessTypes with the BikeType
 * list to display.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.cytavel.android.bos.moped.business.galaxy.model.response.BikeType
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface BusinessTypesPresenter : LifecycleCallbacks {
    interface BusinessTypesView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView {
        fun showBusinessTypes(types: List<BikeType>)
    }

    fun loadBusinessTypes()
}
