/*
 * Has the same view shape as the part inventory screen: a loading state and a nullable
 * PartInventorBean list. The presenter also takes selectTab with an Int index, so the screen
 * reports tab changes to the presenter by position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface PartSelectContract : PresenterLifecycle {

    interface PartSelectUi : ActivityView, ErrorView, ProgressView, MessageView {

        fun showPartLoading()

        fun showPartInventors(inventors: List<PartInventorBean>?)

    }

    fun selectTab(index: Int)

}
