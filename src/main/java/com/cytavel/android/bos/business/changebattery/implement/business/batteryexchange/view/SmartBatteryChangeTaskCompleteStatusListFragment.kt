/*
 * Shows a list of completed battery-change tasks in a RecyclerView whose pull-to-refresh is turned
 * off, so rows only arrive when a holder calls updataInfo. onViewCreated builds the adapter around
 * the shared mdata list. Rows pushed in before that are kept in mdata and appear once the adapter
 * is set up. Tapping a row copies its fields into a BatteryChangePark and opens
 * EBikeBatteryExChangeWaitingListActivity, passing areaList only in on-the-way dispatch mode, so
 * setAreaList must run before the tap. Data results from the network base class are not shown
 * here; the host activity is asked to reload through UpdateData.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a.CompletedEvTaskAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class SmartBatteryChangeTaskCompleteStatusListFragment : NetCallProxyFragment<Any>(), UpdataInfo {
    /**
     * Null until initAdapter runs, and every use goes through ?., so calls made before
     * onViewCreated leave the screen unchanged.
     */
    private var mAdapter: BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>? = null
    /**
     * The same instance is handed to the adapter, and updataInfo refills it in place instead of
     * replacing it.
     */
    private val mdata: MutableList<TaskInfoItemBean> = ArrayList()
    /**
     * Stays null if setAreaList is never called, and is read only on the on-the-way dispatch
     * branch of the item click.
     */
    private var areaList: ArrayList<String>? = null

    fun setAreaList(areaList: ArrayList<String>?) {
        this.areaList = areaList
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_application_form_detail_list_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each AppMethodBeat.i/o pair uses one id per method, marking where the method starts and
        // ends for Matrix tracing.
        AppMethodBeat.i(108673)
        initAdapter()
        val swipeLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Refreshing comes only from the host through updataInfo.
        swipeLayout.isEnabled = false
        AppMethodBeat.o(108673)
    }

    override fun updataInfo(list: List<TaskInfoItemBean>) {
        AppMethodBeat.i(108669)
        mdata.clear()
        mdata.addAll(list)
        mAdapter?.setNewData(mdata)
        AppMethodBeat.o(108669)
    }

    private fun initAdapter() {
        AppMethodBeat.i(108674)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // view is non-null here because initAdapter is only called from onViewCreated.
        with(view!!.findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView))
        {
            layoutManager = linearLayoutManager
            mAdapter = CompletedEvTaskAdapter(this@SmartBatteryChangeTaskCompleteStatusListFragment.context, R.layout.business_battery_change_smart_battery_chabnge_task_complete_status_list_item)
            mAdapter?.setEmptyView(R.layout.business_change_battery_empty_view, view!!.findViewById<RelativeLayout>(R.id.rootView))
            mAdapter?.setNewData(mdata)
            this.adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val taskInfoItemBean = if (mAdapter != null && mAdapter!!.data != null) mAdapter!!.data[position] else null
            val batteryChangePark = BatteryChangePark()
            taskInfoItemBean?.let {
                batteryChangePark.parkingGuid = it.parkingGuid
                // Numeric strings are parsed, and a null field becomes 0, so "3" gives status 3.
                batteryChangePark.taskStatus = it.subTaskStatus?.toInt() ?: 0
                batteryChangePark.num = it.needChangeEvBikeNum?.toInt() ?: 0
                batteryChangePark.taskGuid = it.taskGuid
                batteryChangePark.taskName = it.taskName
                batteryChangePark.parkingName = it.parkingName
                batteryChangePark.parkingGuid = it.parkingGuid
                batteryChangePark.smallAreaGuid = it.smallAreaGuid
                // A null expireTime becomes 0L, not a real time.
                batteryChangePark.effectiveTime = it.expireTime?.toLong() ?: 0L
            }
            // Skipped when the fragment is detached, since activity is then null.
            activity?.run {
                // In on-the-way dispatch mode the waiting list also gets the task type and area list
                if (ExchangeSwitchHelper.isOnTheWayDispatch(this)) {
                    EBikeBatteryExChangeWaitingListActivity.openActivity(this@SmartBatteryChangeTaskCompleteStatusListFragment.context!!,
                            taskInfoItemBean?.smallAreaGuid,
                            batteryChangePark,
                            -1, -1, ArrayList(), 2, areaList)
                } else {
                    EBikeBatteryExChangeWaitingListActivity.openActivity(this@SmartBatteryChangeTaskCompleteStatusListFragment.context!!,
                            taskInfoItemBean?.smallAreaGuid,
                            batteryChangePark,
                            -1, -1, ArrayList())
                }
            }
        })
        AppMethodBeat.o(108674)
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(108670)
        // This view is looked up from the fragment's own layout, so it must be called after the
        // view exists.
        val textView = view!!.findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(108670)
        return textView
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(108672)
        // Only the message is shown; the error code is not used.
        ToastMaster.showToast(msg)
        AppMethodBeat.o(108672)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(108671)
        (activity as UpdateData).updateData()
        AppMethodBeat.o(108671)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(108678)
        super.onDestroyView()
        AppMethodBeat.o(108678)
    }
}
