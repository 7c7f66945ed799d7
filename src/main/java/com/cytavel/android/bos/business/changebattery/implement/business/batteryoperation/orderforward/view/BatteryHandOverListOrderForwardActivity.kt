package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryMultiItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.RelayBoxErrorAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.SkuCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchGetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchOrderUnBindRelayBoxRequest
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.activity_battery_hand_over_list_driver.*

/**
 * The list of relay boxes and batteries already bound to a forwarded order. It is the driver's
 * hand-over list without the hand-to-self step: a box can be removed from the order, and "scan"
 * goes back to the scanning screen that opened this list.
 */
class BatteryHandOverListOrderForwardActivity : NetCallProxyBackActivity<Any>() {

    var orderNo: String = ""
        private set

    override fun getContentView(): Int = R.layout.activity_battery_hand_over_list_driver

    override fun init() {
        super.init()
        orderNo = intent?.getStringExtra("extraInfo") ?: ""
        handToSelf.visibility = View.GONE
        tempScan.setOnClickListener { finish() }
        load()
    }

    private fun load() {
        if (orderNo.isEmpty()) {
            ToastMaster.showToast("Order Number Can't Be Null")
            return
        }
        showLoading()
        netService.fetchSwitchGetOrderBindRelayBox(SwitchGetOrderBindRelayBoxRequest(this).apply {
            this.orderNo = this@BatteryHandOverListOrderForwardActivity.orderNo
        })
    }

    // A relay box entity refreshes both lists; any other answer is a finished unbind, so the
    // order is loaded again.
    override fun updateData(b: Any?) {
        hideLoading()
        if (b is GetOrderBindRelayBoxEntity) {
            val skus = b.orderBindRelayBoxInfoList ?: emptyList()
            batteryCountRecyclerView.layoutManager = LinearLayoutManager(this)
            val skuAdapter = SkuCountAdapter(this, R.layout.battery_transport_three_items_item)
            batteryCountRecyclerView.adapter = skuAdapter
            skuAdapter.addData(skus)

            val list = ArrayList<BatteryMultiItem>()
            b.batteryGenerationList?.forEach {
                list.add(BatteryMultiItem(1, it.batteryGeneration))
                it.relayBoxBatteryInfoList.forEach { inner -> list.add(BatteryMultiItem(3, inner)) }
            }
            showBoxes(list)
            if (skus.isEmpty() && list.isEmpty()) showEmptyView() else hideEmptyView()
        } else {
            ToastMaster.showToast("删除成功")
            load()
        }
    }

    override fun netWorkError(errorType: Int, errorMessage: String?) {
        hideLoading()
        ToastMaster.showToast(errorMessage)
    }

    private fun showBoxes(list: List<BatteryMultiItem>) {
        boxCountRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = RelayBoxErrorAdapter(list)
        boxCountRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, _ ->
            DialogFactory.createDialog(this, "提示", "确定删除此中转箱？", "确定", "取消",
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        showLoading()
                        netService.fetchSwitchOrderUnBindRelayBox(SwitchOrderUnBindRelayBoxRequest(this@BatteryHandOverListOrderForwardActivity).apply {
                            this.orderNo = this@BatteryHandOverListOrderForwardActivity.orderNo
                            relayBoxNo = view.tag as? String ?: ""
                        })
                    }
                }, DialogView.CancelListener { }, DialogView.DismissListener { })
        }
    }

    override fun getEmptyView(): View = emptyView

    companion object {
        /** [orderNumber] is shown as the order; [orderNo] is the order the boxes are bound to. */
        @JvmStatic
        fun openActivity(context: Context, orderNumber: String?, orderNo: String?) {
            context.startActivity(Intent(context, BatteryHandOverListOrderForwardActivity::class.java).apply {
                putExtra("orderNumber", orderNumber)
                putExtra("extraInfo", orderNo)
            })
        }
    }
}
