/*
 * Lists battery-change tasks and makes every row tap or button tap wait for a server check of the
 * exchange switch mode. A tap stores its listener in switchModeCallback and sends the check. The
 * reply reaches updateData, which compares the returned strategy name with the mode saved under
 * "key_exchange_is_switch", saves the new mode if it changed and calls one listener method. An
 * unchanged or unrecognised mode lets the tap go ahead: to a task status update, to a
 * cancel-reason dialog or to the waiting-list screen. A changed mode only shows a tips dialog.
 * switchModeCallback is cleared by each reply, by a network error and on pause, and other non-null
 * replies ask the host activity to reload.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBSwitchStatusModeData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.UpdateTaskStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeUpdateTaskStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.EBSwitchStatusModeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.CancelTaskReasonsDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.ExchangeDialogTipsDialog
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

import java.util.ArrayList

/**
 * Gets task lists through updataInfo and server replies through updateData. The host activity must
 * implement UpdateData, because non-switch replies are cast to it.
 */
class SmartBatteryChangeTaskListFragment : NetCallProxyFragment<Any>(), UpdataInfo {


    //取消原因
    private var cancelReason: String? = null

    /**
     * Created in initAdapter, which runs from onViewCreated; before that, the null-safe calls on
     * it do nothing.
     */
    var mAdapter: BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>? = null
    /**
     * The single list instance given to the adapter; updataInfo refills it in place rather than
     * replacing it.
     */
    private var mdata: MutableList<TaskInfoItemBean> = ArrayList()
    /**
     * Holds the last list passed to updataInfo; its items are copied into mdata.
     */
    private var data: List<TaskInfoItemBean> = ArrayList()
    /**
     * Passed on to the waiting-list screen only when the saved mode is on-the-way dispatch.
     */
    var areaList: ArrayList<String>? = null
    /**
     * A new one is made on each cancel, and updateData dismisses it whenever any reply arrives.
     */
    private var cancelTaskReasonsDialogFragment: CancelTaskReasonsDialogFragment? = null
    private var exchangeDialogTipsDialog: ExchangeDialogTipsDialog? = null
    /**
     * Listener of the switch-mode check in flight; null means no check is pending, so a new tap
     * may start one.
     */
    private var switchModeCallback: ExchangeSwitchHelper.ExchangeSwitchListener? = null

    /**
     * A tap made while an earlier check is still in flight is ignored, so each reply acts on the
     * row of its own tap. The city comes from "last_city_guid" and is an empty string when that
     * was never saved. The reply arrives in updateData as EBSwitchStatusModeData.
     */
    internal fun checkSwitchModeData(switchModeCallback: ExchangeSwitchHelper.ExchangeSwitchListener) {
        if (this.switchModeCallback != null) {
            return
        }
        this.switchModeCallback = switchModeCallback
        val request = EBSwitchStatusModeRequest()
        request.guid =
            PreferencesHelper.getPreferences(context)
                .getString("last_city_guid", "") ?: ""
        request.type = 2
        netService.fetchSwitchStatusMode(request)
    }

    /**
     * Sets up the task RecyclerView with a vertical layout, the task adapter bound to mdata, an
     * empty view and the two click paths, each of which starts a switch-mode check. It calls
     * requireView, so it must run only after the view exists, as onViewCreated ensures.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).layoutManager = linearLayoutManager

        mAdapter = ExpireTimeTaskAdapter(context,
            R.layout.business_battery_change_smart_battery_chabnge_task_list_item
        )
        // mdata is still empty at first, so the empty view shows until updataInfo fills it.
        mAdapter?.setNewData(mdata)
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).adapter = mAdapter
        mAdapter?.setEmptyView(
            R.layout.business_change_battery_empty_view,
            requireView().findViewById<RelativeLayout>(R.id.rootView)
        )
        // Handles the start and cancel buttons inside a row; i is the row position, and it is read
        // again when the check replies.
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                // Nothing happens until the switch-mode reply arrives, and a tap made while
                // another check is pending is dropped.
                checkSwitchModeData(object : ExchangeSwitchHelper.ExchangeSwitchListener{
                    // The saved mode matches the server's, so the tap goes ahead; isStrongSwitch
                    // does not change what is sent.
                    override fun onNoChangeStatus(isStrongSwitch: Boolean) {
                        val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                        requestEntity.taskGuid = mAdapter?.data?.get(i)?.taskGuid
                        requestEntity.parkingGuid = mAdapter?.data?.get(i)?.parkingGuid
                        requestEntity.cityGuid =
                            PreferencesHelper.getPreferences(context)
                                .getString("last_city_guid", "")
                        // Cancel maps to operation type "2" and start to "1". Any other child view
                        // leaves operationType at the request's default, so it is sent directly
                        // unless that default equals "2".
                        if (view?.id == R.id.button_cancel) {
                            requestEntity.operationType = 2.toString()//取消的type是2
                        } else if (view?.id == R.id.button_start) {
                            requestEntity.operationType = 1.toString()//开始的type是1
                        }
                        if (requestEntity.operationType == 2.toString()) {//需要原因

                            // A cancel is not sent yet: the dialog collects a reason, and its
                            // makeSure sends the request.
                            showCancelReasonTaskDialog(requestEntity)
                        } else {
                            netService.fetchupdateTaskStatus(requestEntity)
                        }
                    }

                    // A changed mode never acts on the tap; it only shows the tips dialog for the
                    // new mode, and that dialog's cancel closes the activity.
                    override fun onFromOtherToByTheWay() {
                        showExchangeModeTips("onTheWayDispatch")
                    }

                    override fun onFromSoftToStrong() {
                        showExchangeModeTips("forceDispatch")

                    }

                    override fun onFromStrongToSoft() {
                        showExchangeModeTips("lowerDispatch")
                    }

                    // An unrecognised strategy name is treated like an unchanged mode, so the
                    // start or cancel still goes through.
                    override fun onIllegalStatus(illegalStatusStr: String) {
                        val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                        requestEntity.taskGuid = mAdapter?.data?.get(i)?.taskGuid
                        requestEntity.parkingGuid = mAdapter?.data?.get(i)?.parkingGuid
                        requestEntity.cityGuid =
                            PreferencesHelper.getPreferences(context)
                                .getString("last_city_guid", "")
                        if (view?.id == R.id.button_cancel) {
                            requestEntity.operationType = 2.toString()//取消的type是2
                        } else if (view?.id == R.id.button_start) {
                            requestEntity.operationType = 1.toString()//开始的type是1
                        }
                        if (requestEntity.operationType == 2.toString()) {//需要原因

                            showCancelReasonTaskDialog(requestEntity)
                        } else {
                            netService.fetchupdateTaskStatus(requestEntity)
                        }
                    }

                    fun onDataNull() {
                        val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                        requestEntity.taskGuid = mAdapter?.data?.get(i)?.taskGuid
                        requestEntity.parkingGuid = mAdapter?.data?.get(i)?.parkingGuid
                        requestEntity.cityGuid =
                            PreferencesHelper.getPreferences(context)
                                .getString("last_city_guid", "")
                        if (view?.id == R.id.button_cancel) {
                            requestEntity.operationType = 2.toString()//取消的type是2
                        } else if (view?.id == R.id.button_start) {
                            requestEntity.operationType = 1.toString()//开始的type是1
                        }
                        if (requestEntity.operationType == 2.toString()) {//需要原因

                            showCancelReasonTaskDialog(requestEntity)
                        } else {
                            netService.fetchupdateTaskStatus(requestEntity)
                        }
                    }

                    fun onApiError() {
                        val requestEntity = BatteryChangeUpdateTaskStatusRequest()
                        requestEntity.taskGuid = mAdapter?.data?.get(i)?.taskGuid
                        requestEntity.parkingGuid = mAdapter?.data?.get(i)?.parkingGuid
                        requestEntity.cityGuid =
                            PreferencesHelper.getPreferences(context)
                                .getString("last_city_guid", "")
                        if (view?.id == R.id.button_cancel) {
                            requestEntity.operationType = 2.toString()//取消的type是2
                        } else if (view?.id == R.id.button_start) {
                            requestEntity.operationType = 1.toString()//开始的type是1
                        }
                        if (requestEntity.operationType == 2.toString()) {//需要原因

                            showCancelReasonTaskDialog(requestEntity)
                        } else {
                            netService.fetchupdateTaskStatus(requestEntity)
                        }
                    }

                })
            }

        })
        // A row tap opens the waiting-list screen for that task's parking spot, again only after
        // the switch-mode check replies.
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                checkSwitchModeData(object : ExchangeSwitchHelper.ExchangeSwitchListener{
                    override fun onNoChangeStatus(isStrongSwitch: Boolean) {
                         // The bean is looked up by position when the reply arrives; if it is
                         // null, an empty BatteryChangePark is still passed on.
                         val bean = mAdapter?.data?.get(position)
                         val park = BatteryChangePark()
                         if (bean != null) {
                                  park.parkingGuid = bean.parkingGuid
                                  // A null status, count or expiry falls back to 0, so the next
                                  // screen gets a number for each of these fields.
                                  park.taskStatus = bean.subTaskStatus?.toInt() ?: 0
                                  park.num  = bean.needChangeEvBikeNum?.toInt()?:0
                                  park.taskGuid  = bean.taskGuid
                                  park.taskName = bean.taskName
                                  park.parkingName = bean.parkingName
                                  park.parkingGuid = bean.parkingGuid
                                  park.smallAreaGuid = bean.smallAreaGuid
                                  park.effectiveTime = bean.expireTime?.toLong()?:0L
                          }
                          // When the fragment is detached, activity is null and nothing opens.
                          activity?.let {
                              // If the saved mode, as updateData left it, is on-the-way, the
                              // longer overload is used, which also carries areaList.
                              if (ExchangeSwitchHelper.isOnTheWayDispatch(
                                      it
                                  )
                              ) {
                                  EBikeBatteryExChangeWaitingListActivity.openActivity(
                                      it,
                                      bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>() , 2, areaList
                                  )
                              } else {
                                  EBikeBatteryExChangeWaitingListActivity.openActivity(
                                      it,
                                      bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>()
                                  )
                              }
                          }
                    }

                    override fun onFromOtherToByTheWay() {
                        showExchangeModeTips("onTheWayDispatch")
                    }

                    override fun onFromSoftToStrong() {
                        showExchangeModeTips("forceDispatch")
                    }

                    override fun onFromStrongToSoft() {
                        showExchangeModeTips("lowerDispatch")
                    }

                    // Same as the unchanged case: an unknown strategy name still opens the waiting
                    // list.
                    override fun onIllegalStatus(illegalStatusStr: String) {
                        val bean = mAdapter?.data?.get(position)
                        val park = BatteryChangePark()
                        if (bean != null) {
                            park.parkingGuid = bean.parkingGuid
                            park.taskStatus = bean.subTaskStatus?.toInt() ?: 0
                            park.num  = bean.needChangeEvBikeNum?.toInt()?:0
                            park.taskGuid  = bean.taskGuid
                            park.taskName = bean.taskName
                            park.parkingName = bean.parkingName
                            park.parkingGuid = bean.parkingGuid
                            park.smallAreaGuid = bean.smallAreaGuid
                            park.effectiveTime = bean.expireTime?.toLong()?:0L
                        }
                        activity?.let {
                            if (ExchangeSwitchHelper.isOnTheWayDispatch(
                                    it
                                )
                            ) {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>() , 2, areaList
                                )
                            } else {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>()
                                )
                            }
                        }
                    }

                    fun onDataNull() {
                        val bean = mAdapter?.data?.get(position)
                        val park = BatteryChangePark()
                        if (bean != null) {
                            park.parkingGuid = bean.parkingGuid
                            park.taskStatus = bean.subTaskStatus?.toInt() ?: 0
                            park.num  = bean.needChangeEvBikeNum?.toInt()?:0
                            park.taskGuid  = bean.taskGuid
                            park.taskName = bean.taskName
                            park.parkingName = bean.parkingName
                            park.parkingGuid = bean.parkingGuid
                            park.smallAreaGuid = bean.smallAreaGuid
                            park.effectiveTime = bean.expireTime?.toLong()?:0L
                        }
                        activity?.let {
                            if (ExchangeSwitchHelper.isOnTheWayDispatch(
                                    it
                                )
                            ) {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>() , 2, areaList
                                )
                            } else {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>()
                                )
                            }
                        }
                    }

                    fun onApiError() {
                        val bean = mAdapter?.data?.get(position)
                        val park = BatteryChangePark()
                        if (bean != null) {
                            park.parkingGuid = bean.parkingGuid
                            park.taskStatus = bean.subTaskStatus?.toInt() ?: 0
                            park.num  = bean.needChangeEvBikeNum?.toInt()?:0
                            park.taskGuid  = bean.taskGuid
                            park.taskName = bean.taskName
                            park.parkingName = bean.parkingName
                            park.parkingGuid = bean.parkingGuid
                            park.smallAreaGuid = bean.smallAreaGuid
                            park.effectiveTime = bean.expireTime?.toLong()?:0L
                        }
                        activity?.let {
                            if (ExchangeSwitchHelper.isOnTheWayDispatch(
                                    it
                                )
                            ) {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>() , 2, areaList
                                )
                            } else {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(
                                    it,
                                    bean?.smallAreaGuid, park,-1, -1, ArrayList<Int>()
                                )
                            }
                        }
                    }

                })
            }

        })
    }

    /**
     * Shows a new reason dialog on each call. The request is held in the listener and sent only
     * when makeSure fires, with the chosen reason attached and taskType set to 2. Any reply then
     * dismisses the dialog through updateData.
     */
    internal fun showCancelReasonTaskDialog(requestEntity: BatteryChangeUpdateTaskStatusRequest) {

        cancelTaskReasonsDialogFragment = CancelTaskReasonsDialogFragment()
        cancelTaskReasonsDialogFragment?.show(
            fragmentManager,
            CancelTaskReasonsDialogFragment::class.java.canonicalName
        )
        cancelTaskReasonsDialogFragment?.setListener(object :
            CancelTaskReasonsDialogFragment.ConfirmListener {
            override fun makeSure(reason: String?) {
                // The reason is also kept in cancelReason, overwriting any earlier one.
                cancelReason = reason
                requestEntity.cancelTaskReason = cancelReason
                requestEntity.taskType = 2
                netService.fetchupdateTaskStatus(requestEntity)
            }
        })
    }

    /**
     * Layout inflated for this fragment; it must contain the recycler view, swipe layout, rootView
     * and emptyView that are looked up here.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_battery_application_form_detail_list_fragment
    }

    override fun getEmptyView(): View {
        return requireView().findViewById<TextView>(R.id.emptyView)
    }

    /**
     * A failed check clears the pending listener, so the tapped action never runs and the next tap
     * starts a fresh check; a null msg shows nothing.
     */
    override fun netWorkError(code: Int, msg: String?) {
        switchModeCallback = null
        msg?.let {
            showError(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A check still in flight at pause is disposed with its reply, so taps are taken again after it.
    override fun onPause() {
        super.onPause()
        switchModeCallback = null
    }
    /**
     * initAdapter needs requireView, which works only from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        // Pull-to-refresh is turned off; the list changes only through updataInfo.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false

    }

    /**
     * Shows one tips dialog for a mode change; an empty or unrecognised mode shows nothing.
     */
    fun showExchangeModeTips(mode: String){
         if (TextUtils.isEmpty(mode)){
              return
         }
        when(mode){
              "forceDispatch",
              "lowerDispatch",
              "onTheWayDispatch"->{
                    // A dialog that is already showing is reused and only gets new text, so
                    // repeated changes never stack dialogs; a closed one is rebuilt. context!!
                    // throws when the fragment is detached.
                    if (exchangeDialogTipsDialog == null || exchangeDialogTipsDialog?.isShowing != true){
                        exchangeDialogTipsDialog = ExchangeDialogTipsDialog(context!!)
                    }
                    // lowerDispatch picks the temporary-switch text, onTheWayDispatch the
                    // on-the-way text, and forceDispatch, the remaining case, the strong-switch
                    // text.
                    exchangeDialogTipsDialog?.setTipsText(
                        ResourceUtils.getString(
                            if ("lowerDispatch" == mode) {
                                R.string.change_battery_exchange_tips_goto_temp_switch
                            } else if ("onTheWayDispatch" == mode){
                                R.string.change_battery_exchange_tips_the_way_switch
                            }else{
                                R.string.change_battery_exchange_tips_goto_strong_switch
                            }
                        )
                    )
                    exchangeDialogTipsDialog?.show()
                    // Cancelling the tips closes the whole host activity, not only the dialog.
                    exchangeDialogTipsDialog?.setCancelListener(View.OnClickListener {
                         activity?.finish()
                    })
              }
        }
    }

    /**
     * Refills mdata in place so the adapter keeps the same list; the incoming list itself is kept
     * in data.
     */
    override fun updataInfo(list: List<TaskInfoItemBean>) {
        mdata.clear()
        data = list
        mdata.addAll(data)
        // setNewData is called again so the adapter redraws from the refilled list.
        mAdapter?.setNewData(mdata)
    }

    /**
     * Receives every network reply. Switch-mode results drive the pending listener, while task
     * status replies and any other non-null data make the host activity reload.
     */
    override fun updateData(data: Any?) {
        // Any reply closes an open cancel-reason dialog, including a switch-mode reply.
        cancelTaskReasonsDialogFragment?.dismiss()
        // A null reply ends a pending check without calling its listener.
        if (data == null) switchModeCallback = null
        if (data is EBSwitchStatusModeData){
               // The listener is taken and cleared before dispatch, so each check fires its
               // listener once and later taps can start a new check.
               val switchModeCallback = this.switchModeCallback
               this.switchModeCallback = null
               when(data.strategyName){
                   "lowerDispatch" ->{
                       // "lowerDispatch" counts as a change when the saved mode is force or
                       // on-the-way.
                       if (ExchangeSwitchHelper.isForceDispatch(context!!) || ExchangeSwitchHelper.isOnTheWayDispatch(context!!)) {
                           // Example: the saved mode is forceDispatch and the server says
                           // lowerDispatch. lowerDispatch is saved, onFromStrongToSoft shows the
                           // temporary-switch tips, and the tap does nothing. On the next tap the
                           // two modes are equal, so the tap goes ahead.
                           PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", data.strategyName).apply()
                           switchModeCallback?.onFromStrongToSoft()
                           return
                       }
                       switchModeCallback?.onNoChangeStatus(false)
                       return
                   }
                   "forceDispatch" ->{
                       // Only force counts as strong: coming from lower or on-the-way,
                       // forceDispatch is saved and reported as a change; otherwise the tap goes
                       // ahead with isStrongSwitch true.
                       if (!ExchangeSwitchHelper.isForceDispatch(context!!)) {
                           PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", data.strategyName).apply()
                           switchModeCallback?.onFromSoftToStrong()
                           return
                       }
                       switchModeCallback?.onNoChangeStatus(true)
                       return
                   }
                   "onTheWayDispatch" ->{
                       // With no context, the reply is dropped and no listener method runs; the
                       // pending listener has already been cleared.
                       context?.let {
                           if (!ExchangeSwitchHelper.isOnTheWayDispatch(it)) {
                               PreferencesHelper.getEditor(it).putString("key_exchange_is_switch", data.strategyName).apply()
                               switchModeCallback?.onFromOtherToByTheWay()
                               return
                           }
                           switchModeCallback?.onNoChangeStatus(false)
                           return
                       }
                       return
                   }
               }
               // Any other strategy name, null included, reaches onIllegalStatus, with null passed
               // as an empty string.
               switchModeCallback?.onIllegalStatus(data.strategyName ?: "")
         }else if (data is UpdateTaskStatusBean){
               // Status -3 shows a delayed-task notice with the delay in minutes, or 60 when the
               // reply leaves it out; both alert callbacks do nothing.
               if (data.subTaskStatus == -3) {
                   showAlert(EBikeBatteryExChangeWaitingListActivity::class.java.simpleName,
                       String.format(getString(R.string.business_change_battery_delay_task_success),
                       data.delayInMins?:60),
                       "", getString(R.string.know), "", UpdateDataConfirmCallback, UpdateDataCancelCallback
                   )
               }
               (activity as UpdateData).updateData()
         }else if (data != null) {
               (activity as UpdateData).updateData()
         }
    }
}
