/*
 * Shows the relay boxes and battery counts bound to one pickup order, and lets the operator bind
 * boxes by scanning them or unbind them from the list. init reads the order number from the launch
 * intent and requests the current bindings. Every successful response arrives in updateData, which
 * either redraws the two lists from a GetOrderBindRelayBoxEntity or, after a bind or unbind, shows
 * a toast and requests the bindings again. Scans go through bindRelayBox, and server error codes
 * reach netWorkError, which plays a matching sound and may offer a forced bind through a
 * confirmation dialog. The submitPending flag ties a bind request to the sound played for its
 * outcome, and the PickUpEntity JSON in the extraInfo extra supplies the order number used for
 * binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.SkuCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryMultiItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.RelayBoxErrorAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderUnBindRelayBoxRequest
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_battery_hand_over_list_common.*
import org.greenrobot.eventbus.EventBus

/**
 * Most methods are bracketed by AppMethodBeat.i and AppMethodBeat.o with the same id, and early
 * returns call o before leaving so that each i stays matched.
 */
class BatteryHandOverListCommonActivity : NetCallProxyWithScanGunActivity<Any>() {

    // Set while a bind request started here is pending; decides whether result sounds are played
    private var submitPending = false
    /**
     * Holds only the occupied-box dialog, which onScanFinished checks so it can ignore scans while
     * that dialog is up. The delete dialog in showBoxList is not stored here, so it does not block
     * scans.
     */
    private var confirmDialog: MaterialDialog? = null
    /**
     * Order number from the launch intent, readable from outside but set only in init; it is empty
     * when the extra is missing. Unbind requests and most reloads use it.
     */
    var orderNo: String = ""
        private set

    companion object Launcher {
        init {
            AppMethodBeat.i(109745)
            AppMethodBeat.o(109745)
        }

        /**
         * Both extras are read back later: orderNumber in init, and extraInfo, parsed as
         * PickUpEntity JSON, in init, updateData and bindRelayBox.
         */
        fun start(context: Activity, number: String, extraInfo: String) {
            AppMethodBeat.i(109723)
            val intent = Intent(context, BatteryHandOverListCommonActivity::class.java)
            intent.putExtra("orderNumber", number)
            intent.putExtra("extraInfo", extraInfo)
            context.startActivity(intent)
            AppMethodBeat.o(109723)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_hand_over_list_common
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(109735)
        val returnObject = emptyView
        AppMethodBeat.o(109735)
        return returnObject
    }

    override fun init() {
        AppMethodBeat.i(109736)
        super.init()
        topBar.setRightAction("设备管理")
        topBar.setOnRightActionClickListener(
            object : TopBar.OnRightActionClickListener {
                override fun onAction() {
                    AppMethodBeat.i(109727)
                    openBluetoothDeviceList()
                    AppMethodBeat.o(109727)
                }
            })
        // The safe-call chain turns a missing intent, bundle or extra into an empty string, which
        // takes the toast branch below without loading data or wiring cameraScan.
        orderNo = intent?.extras?.getString("orderNumber") ?: ""
        if (orderNo.isNotEmpty()) {
            showLoading()
            val request = GetOrderBindRelayBoxRequest(this)
            request.orderNo = orderNo
            // Type "6" is sent on every lookup and bind request in this class.
            request.type = "6"
            netService.fetctGetOrderBindRelayBox(request)
            // Camera scanning opens EmptyBatteryScanExtendActivity in mode 1 with the raw
            // extraInfo, the virtualOrderNo parsed from it and that entity serialized again.
            cameraScan.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(109728)
                    ClickTracker.trackClick(view)
                    var pickUpEntity =
                        JacksonUtils.fromJson(
                            intent.getStringExtra("extraInfo"),
                            PickUpEntity::class.java
                        )
                    EmptyBatteryScanExtendActivity.start(
                        this@BatteryHandOverListCommonActivity,
                        1,
                        intent.getStringExtra("extraInfo"),
                        pickUpEntity.virtualOrderNo,
                        JacksonUtils.toJson(pickUpEntity)
                    )
                    AppMethodBeat.o(109728)
                }
            })
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
        AppMethodBeat.o(109736)
    }

    /**
     * Single sink for successful responses, told apart by type: a GetOrderBindRelayBoxEntity
     * redraws the lists, an OrderBindBoxEntity means a bind succeeded, and any other non-null
     * result is handled as an unbind success. hideLoading runs first because each branch that
     * sends a follow-up request shows loading again.
     */
    override fun updateData(b: Any?) {
        AppMethodBeat.i(109739)
        hideLoading()
        if (b != null && b !is GetOrderBindRelayBoxEntity) {
            if (b is OrderBindBoxEntity) {
                showLoading()
                ToastMaster.showToast("添加成功")
                var pickUpEntity =
                    JacksonUtils.fromJson(
                        intent.getStringExtra("extraInfo"),
                        PickUpEntity::class.java
                    )
                val request = GetOrderBindRelayBoxRequest(this)
                // After a bind the reload uses the pickup entity's virtualOrderNo, while the
                // initial and post-unbind loads use orderNo.
                request.orderNo = pickUpEntity.virtualOrderNo
                request.type = "6"
                netService.fetctGetOrderBindRelayBox(request)
                // Only bindRelayBox sets the flag, so the success sound follows scans and forced
                // binds; clearing it afterwards keeps the next response from replaying it.
                if (submitPending) {
                    AudioPlayer.play(this, "sounds/box_successful.mp3")
                }
                submitPending = false
            } else {
                ToastMaster.showToast("删除成功")
                showLoading()
                val request = GetOrderBindRelayBoxRequest(this)
                request.orderNo = orderNo
                request.type = "6"
                netService.fetctGetOrderBindRelayBox(request)
            }
        } else {
            if (b != null) {
                b as GetOrderBindRelayBoxEntity
                if (b.orderBindRelayBoxInfoList != null) {
                    showBatteryCounts(b.orderBindRelayBoxInfoList!!)
                }
                // When the list is empty or null and a SkuCountAdapter already exists, that
                // adapter is emptied and refreshed so stale counts disappear.
                if (!(b.orderBindRelayBoxInfoList?.isEmpty() ?: false)
                    && b.orderBindRelayBoxInfoList != null
                ) {
                    showBatteryCounts(b.orderBindRelayBoxInfoList ?: mutableListOf())
                } else if (batteryCountRecyclerView.adapter is SkuCountAdapter) {
                    (batteryCountRecyclerView.adapter as SkuCountAdapter).data.clear()
                    (batteryCountRecyclerView.adapter as SkuCountAdapter).notifyDataSetChanged()
                }
                // The listener is set again on every lookup so the click captures the latest
                // entity b. Mode 2 passes its bound SKU list as JSON together with orderNo and
                // extraInfo.
                tempScan.setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(view: View) {
                        AppMethodBeat.i(109733)
                        ClickTracker.trackClick(view)
                        EmptyBatteryScanExtendActivity.start(
                            this@BatteryHandOverListCommonActivity,
                            2,
                            JacksonUtils.toJson(b.orderBindRelayBoxInfoList),
                            orderNo,
                            intent.extras!!.getString("extraInfo")
                        )
                        AppMethodBeat.o(109733)
                    }
                })
                // With no generations the existing box-list adapter is emptied rather than
                // replaced; before showBoxList has ever run, the type check fails and nothing
                // happens.
                if (b.batteryGenerationList == null || b.batteryGenerationList!!.isEmpty()) {
                    if (boxCountRecyclerView.adapter is RelayBoxErrorAdapter) {
                        (boxCountRecyclerView.adapter as RelayBoxErrorAdapter).data
                            .clear()
                        (boxCountRecyclerView.adapter as RelayBoxErrorAdapter).notifyDataSetChanged()
                    }
                } else {
                    // Flattens the generations into one list: a type 1 header carrying
                    // batteryGeneration, followed by one type 3 item per battery. For example, two
                    // generations with 2 and 1 batteries give 5 items: header, battery, battery,
                    // header, battery.
                    var bachList = mutableListOf<BatteryMultiItem>()
                    for (tempBach in b.batteryGenerationList!!) {
                        bachList.add(
                            BatteryMultiItem(
                                1,
                                tempBach.batteryGeneration
                            )
                        )
                        for (tempBatt in tempBach.relayBoxBatteryInfoList) {
                            bachList.add(BatteryMultiItem(3, tempBatt))
                        }
                    }
                    showBoxList(bachList)
                }
            } else {
                // A null result is handled the same way as an unbind success: a toast, then a
                // reload by orderNo.
                ToastMaster.showToast("删除成功")
                showLoading()
                val request = GetOrderBindRelayBoxRequest(this)
                request.orderNo = orderNo
                request.type = "6"
                netService.fetctGetOrderBindRelayBox(request)
            }
        }
        AppMethodBeat.o(109739)
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(109734)
        // Scans arriving while the occupied-box dialog is open are dropped, so a new bind cannot
        // overtake the pending decision.
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            AppMethodBeat.o(109734)
            return
        }
        // submit 0 is the normal bind; submit 1 is sent only from the occupied dialog's confirm.
        bindRelayBox(code, 0)
        AppMethodBeat.o(109734)
    }

    private fun bindRelayBox(relayBoxNo: String, submit: Int) {
        AppMethodBeat.i(109742)
        // An empty code returns without sending anything and without touching submitPending.
        if (TextUtils.isEmpty(relayBoxNo)) {
            AppMethodBeat.o(109742)
            return
        }
        // The third destructured component of the PickUpEntity parsed from extraInfo becomes the
        // order number for the bind.
        var (_, _, pickUpNo) = JacksonUtils.fromJson(
            intent.getStringExtra("extraInfo"),
            PickUpEntity::class.java
        )
        val request = OrderBindBoxRequest(this)
        request.orderNo = pickUpNo
        request.relayBoxNo = relayBoxNo
        request.type = "6"
        request.submit = submit
        netService.fetchOrderBindBox(request)
        // Set only after the request is handed off. updateData and netWorkError read it to choose
        // the success or fail sound, and both clear it.
        submitPending = true
        AppMethodBeat.o(109742)
    }

    /**
     * Maps server error codes to sounds and messages. Every branch ends with the flag cleared and
     * loading hidden, so an error response always removes the spinner.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(109740)
        when (code) {
            110 -> {
                AudioPlayer.play(this, "sounds/transit_full.mp3")
                ToastMaster.showToast(msg)
            }
            // For codes 10007 and 10008 the message is passed to showOccupiedDialog as the relay
            // box number for the forced bind, so it must hold that number. A null message plays
            // the sound but offers no dialog.
            10007, 10008 -> {
                AudioPlayer.play(this, "sounds/business_battery_change_occupy.mp3")
                if (msg != null) {
                    showOccupiedDialog(msg)
                }
            }
            10000 -> {
                AudioPlayer.play(this, "sounds/transit_not_full.mp3")
                ToastMaster.showToast(msg)
            }
            10001 -> {
                AudioPlayer.play(this, "sounds/scan_duplicate_entry.mp3")
                ToastMaster.showToast(msg)
            }
            else -> {
                // Only unlisted codes check submitPending, so the fail sound is reserved for bind
                // requests; the listed codes play their own sound for any request.
                if (submitPending) {
                    AudioPlayer.play(this, "sounds/box_fail.mp3")
                }
                ToastMaster.showToast(msg)
            }
        }
        submitPending = false
        hideLoading()
        AppMethodBeat.o(109740)
    }

    private fun showOccupiedDialog(relayBoxNo: String) {
        AppMethodBeat.i(109741)
        // Stored in confirmDialog so onScanFinished can see it. Confirming shows loading and
        // resends the same box with submit 1, while cancel and dismiss do nothing.
        confirmDialog = DialogFactory.createDialog(this,
            "提示",
            "该中转箱已被占用，是否添加？",
            "确定",
            "取消",
            object : DialogView.ConfirmListener {
                override fun onConfirm() {
                    AppMethodBeat.i(109724)
                    showLoading()
                    bindRelayBox(relayBoxNo, 1)
                    AppMethodBeat.o(109724)
                }
            },
            object : DialogView.CancelListener {
                override fun onCancel() {}
            },
            object : DialogView.DismissListener {
                override fun onDismiss() {}
            })
        AppMethodBeat.o(109741)
    }

    /**
     * Creates a fresh layout manager and SkuCountAdapter on each call, replacing the old ones,
     * then hands the list over with setNewData.
     */
    private fun showBatteryCounts(list: List<SkuVOEntity>) {
        AppMethodBeat.i(109743)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryCountRecyclerView.layoutManager = layoutManager
        val adapter =
            SkuCountAdapter(
                this,
                R.layout.battery_transport_apply_items_item
            )
        batteryCountRecyclerView.adapter = adapter
        adapter.setNewData(list)
        AppMethodBeat.o(109743)
    }

    private fun showBoxList(list: List<BatteryMultiItem>) {
        AppMethodBeat.i(109744)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        boxCountRecyclerView.layoutManager = layoutManager
        val adapter = RelayBoxErrorAdapter(list)
        boxCountRecyclerView.adapter = adapter
        // A child click asks for confirmation, then unbinds the box whose number is the clicked
        // view's tag. The cast requires the adapter to have tagged that child with a String.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                childView: View,
                position: Int
            ) {
                AppMethodBeat.i(109732)
                DialogFactory.createDialog(this@BatteryHandOverListCommonActivity,
                    "提示",
                    "确定删除此中转箱？",
                    "确定",
                    "取消",
                    object : DialogView.ConfirmListener {
                        override fun onConfirm() {
                            AppMethodBeat.i(109729)
                            showLoading()
                            val request = OrderUnBindRelayBoxRequest(this@BatteryHandOverListCommonActivity)
                            request.orderNo = orderNo
                            // The unbind request carries orderNo but no type, unlike the lookup
                            // and bind requests.
                            request.relayBoxNo = childView.tag as String
                            netService.fetchOrderUnBindRelayBox(request)
                            AppMethodBeat.o(109729)
                        }

                    },
                    DialogView.CancelListener {

                    },
                    DialogView.DismissListener {

                    })

                AppMethodBeat.o(109732)
            }
        })
        AppMethodBeat.o(109744)
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(109738)
        super.onNewIntent(intent)
        // setIntent must come before init, which reads the order number and extraInfo through
        // getIntent; without it init would reload the old order.
        setIntent(intent)
        init()
        AppMethodBeat.o(109738)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the activity and focus state to AppMethodBeat.at instead of using the i/o pair.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onStop() {
        AppMethodBeat.i(109737)
        super.onStop()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(109737)
    }

}
