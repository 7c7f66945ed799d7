/*
 * Lets the user pick a staff member for a repertory and returns the choice to the calling screen
 * under the "selected_staff" extra. loadStaffList stores the repertory id and fetches the list;
 * selectStaff returns a picked row directly. refresh opens the query screen with the stored id,
 * and its OK result is relayed through finishWithStaff, so loadStaffList must run before refresh.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStaffRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffListResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StaffPickPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StaffPickPresenter.StaffPickView
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveQueryStaffActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl

/**
 * @维修员列表数据
 */
class ReceiveSelectStaffPresenterImpl(context: Context?, view: StaffPickView) : AbstractMustLoginPresenterImpl(context, view), StaffPickPresenter {
    private val view: StaffPickView = view
    /**
     * Reading this in refresh before loadStaffList has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repertoryId: String
    override fun selectStaff(staff: ReceiveStaff?) {
        finishWithStaff(staff)
    }

    override fun loadStaffList(repertoryId: String) {
        this.repertoryId = repertoryId
        view.showLoading()
        val request = GetStaffRequest()
        request.repertoryGuid = (repertoryId)
        request.buildCmd(context, object : PresenterCallback<StaffListResponse>(this) {
            override fun onSuccess(response: StaffListResponse) {
                view.hideLoading()
                // The response data is cast to a mutable list of ReceiveStaff; any other runtime
                // type throws here.
                view.showStaffList(response.data as MutableList<ReceiveStaff>)
            }
        })
                .execute()
    }

    override fun refresh() {
        val activity = context as Activity
        ReceiveQueryStaffActivity.openActivityForResult(activity, repertoryId, REQUEST_STAFF_SELECT_TYPE_2)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_STAFF_SELECT_TYPE_2) {
            // The same key is used to read and to write, so the query screen's pick passes through
            // unchanged; null data or a missing extra yields a null staff.
            val data1: ReceiveStaff? = data?.getParcelableExtra("selected_staff")
            finishWithStaff(data1)
        }
    }

    /**
     * Both selection paths end here, and the result is OK even when the staff is null.
     */
    private fun finishWithStaff(maintainerUser: ReceiveStaff?) {
        val resultData = Intent()
        resultData.putExtra("selected_staff", maintainerUser)
        view.setResult(Activity.RESULT_OK, resultData)
        view.finish()
    }

    companion object {
        private const val REQUEST_STAFF_SELECT_TYPE_2 = 100
    }
}
