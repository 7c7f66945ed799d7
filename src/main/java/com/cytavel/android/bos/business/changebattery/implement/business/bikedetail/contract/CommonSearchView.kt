/*
 * Defines a search contract tied to the presenter lifecycle. The outer interface sets a nullable
 * loading flag, shows tips and reports a result with a nullable validity and message. The nested
 * SearchResultView shows or clears a nullable list of CommonAndSearchBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface CommonSearchView : PresenterLifecycle {

    interface SearchResultView : ActivityView, ErrorView, ProgressView, MessageView {

        fun showCommonList(commonAndSearchBeans: MutableList<CommonAndSearchBean>?)

        fun clearResults()
    }

    /**
     * Takes a nullable Boolean, so implementations must handle null as well as true and false.
     */
    fun setLoading(loading: Boolean?)

    fun showTip(msg: String)

    fun showResult(valid: Boolean?, msg: String?)
}
