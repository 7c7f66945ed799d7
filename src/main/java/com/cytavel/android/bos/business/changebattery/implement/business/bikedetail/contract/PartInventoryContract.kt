/*
 * Declares the view side of a part inventory screen. The view can show a loading state and then a
 * nullable list of PartInventorBean items, on top of the shared activity, error, progress and
 * message capabilities. The presenter interface adds nothing to PresenterLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface PartInventoryContract : PresenterLifecycle {

    interface PartInventoryUi : ActivityView, ErrorView, ProgressView, MessageView {

        fun showPartLoading()

        fun showPartInventors(inventors: List<PartInventorBean>?)

    }

}
