/*
 * Declares a presenter that loads ReceiveStaff by keyword, searches, refreshes and takes a
 * selected staff, which may be null. Its view receives the results as a mutable list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface ReceiveStaffPresenter : ActivityResultHandler {
    fun loadStaffList(keyword: String)

    fun search(keyword: String)

    fun refresh()

    fun selectStaff(staff: ReceiveStaff?)


    interface ReceiveStaffView : ActivityView, LoadingStateView {
        fun showStaffList(staffList: MutableList<ReceiveStaff>)
        // StaffPickView does not have this method; only this view exposes a boolean load-more
        // switch for the presenter to set.
        fun setLoadMore(isLoadMore: Boolean)
    }
}
