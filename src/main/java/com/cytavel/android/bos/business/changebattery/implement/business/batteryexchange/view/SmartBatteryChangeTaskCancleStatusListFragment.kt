/*
 * Lists task status items in a RecyclerView whose data arrives from outside through updataInfo
 * rather than from its own request. mdata is the single list given to the adapter. updataInfo may
 * run before the view exists, and initAdapter then adopts whatever mdata already holds. Network
 * results in updateData are not shown directly but trigger the host activity's own updateData. A
 * child click on the time-out icon opens an explanatory alert.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a.TaskStatusAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyListEntity
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class SmartBatteryChangeTaskCancleStatusListFragment : NetCallProxyFragment<QueryOutBoundApplyListEntity>(), UpdataInfo {


    private var mAdapter: BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>? = null

    /**
     * The same MutableList instance is passed to the adapter on every setNewData. It is refilled
     * in place and never replaced.
     */
    private var mdata: MutableList<TaskInfoItemBean> = mutableListOf()

    init {
        AppMethodBeat.i(108664);
        AppMethodBeat.o(108664);
    }

    /**
     * Before onViewCreated, mAdapter is null and the list is only kept in mdata. initAdapter
     * passes mdata to the new adapter.
     */
    override fun updataInfo(list: List<TaskInfoItemBean>) {
        AppMethodBeat.i(108657);
        mdata.clear()
        mdata.addAll(list)
        mAdapter?.run {
            setNewData(mdata)
        }
        AppMethodBeat.o(108657);
    }

    /**
     * Shows the server message as a toast, and the code is not used.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(108661);
        ToastMaster.showToast(msg)
        AppMethodBeat.o(108661);
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_application_form_detail_list_fragment
    }


    /**
     * Must run after the view is created, because it uses requireView. The empty-view layout is
     * attached to rootView and appears when mdata is empty.
     */
    private fun initAdapter() {
        AppMethodBeat.i(108663);
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).run {
            layoutManager = linearLayoutManager
        }

        mAdapter = TaskStatusAdapter(context, R.layout.business_battery_change_smart_battery_chabnge_task_cancle_status_list_item)
        mAdapter?.run {
            setNewData(mdata)
            setEmptyView(R.layout.business_change_battery_empty_view, requireView().findViewById<RelativeLayout>(R.id.rootView))
        }
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).adapter = mAdapter
        // Only the time-out tips icon is handled. Clicks on other child views fall through the
        // when and do nothing.
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                AppMethodBeat.i(108656);
                when (view.id) {
                    R.id.timeOutTipsImageView -> {
                        showAlert(SmartBatteryChangeTaskCancleStatusListFragment::class.java.canonicalName, getString(R.string.business_change_battery_time_out_tips), "", getString(R.string.know), "", { }, {})
                    }
                }
                AppMethodBeat.o(108656);
            }
        })
        AppMethodBeat.o(108663);
    }

    /**
     * requireView throws if called when the fragment has no view.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(108658);
        var rtView = requireView().findViewById(R.id.emptyView) as TextView
        AppMethodBeat.o(108658);
        return rtView
    }

    /**
     * The data argument is ignored. The host activity must implement UpdateData, or this cast
     * throws ClassCastException.
     */
    override fun updateData(data: QueryOutBoundApplyListEntity?) {
        AppMethodBeat.i(108659);
        (activity as UpdateData).updateData()
        AppMethodBeat.o(108659);
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(108662);
        initAdapter()
        // Pull-to-refresh is turned off. New data comes only through updataInfo.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            isEnabled = false
        }
        AppMethodBeat.o(108662);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(108667);
        super.onDestroyView()
        AppMethodBeat.o(108667);
    }

}
