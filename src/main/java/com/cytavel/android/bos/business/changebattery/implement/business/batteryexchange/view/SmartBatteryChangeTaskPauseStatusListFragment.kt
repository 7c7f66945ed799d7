/*
 * Shows paused battery-exchange tasks and lets the user cancel or restart a task, or open its
 * waiting list, after first asking the server which dispatch strategy is current. A row click or a
 * button click hands a listener to checkSwitchModeData, which stores it in switchModeCallback and
 * sends a switch-status request. updateData takes the reply, clears that field and calls the
 * listener according to whether the server strategy matches the one stored in preferences. A
 * differing strategy is saved and shows a tips dialog instead of acting on the row, while a
 * matching one carries on with the tapped row. Any other non-null reply goes to the host
 * activity's updateData(), and fresh rows arrive through updataInfo, which refills mdata and
 * closes the cancel-reason dialog.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a.ExpireTimeTaskAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBSwitchStatusModeData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeUpdateTaskStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.EBSwitchStatusModeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.CancelTaskReasonsDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.ExchangeDialogTipsDialog
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

/**
 *
 * 智能换电 -- 任务暂停状态列表
 */
class SmartBatteryChangeTaskPauseStatusListFragment : NetCallProxyFragment<Any>(), UpdataInfo {

    private var mPageIndex = 1
    private var mIsRefresh = true

    override fun getContentView(): Int = R.layout.fragment_battery_application_form_detail_list_fragment

    override fun getEmptyView(): View {
        return requireView().findViewById<TextView>(R.id.emptyView)
    }

    /**
     * Clearing the pending listener here keeps a failed check from blocking every later tap, since
     * checkSwitchModeData ignores taps while the field is non-null.
     */
    override fun netWorkError(code: Int, msg: String?) {
        switchModeCallback = null
        ToastMaster.showToast(msg)
    }

    /**
     * Passed only to the on-the-way form of openActivity below; it stays null unless a caller
     * assigns it.
     */
    var areaList: ArrayList<String>? = null

    var mAdapter: BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>? = null
    /**
     * The list handed to the adapter in initAdapter and updataInfo; the start-task path removes a
     * row from it and then calls notifyDataSetChanged to redraw.
     */
    var mdata: MutableList<TaskInfoItemBean> = mutableListOf()

    //取消原因
    private var cancelReason: String? = null

    //取消进度弹框
    private var cancelTaskReasonsDialogFragment: CancelTaskReasonsDialogFragment? = null

    private var exchangeDialogTipsDialog: ExchangeDialogTipsDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        // Pull-to-refresh is turned off, so rows change only through updataInfo or the local
        // removal in the start-task path.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            .isEnabled = false
    }

    // A check still in flight at pause is disposed with its reply, so taps are taken again after it.
    override fun onPause() {
        super.onPause()
        switchModeCallback = null
    }

    /**
     * Doubles as the in-flight flag. It is non-null from the moment a check is sent until a reply,
     * a null reply, a network error or onPause clears it.
     */
    private var switchModeCallback: ExchangeSwitchHelper.ExchangeSwitchListener? = null
    private fun checkSwitchModeData(switchModeCallback: ExchangeSwitchHelper.ExchangeSwitchListener) {
        // A tap made while an earlier check is still in flight is ignored, so each reply acts on
        // the row of its own click.
        if (this.switchModeCallback != null) {
            return
        }
        this.switchModeCallback = switchModeCallback
        val request = EBSwitchStatusModeRequest()
        // The city guid comes from preferences and falls back to an empty string, so the request
        // never carries null even if getString returns null.
        request.guid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
        request.type = 2
        netService.fetchSwitchStatusMode(request)
    }

    /**
     * Handles two kinds of reply. A switch-status result drives the stored listener, and any other
     * non-null object is passed on as a call to the host activity's updateData().
     */
    override fun updateData(data: Any?) {
        // A null reply only releases the in-flight flag; no listener runs and the tap has no
        // effect.
        if (data == null) switchModeCallback = null
        data?.let {
            if (it is EBSwitchStatusModeData) {
                // The listener is copied to a local and the field cleared before any branch runs,
                // so the flag is released whatever the strategy. If onPause already cleared it,
                // the local is null and every ?. call below is skipped.
                val switchModeCallback = this.switchModeCallback
                this.switchModeCallback = null
                val data1 = it
                when (data1.strategyName) {
                    "forceDispatch" -> {
                        // Example: preferences hold lowerDispatch and the server says
                        // forceDispatch. The preference is rewritten to forceDispatch and
                        // onFromSoftToStrong shows the tips dialog, so the tapped row's action
                        // does not run. If both already say forced, onNoChangeStatus(true) runs
                        // the row action.
                        if (!ExchangeSwitchHelper.isForceDispatch(context!!)) {
                            //不一致
                            // 1 改 2接着逻辑
                            PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", data1.strategyName).apply()
                            switchModeCallback?.onFromSoftToStrong()
                        } else {
                            // 相同刷新当前页面
                            switchModeCallback?.onNoChangeStatus(true)
                        }
                    }
                    "lowerDispatch" -> {
                        // This mirrors the forced branch. The local setting says forced or
                        // on-the-way while the server says lower, so it is overwritten before
                        // onFromStrongToSoft runs.
                        if (ExchangeSwitchHelper.isForceDispatch(context!!) || ExchangeSwitchHelper.isOnTheWayDispatch(context!!)) {
                            //不一致
                            // 1 改 2接着逻辑
                            PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", data1.strategyName).apply()
                            // When the local setting is already neither forced nor on-the-way,
                            // nothing is written and onNoChangeStatus(false) runs the row action.
                            switchModeCallback?.onFromStrongToSoft()
                        } else {
                            // 相同刷新当前页面
                            switchModeCallback?.onNoChangeStatus(false)
                        }
                    }
                    else -> {
                        // Any other strategy name, including null (passed as an empty string),
                        // reaches onIllegalStatus without touching preferences. Both listeners in
                        // this class then act on the row exactly as in the unchanged case.
                        switchModeCallback?.onIllegalStatus(data1.strategyName ?: "")
                    }
                }
            } else {
                (activity as UpdateData).updateData()
            }
        }
    }

    /**
     * Builds a vertical list backed by ExpireTimeTaskAdapter with the pause-status item layout. It
     * attaches the row-click and child-click handlers, and both send a strategy check before
     * acting.
     */
    private fun initAdapter() {

        val layoutManager = LinearLayoutManager(this.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView)
            .layoutManager = layoutManager
        mAdapter = ExpireTimeTaskAdapter(this.context,
            R.layout.business_battery_change_smart_battery_chabnge_task_pause_status_list_item, true)
        mAdapter?.setNewData(mdata)
        val view = TextView(context)
        view.text = "暂无"
        mAdapter?.setEmptyView(view)
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView)
            .adapter = mAdapter

        mAdapter?.setEmptyView(R.layout.business_change_battery_empty_view, requireView().findViewById<RelativeLayout>(R.id.rootView))

        // Child clicks come from the row buttons: button_cancel sets operationType "2" and opens
        // the reason dialog, while button_start sets "3", removes the row and sends the status
        // update straight away.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            //判断是取消还是去上门
            checkSwitchModeData(object : ExchangeSwitchHelper.ExchangeSwitchListener {

                override fun onFromStrongToSoft() {
                    showExchangeModeTips("lowerDispatch")
                }

                override fun onFromSoftToStrong() {
                    showExchangeModeTips("forceDispatch")
                }

                override fun onFromOtherToByTheWay() {
                    showExchangeModeTips("onTheWayDispatch")
                }

                fun onDataNull() {
                    val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                    requestEntity.taskGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.taskGuid
                    requestEntity.parkingGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.parkingGuid
                    requestEntity.cityGuid = PreferencesHelper.getPreferences(this@SmartBatteryChangeTaskPauseStatusListFragment.context).getString("last_city_guid", "")
                    if (view.id == R.id.button_cancel) {
                        requestEntity.operationType = "2"
                    } else if (view.id == R.id.button_start) {
                        requestEntity.operationType = "3"
                    }
                    if (requestEntity.operationType == "2") {
                        showCancelReasonTaskDialog(requestEntity)
                    } else {
                        this@SmartBatteryChangeTaskPauseStatusListFragment.mdata.removeAt(position)
                        mAdapter?.notifyDataSetChanged()
                        netService.fetchupdateTaskStatus(requestEntity)
                    }
                }

                fun onApiError() {
                    val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                    requestEntity.taskGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.taskGuid
                    requestEntity.parkingGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.parkingGuid
                    requestEntity.cityGuid = PreferencesHelper.getPreferences(this@SmartBatteryChangeTaskPauseStatusListFragment.context).getString("last_city_guid", "")
                    if (view.id == R.id.button_cancel) {
                        requestEntity.operationType = "2"
                    } else if (view.id == R.id.button_start) {
                        requestEntity.operationType = "3"
                    }
                    if (requestEntity.operationType == "2") {
                        showCancelReasonTaskDialog(requestEntity)
                    } else {
                        this@SmartBatteryChangeTaskPauseStatusListFragment.mdata.removeAt(position)
                        mAdapter?.notifyDataSetChanged()
                        netService.fetchupdateTaskStatus(requestEntity)
                    }
                }

                // The strategy string is not used. An unknown strategy is handled the same as an
                // unchanged one, so the tapped button's action still goes ahead.
                override fun onIllegalStatus(illegalStatusStr: String) {
                    val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                    requestEntity.taskGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.taskGuid
                    requestEntity.parkingGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.parkingGuid
                    requestEntity.cityGuid = PreferencesHelper.getPreferences(this@SmartBatteryChangeTaskPauseStatusListFragment.context).getString("last_city_guid", "")
                    if (view.id == R.id.button_cancel) {
                        requestEntity.operationType = "2"
                    } else if (view.id == R.id.button_start) {
                        requestEntity.operationType = "3"
                    }
                    if (requestEntity.operationType == "2") {
                        showCancelReasonTaskDialog(requestEntity)
                    } else {
                        // The row leaves the list before the server answers, so the start action
                        // shows at once; the later refresh comes from updataInfo.
                        this@SmartBatteryChangeTaskPauseStatusListFragment.mdata.removeAt(position)
                        mAdapter?.notifyDataSetChanged()
                        netService.fetchupdateTaskStatus(requestEntity)
                    }
                }

                // isStrongSwitch is ignored. The request copies the guids of the row at the
                // clicked position and the current city guid from preferences, then the button id
                // picks the operation.
                override fun onNoChangeStatus(isStrongSwitch: Boolean) {
                    val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                    requestEntity.parkingGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.parkingGuid
                    requestEntity.taskGuid = this@SmartBatteryChangeTaskPauseStatusListFragment.mAdapter?.data?.get(position)?.taskGuid
                    requestEntity.cityGuid = PreferencesHelper.getPreferences(this@SmartBatteryChangeTaskPauseStatusListFragment.context).getString("last_city_guid", "")
                    if (view.id == R.id.button_cancel) {
                        requestEntity.operationType = "2"
                    } else if (view.id == R.id.button_start) {
                        requestEntity.operationType = "3"
                    }
                    // Cancelling needs a reason first, so the request is only sent from the
                    // dialog's confirm callback in showCancelReasonTaskDialog; the row stays in
                    // the list meanwhile.
                    if (requestEntity.operationType == "2") {
                        showCancelReasonTaskDialog(requestEntity)
                    } else {
                        this@SmartBatteryChangeTaskPauseStatusListFragment.mdata.removeAt(position)
                        mAdapter?.notifyDataSetChanged()
                        netService.fetchupdateTaskStatus(requestEntity)
                    }
                }

            })

        }

        // A plain row click opens that task's waiting list, again only after the strategy check
        // reports no change or an unknown strategy.
        mAdapter?.setOnItemClickListener { _, _, position ->

            checkSwitchModeData(object : ExchangeSwitchHelper.ExchangeSwitchListener {

                override fun onFromStrongToSoft() {
                    showExchangeModeTips("lowerDispatch")
                }

                override fun onFromSoftToStrong() {
                    showExchangeModeTips("forceDispatch")
                }

                override fun onFromOtherToByTheWay() {
                    showExchangeModeTips("onTheWayDispatch")
                }

                fun onDataNull() {
                    val oldParkItem = mAdapter?.data?.get(position)
                    val oldPark = BatteryChangePark()
                    oldParkItem?.let {
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.taskStatus = it.subTaskStatus?.toInt() ?: 0
                        oldPark.num = it.needChangeEvBikeNum?.toInt() ?: 0
                        oldPark.taskGuid = it.taskGuid
                        oldPark.taskName = it.taskName
                        oldPark.parkingName = it.parkingName
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.smallAreaGuid = it.smallAreaGuid
                        oldPark.effectiveTime = it.expireTime?.toLong() ?: 0L
                    }
                    //跳转页面
                    activity?.let {
                        if (ExchangeSwitchHelper.isOnTheWayDispatch(it)) {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf(), 2, areaList)
                        } else {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf())
                        }
                    }
                }

                fun onApiError() {
                    val oldParkItem = mAdapter?.data?.get(position)
                    val oldPark = BatteryChangePark()
                    oldParkItem?.let {
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.taskStatus = it.subTaskStatus?.toInt() ?: 0
                        oldPark.num = it.needChangeEvBikeNum?.toInt() ?: 0
                        oldPark.taskGuid = it.taskGuid
                        oldPark.taskName = it.taskName
                        oldPark.parkingName = it.parkingName
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.smallAreaGuid = it.smallAreaGuid
                        oldPark.effectiveTime = it.expireTime?.toLong() ?: 0L
                    }
                    //跳转页面
                    activity?.let {
                        if (ExchangeSwitchHelper.isOnTheWayDispatch(it)) {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf(), 2, areaList)
                        } else {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf())
                        }
                    }
                }

                override fun onIllegalStatus(illegalStatusStr: String) {
                    val oldParkItem = mAdapter?.data?.get(position)
                    val oldPark = BatteryChangePark()
                    oldParkItem?.let {
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.taskStatus = it.subTaskStatus?.toInt() ?: 0
                        oldPark.num = it.needChangeEvBikeNum?.toInt() ?: 0
                        oldPark.taskGuid = it.taskGuid
                        oldPark.taskName = it.taskName
                        oldPark.parkingName = it.parkingName
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.smallAreaGuid = it.smallAreaGuid
                        oldPark.effectiveTime = it.expireTime?.toLong() ?: 0L
                    }
                    //跳转页面
                    activity?.let {
                        if (ExchangeSwitchHelper.isOnTheWayDispatch(it)) {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf(), 2, areaList)
                        } else {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf())
                        }
                    }
                }

                override fun onNoChangeStatus(isStrongSwitch: Boolean) {
                    val oldParkItem = mAdapter?.data?.get(position)
                    val oldPark = BatteryChangePark()
                    // Copies the row into a BatteryChangePark, turning numeric strings into
                    // numbers with 0 when null. Example: subTaskStatus "3" gives taskStatus 3,
                    // needChangeEvBikeNum null gives num 0, expireTime "1700" gives effectiveTime
                    // 1700L. A non-numeric string makes toInt or toLong throw
                    // NumberFormatException.
                    oldParkItem?.let {
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.taskStatus = it.subTaskStatus?.toInt() ?: 0
                        oldPark.num = it.needChangeEvBikeNum?.toInt() ?: 0
                        oldPark.taskGuid = it.taskGuid
                        oldPark.taskName = it.taskName
                        oldPark.parkingName = it.parkingName
                        oldPark.parkingGuid = it.parkingGuid
                        oldPark.smallAreaGuid = it.smallAreaGuid
                        oldPark.effectiveTime = it.expireTime?.toLong() ?: 0L
                    }
                    //跳转页面
                    activity?.let {
                        // In on-the-way mode the waiting list gets two extra arguments, 2 and
                        // areaList; otherwise the shorter form is used. Both pass -1, -1 and an
                        // empty list. Nothing opens if the fragment has no activity.
                        if (ExchangeSwitchHelper.isOnTheWayDispatch(it)) {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf(), 2, areaList)
                        } else {
                            EBikeBatteryExChangeWaitingListActivity.openActivity(it, oldParkItem?.smallAreaGuid, oldPark, -1, -1, arrayListOf())
                        }
                    }
                }
            })


        }
    }

    /**
     * Shows the mode-change tip only for forceDispatch and lowerDispatch. An empty string,
     * onTheWayDispatch or any other value returns without a dialog, so those taps end with no
     * visible response.
     */
    fun showExchangeModeTips(mode: String) {
        if (TextUtils.isEmpty(mode)) {
            return
        }
        if ("forceDispatch" == mode || "lowerDispatch" == mode) {
            // A new dialog is built only when none is showing; a visible one is reused and its
            // text replaced, so repeated switches never stack dialogs.
            if (exchangeDialogTipsDialog?.isShowing != true) {
                exchangeDialogTipsDialog = ExchangeDialogTipsDialog(context!!)
            }
            // lowerDispatch picks the temp-switch text and forceDispatch picks the strong-switch
            // text.
            exchangeDialogTipsDialog?.setTipsText(ResourceUtils.getString(if ("lowerDispatch" == mode) R.string.change_battery_exchange_tips_goto_temp_switch else R.string.change_battery_exchange_tips_goto_strong_switch))
            exchangeDialogTipsDialog?.show()
            // Cancelling the tip finishes the whole host activity rather than just closing the
            // dialog, so the user leaves this screen after a strategy change.
            exchangeDialogTipsDialog?.setCancelListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ClickTracker.trackClick(v)
                    activity?.finish()
                }
            })
        }
    }
    /**
     * 请求后台修改任务状态
     */
    private fun showCancelReasonTaskDialog(requestEntity: BatteryChangeUpdateTaskStatusRequest) {
        // A fresh dialog is created on every cancel tap and the field keeps only the latest one.
        // That one is dismissed in updataInfo once new rows arrive.
        cancelTaskReasonsDialogFragment = CancelTaskReasonsDialogFragment()
        cancelTaskReasonsDialogFragment?.show(fragmentManager, CancelTaskReasonsDialogFragment::class.java.canonicalName)

        cancelTaskReasonsDialogFragment.let {
            it?.setListener(object : CancelTaskReasonsDialogFragment.ConfirmListener {
                // Confirming copies the chosen reason into the request, sets taskType 2 and sends
                // it. The request object was built by the child-click listener, so it carries that
                // row's task, parking and city guids.
                override fun makeSure(reason: String?) {
                    this@SmartBatteryChangeTaskPauseStatusListFragment.cancelReason = reason
                    requestEntity.cancelTaskReason = (this@SmartBatteryChangeTaskPauseStatusListFragment.cancelReason)
                    //任务类型
                    requestEntity.taskType = (2)
                    netService.fetchupdateTaskStatus(requestEntity)
                }
            })
        }

    }

    /**
     * Refills mdata in place and hands it back to the adapter, so an empty list brings up the
     * adapter's empty view. The cancel-reason dialog is dismissed first, closing it once the
     * server's new task list has come back.
     */
    override fun updataInfo(list: List<TaskInfoItemBean>) {
        cancelTaskReasonsDialogFragment?.dismiss()
        mdata.clear()
        mdata.addAll(list)
        mAdapter?.setNewData(mdata)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
