/*
 * Binds relay boxes to an order, whose number is taken from the "extraInfo" extra, and shows what
 * is already bound to it. A code from the scan gun reaches onScanFinished and is sent as a bind
 * request. Every response then comes back through updateData, which branches on the entity type: a
 * bind result plays the box's battery count and refetches, a bound-box query fills the two lists,
 * and any other result is treated as a finished unbind and also refetches. The bind and query
 * requests carry type "7". An unbind starts from a child-view tap in the box list plus a confirm
 * dialog, and loading shown before a request is hidden by updateData or netWorkError.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.SkuCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryMultiItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.RelayBoxErrorAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderUnBindRelayBoxRequest
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import org.greenrobot.eventbus.EventBus

class BatteryHandOverListGoodsLostActivity : NetCallProxyWithScanGunActivity<Any>() {
    /**
     * Order number sent with every bind, query and unbind request. It is readable from outside but
     * only set from the intent in init, and stays empty if the extra is missing.
     */
    var extraInfo = ""
        private set
    private var subType = ""

    override fun getContentView() = R.layout.activity_battery_hand_over_list_goods_lose

    override fun getEmptyView(): View {
        return findViewById(R.id.emptyView)
    }

    override fun init() {
        super.init()
        topBar.setRightAction("设备管理")
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                openBluetoothDeviceList()
            }
        })

        // Reading extras here, rather than once in onCreate, lets onNewIntent refresh both fields
        // by calling init again.
        extraInfo = intent?.extras?.getString("extraInfo") ?: ""
        subType = intent?.extras?.getString("subType") ?: ""
        findViewById<TextView>(R.id.cameraScan).setOnClickListener {
            // Hands off to EmptyBatteryScanExtendGoodsLoseActivity with the "orderNumber" extra
            // and extraInfo. The literal arguments are passed as they stand.
            EmptyBatteryScanExtendGoodsLoseActivity.start(this, 1, "", intent?.extras?.getString("orderNumber"),
                    "", false, extraInfo)
        }
    }

    override fun onScanFinished(code: String) {
        bindRelayBox(code)
    }

    /**
     * Blank codes are dropped without a request. extraInfo is not checked here, so a scan before
     * it is set sends an empty order number.
     */
    private fun bindRelayBox(relayBoxNo: String) {
        if (TextUtils.isEmpty(relayBoxNo)) return
        netService.fetchOrderBindBox(OrderBindBoxRequest(this).apply {
            orderNo = extraInfo
            this.relayBoxNo = relayBoxNo
            type = "7"
        })
    }

    override fun onResume() {
        super.onResume()
        // The bound-box query runs on every resume, so the lists refresh after returning from
        // another screen. It is skipped when no order number arrived.
        if (extraInfo.isNotEmpty()) {
            showLoading()
            //now force update UI
            netService.fetctGetOrderBindRelayBox(GetOrderBindRelayBoxRequest(this).apply {
                orderNo = extraInfo
                type = "7"
            })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Replaces the stored intent before init runs, so the new extras are read. init also
        // re-runs super.init() and reinstalls the click listeners.
        setIntent(intent)
        init()
    }

    override fun updateData(data: Any?) {
        // Each response hides the loading shown before its request. A branch that starts a
        // follow-up request shows loading again.
        hideLoading()
        when (data) {
            is OrderBindBoxEntity -> {
                // Loading is shown again because this branch ends with a refetch of the bound
                // boxes.
                showLoading()
                ToastMaster.showToast("添加成功")
                // Voices the battery count reported for the bound box. Only counts 1 to 12 have a
                // sound file, so 0 or 13 plays nothing and the refetch still runs.
                when (data.boxBatteryAmount) {
                    // 包内电池数量
                    1 -> AudioPlayer.play(this, "sounds/one.mp3")
                    2 -> AudioPlayer.play(this, "sounds/two.mp3")
                    3 -> AudioPlayer.play(this, "sounds/three.mp3")
                    4 -> AudioPlayer.play(this, "sounds/four.mp3")
                    5 -> AudioPlayer.play(this, "sounds/five.mp3")
                    6 -> AudioPlayer.play(this, "sounds/six.mp3")
                    7 -> AudioPlayer.play(this, "sounds/seven.mp3")
                    8 -> AudioPlayer.play(this, "sounds/eight.mp3")
                    9 -> AudioPlayer.play(this, "sounds/nine.mp3")
                    10 -> AudioPlayer.play(this, "sounds/ten.mp3")
                    11 -> AudioPlayer.play(this, "sounds/eleven.mp3")
                    12 -> AudioPlayer.play(this, "sounds/twelve.mp3")
                }
                //now force update UI
                netService.fetctGetOrderBindRelayBox(GetOrderBindRelayBoxRequest(this).apply {
                    orderNo = extraInfo
                    type = "7"
                })
            }
            is GetOrderBindRelayBoxEntity -> {
                // When the list is non-empty, this call and the one in the check below both build
                // the count list, so the adapter is created twice with the same data.
                data.orderBindRelayBoxInfoList?.takeIf { it.isNotEmpty() }?.let {
                    setupBatteryCountList(it)
                }
                if (!data.orderBindRelayBoxInfoList.isNullOrEmpty()) {
                    setupBatteryCountList(data.orderBindRelayBoxInfoList!!)
                } else {
                    // An empty or null list clears the existing adapter in place rather than
                    // leaving the previous order's counts on screen. Nothing happens if no
                    // SkuCountAdapter was ever attached.
                    findViewById<RecyclerView>(R.id.batteryCountRecyclerView).run {
                        if (adapter is SkuCountAdapter) {
                            (adapter as SkuCountAdapter).data.let {
                                it.clear()
                                (adapter as SkuCountAdapter).notifyDataSetChanged()
                            }
                        }
                    }
                }
                // This listener is only installed once a query response has arrived, so before
                // that the button does nothing.
                findViewById<TextView>(R.id.tempScan).setOnClickListener {
                    finish()
                }
                // Flattens the generations into one list for the multi-type adapter: a type-1
                // header per generation, followed by a type-3 row per relay box. For example, two
                // generations with 2 and 1 boxes give 5 items: header, box, box, header, box.
                data.batteryGenerationList?.takeIf { it.isNotEmpty() }?.run {
                    val list = arrayListOf<BatteryMultiItem>()
                    data.batteryGenerationList!!.forEach {
                        list.add(BatteryMultiItem(1, it.batteryGeneration))
                        it.relayBoxBatteryInfoList.forEach { relayItem ->
                            list.add(BatteryMultiItem(3, relayItem))
                        }
                    }
                    setupBoxCountList(list)
                } ?: findViewById<RecyclerView>(R.id.boxCountRecyclerView).run {
                    if (adapter is RelayBoxErrorAdapter) {
                        (adapter as RelayBoxErrorAdapter).data.let {
                            it.clear()
                            (adapter as RelayBoxErrorAdapter).notifyDataSetChanged()
                        }
                    }
                }

            }
            else -> {
                // Any response that is neither a bind nor a query result, null included, is
                // reported as a successful delete, and the bound boxes are fetched again.
                ToastMaster.showToast("删除成功")
                //now force update UI
                showLoading()
                netService.fetctGetOrderBindRelayBox(GetOrderBindRelayBoxRequest(this).apply {
                    orderNo = extraInfo
                    type = "7"
                })
            }
        }
    }

    private fun setupBatteryCountList(list: List<SkuVOEntity>) {
        // A new layout manager and adapter are created on each call rather than the old adapter
        // being updated.
        val layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        findViewById<RecyclerView>(R.id.batteryCountRecyclerView).layoutManager = layoutManager

        val adapter = SkuCountAdapter(this, R.layout.battery_transport_three_items_item)
        findViewById<RecyclerView>(R.id.batteryCountRecyclerView).adapter = adapter
        adapter.setNewData(list)
    }

    private fun setupBoxCountList(list: MutableList<BatteryMultiItem>) {

        val layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        findViewById<RecyclerView>(R.id.boxCountRecyclerView).layoutManager = layoutManager
        // The adapter keeps the passed list, which the caller builds fresh for each response.
        val adapter = RelayBoxErrorAdapter(list)
        findViewById<RecyclerView>(R.id.boxCountRecyclerView).adapter = adapter
        // Any child-view click in a row is taken as a delete request for that row's relay box.
        adapter.setOnItemChildClickListener { _, view, _ ->
            DialogFactory.createDialog(this, "提示", "确定删除此中转箱？", "确定", "取消",
                    object : DialogView.ConfirmListener {
                        override fun onConfirm() {
                            showLoading()
                            netService.fetchOrderUnBindRelayBox(OrderUnBindRelayBoxRequest(this@BatteryHandOverListGoodsLostActivity).apply {
                                orderNo = extraInfo
                                // Expects the clicked view's tag to hold the relay box number as a
                                // String. Any other tag value makes the cast throw.
                                relayBoxNo = view.tag as String
                            })
                        }
                    },
                    object : DialogView.CancelListener {
                        // Cancel and dismiss do nothing, so no loading is left showing when the
                        // dialog is closed without confirming.
                        override fun onCancel() {

                        }
                    }, object : DialogView.DismissListener {
                override fun onDismiss() {
                }
            })
        }
    }

    override fun netWorkError(code: Int, msg: String?) {
        // Clears the loading state so a failed request does not leave the spinner up. The server
        // message is shown as given and may be null.
        hideLoading()
        ToastMaster.showToast(msg)
    }


    override fun onStop() {
        super.onStop()
        // Unregisters from the default EventBus each time the activity stops, not when it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {

        /**
         * "orderNumber" is read only by the camera-scan button, and "extraInfo" becomes the order
         * number for every request. "subType" is stored by init.
         */
        fun start(context: Context, number: String, extraInfo: String, boxUnFull: Boolean, subType: String) {
            val intent = Intent(context, BatteryHandOverListGoodsLostActivity::class.java)
            intent.putExtra("orderNumber", number)
            intent.putExtra("extraInfo", extraInfo)
            intent.putExtra("boxUnFull", boxUnFull)
            intent.putExtra("subType", subType)
            context.startActivity(intent)
        }
    }
}
