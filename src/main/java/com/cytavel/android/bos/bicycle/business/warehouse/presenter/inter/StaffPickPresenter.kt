/*
 * Declares a presenter that loads ReceiveStaff by keyword, refreshes, and takes a selected staff
 * that may be null; StaffPickView receives a mutable staff list. Unlike ReceiveStaffPresenter, it
 * has no search method and its view has no setLoadMore.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface StaffPickPresenter : ActivityResultHandler {
    fun loadStaffList(keyword: String)

    fun refresh()

    fun selectStaff(staff: ReceiveStaff?)


    interface StaffPickView : ActivityView, LoadingStateView {
        fun showStaffList(staffList: MutableList<ReceiveStaff>)
    }
}
