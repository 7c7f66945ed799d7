/*
 * Lets the user pick a staff member for one repertory. On init it attaches a list adapter and asks
 * the presenter for the staff of the repertory GUID from the Intent. The presenter answers through
 * showStaffList, which switches between the empty text and the list. A row tap passes the chosen
 * staff to selectStaff, the query button calls refresh, and activity results go back to the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveSelectStaffPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StaffPickPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StaffPickPresenter.StaffPickView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_receive_select_staff.*

class ReceiveSelectStaffActivity : BaseBackActivity(), View.OnClickListener, StaffPickView {

    private val mPresenter: StaffPickPresenter by lazy { ReceiveSelectStaffPresenterImpl(this, this) }
    private lateinit var mAdapter: BaseListAdapter<ReceiveStaff>


    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_select_staff
    }

    override fun init() {
        super.init()

        tv_btn_query_staff.setOnClickListener(this)

        // Each row shows the staff name plus the phone number put through a string resource
        // format.
        mAdapter = object : BaseListAdapter<ReceiveStaff>(this, R.layout.business_bicycle_item_receive_staff){

            override fun convert(viewHolder: ViewHolder?, staff: ReceiveStaff?, position: Int) {
                viewHolder?.setText(R.id.tv_name, staff?.userName)
                viewHolder?.setText(R.id.tv_phone, getString(R.string.business_bicycle_detail_bike_phone, staff?.userPhone))
            }

            // What happens after a pick is left entirely to the presenter.
            override fun onItemClick(staff: ReceiveStaff?, position: Int) {
                mPresenter.selectStaff(staff)
            }
        }
        lv_staff_list.adapter = mAdapter

        // Called after the adapter is set, so the first result has somewhere to land.
        mPresenter.loadStaffList(intent.getStringExtra(REPERTORY_GUID))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes on every result without filtering by code, with the arguments reordered to data,
        // requestCode, resultCode.
        mPresenter.onActivityResult(data,requestCode,resultCode)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btn_query_staff -> {
                mPresenter.refresh()
            }
        }
    }

    override fun showStaffList(staffList: MutableList<ReceiveStaff>) {
        // On an empty list the adapter is not updated, so its old rows stay in place but hidden
        // until a non-empty list arrives.
        if (CollectionUtils.isEmpty(staffList)) {
            tv_empty.visibility = View.VISIBLE
            lv_staff_list.visibility = View.GONE
        }else {
            tv_empty.visibility = View.GONE
            lv_staff_list.visibility = View.VISIBLE

            mAdapter.updateSource(staffList)
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val REPERTORY_GUID = "repertory_guid"

        /**
         * Unlike the confirm screen's launcher, this one takes a non-null repertory GUID.
         */
        fun openActivityForResult(activity: Activity, repertoryGuid: String, requestCode: Int) {
            val intent = Intent(activity, ReceiveSelectStaffActivity::class.java)
            intent.putExtra("repertory_guid", repertoryGuid)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
