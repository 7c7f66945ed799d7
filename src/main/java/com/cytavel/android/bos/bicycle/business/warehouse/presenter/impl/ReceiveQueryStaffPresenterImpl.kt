/*
 * Backs a paged staff search for choosing who receives goods for a warehouse. search starts over
 * on page 1 with a new keyword and clears earlier results. refresh asks for the next page with the
 * same keyword. Both go through searchStaff, which appends each page to staffList and shows the
 * whole list so far. selectStaff links the chosen staff member to the warehouse set by
 * loadStaffList, then returns them under "selected_staff" to ReceivePresenterImpl. loadStaffList
 * must therefore run before selectStaff.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.AddSearchStaffRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SearchStaffRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffListResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveStaffPresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bicyclemaintain.R

class ReceiveQueryStaffPresenterImpl(context: Context?, private val view: ReceiveStaffPresenter.ReceiveStaffView) :
    AbstractMustLoginPresenterImpl(context, view), ReceiveStaffPresenter {
    private lateinit var repertoryId: String
    /**
     * Pages start at 1; search resets to that value.
     */
    private var pageIndex = 1
    private var keyword: String? = null
    private var staffList = arrayListOf<ReceiveStaff>()

    private fun searchStaff() {
        view.showLoading()
        val request = SearchStaffRequest()
        request.nameOrPhone = keyword
        request.pageIndex = pageIndex
        request.buildCmd(
            context,
            object : PresenterCallback<StaffListResponse>(this) {
                override fun onSuccess(response: StaffListResponse) {
                    view.hideLoading()
                    // The toast shows for any empty page, including one reached by refresh after
                    // the last full page.
                    if (CollectionUtils.isEmpty(response.data)) {
                        ToastMaster.showToastRes(R.string.warehouse_receive_search_staff_empty_tips)
                    }
                    // a full page of 20 means more results may follow
                    view.setLoadMore(response.data?.size == 20)
                    // Pages accumulate, so the view always gets every row loaded since the last
                    // search.
                    response.data?.let { staffList.addAll(it) }
                    view.showStaffList(staffList)
                }
            })
            .execute()
    }

    override fun selectStaff(staff: ReceiveStaff?) {
        view.showLoading()
        val request = AddSearchStaffRequest()
        request.repertoryGuid = repertoryId
        // The staff argument must be non-null. The result is set and the screen closes only after
        // the server accepts the request.
        request.userGuid = staff!!.guid
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onSuccess(response: EmptyApiResponse?) {
                view.hideLoading()
                view.setResult(Activity.RESULT_OK, Intent().putExtra("selected_staff", staff))
                view.finish()
            }
        })
            .execute()
    }

    override fun loadStaffList(repertoryGuid: String) {
        this.repertoryId = repertoryGuid
    }

    override fun refresh() {
        // Example: after search loads page 1 with 20 rows, this asks for page 2 with the same
        // keyword and appends its rows.
        pageIndex++
        searchStaff()
    }

    override fun search(keyword: String) {
        pageIndex = 1
        this.keyword = keyword
        staffList.clear()
        searchStaff()
    }
}
