/*
 * Lists the staff of a repertory so one can be chosen, and is opened for a result with the
 * repertory guid as an intent extra. init loads the list through loadStaffList, runs a search when
 * the keyboard's search action fires, and forwards row taps to selectStaff. The presenter pages
 * results back through showStaffList and turns pull-to-load on or off with setLoadMore. A
 * pull-to-load gesture calls the presenter's refresh, and the title action closes the screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveQueryStaffPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveStaffPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_receive_query_staff.*

class ReceiveQueryStaffActivity : BaseActivity(), View.OnClickListener, ReceiveStaffPresenter.ReceiveStaffView {

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_query_staff
    }

    private val mPresenter: ReceiveStaffPresenter by lazy {
        ReceiveQueryStaffPresenterImpl(this, this)
    }
    private lateinit var mAdapter: BaseListAdapter<ReceiveStaff>

    companion object {
        private const val REPERTORY_GUID = "repertory_guid"

        // Uses startActivityForResult, so the caller's onActivityResult receives requestCode once
        // this screen finishes.
        fun openActivityForResult(activity: Activity, repertoryGuid: String, requestCode: Int) {
            AppMethodBeat.i(98981);
            val intent = Intent(activity, ReceiveQueryStaffActivity::class.java)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(98981);
        }
    }

    override fun init() {
        AppMethodBeat.i(98992);
        super.init()
        et_input.setOnEditorActionListener { view, i, keyEvent ->
            AppMethodBeat.i(98982);
            // Searches only on the search IME action and only if the trimmed text is non-empty, so
            // input of just spaces trims to "" and is ignored.
            if (i == EditorInfo.IME_ACTION_SEARCH && et_input.text.trim().toString().isNotEmpty()) {
                mPresenter.search(et_input.text.trim().toString())
            }
            AppMethodBeat.o(98982);
            // Returning false marks the action as not consumed, so the framework's default
            // handling of the editor action still runs.
            return@setOnEditorActionListener false
        }
        mAdapter = object : BaseListAdapter<ReceiveStaff>(this, R.layout.business_bicycle_item_receive_staff) {

            override fun convert(holder: ViewHolder?, staff: ReceiveStaff?, position: Int) {
                AppMethodBeat.i(98983);
                holder?.setText(R.id.tv_name, staff?.userName)
                holder?.setText(R.id.tv_phone, staff?.userPhone)
                AppMethodBeat.o(98983);
            }

            override fun onItemClick(receiveStaff: ReceiveStaff?, position: Int) {
                AppMethodBeat.i(98985);
                mPresenter.selectStaff(receiveStaff)
                AppMethodBeat.o(98985);
            }
        }
        xlv_staff_list.adapter = mAdapter
        // Both pull gestures start off; load-more is turned on later only when the presenter calls
        // setLoadMore(true).
        xlv_staff_list.setPullLoadEnable(false)
        xlv_staff_list.setPullRefreshEnable(false)
        xlv_staff_list.setXListViewListener(object : XListView.XListViewListener {
            // Left empty because pull-to-refresh stays disabled for this list.
            override fun onRefresh() {
            }

            override fun onLoadMore() {
                AppMethodBeat.i(98987);
                // The load-more gesture is routed to the presenter's refresh, which is expected to
                // fetch more rows and answer through showStaffList.
                mPresenter.refresh()
                AppMethodBeat.o(98987);
            }
        })
        tv_title_action.setOnClickListener(this)
        // The first load uses the guid stored by openActivityForResult.
        mPresenter.loadStaffList(intent.getStringExtra(REPERTORY_GUID))
        AppMethodBeat.o(98992);
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(98993);
        ClickTracker.trackClick(v)
        when (v?.id) {
            // Closes the screen with no result set here.
            R.id.tv_title_action -> finish()
        }
        AppMethodBeat.o(98993);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun setLoadMore(isLoadMore: Boolean) {
        AppMethodBeat.i(98995);
        // Lets the presenter show or hide the list's load-more footer, for example after learning
        // whether more pages exist.
        xlv_staff_list.setPullLoadEnable(isLoadMore)
        AppMethodBeat.o(98995);
    }

    override fun showStaffList(staffList: MutableList<ReceiveStaff>) {
        AppMethodBeat.i(98994);
        // Ends any running load animation before the new rows are bound, so the footer does not
        // stay in a loading state.
        xlv_staff_list.stopLoading()
        mAdapter.updateSource(staffList)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(98994);
    }
}
