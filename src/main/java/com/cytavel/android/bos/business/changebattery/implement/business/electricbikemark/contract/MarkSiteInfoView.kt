/*
 * Contract for the mark-site info screen. The outer interface initializes the view, loads or
 * reloads the site detail, refreshes the operating button and shows one bike item, which may be
 * null. The nested callback receives the MarkSiteDetail, possibly null. It also shows or hides a
 * text button on the right of the TopBar, with its text and OnRightActionClickListener, and sets
 * the operating button's visibility and label.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteBikeItem
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteDetail
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import com.cytavel.android.bos.publicbundle.widget.TopBar

interface MarkSiteInfoView : PresenterLifecycle {
    fun initView()
    fun loadDetail()
    fun refreshOperating()
    fun reloadDetail()
    fun showBikeItem(item: MarkSiteBikeItem?)

    interface MarkSiteInfoCallback : ActivityView, DialogView, ErrorView,
        ProgressView, MessageView {
        fun refreshMarkSiteDetail(detail: MarkSiteDetail?)
        fun showHideRightTxtBtn(show: Boolean, txt: String, listener: TopBar.OnRightActionClickListener)
        fun refreshOperatingBtn(visible: Boolean, btnTxt: String)
    }

    companion object
}
