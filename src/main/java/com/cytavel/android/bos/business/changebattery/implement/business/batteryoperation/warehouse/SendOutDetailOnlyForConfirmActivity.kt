/*
 * Shows the same outbound-order detail from the same layout and request, for the confirm flow.
 * init wires the top bar, reads the order number from the intent and requests the detail.
 * updateData passes the result to showDetail, which fills the header fields and the SKU list.
 * showDetail never changes the transport entry's visibility. Leaving by the top bar's left action
 * or the back key opens WareHouseMainActivity and finishes this screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BoxDetailSendOutListTransportActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.RemainderSkuAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OutOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OutOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import kotlinx.android.synthetic.main.business_change_battery_activity_send_out_detail.*

class SendOutDetailOnlyForConfirmActivity : NetCallProxyBackActivity<Any>() {

    // Null when the intent has no extras; it is read both for the request and by the transport
    // click handler.
    var orderNumber: String? = ""
        private set

    override fun getEmptyView(): View {
        return emptyView
    }

    // A non-null result that is not an OutOrderDetailEntity throws ClassCastException here.
    override fun updateData(t: Any?) {
        showDetail(t as OutOrderDetailEntity?)
    }


    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_send_out_detail
    }

    override fun init() {
        super.init()
        // Replaces the top bar's left action so it returns to WareHouseMainActivity rather than
        // only closing this screen.
        topBar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                startActivity(Intent(this@SendOutDetailOnlyForConfirmActivity, WareHouseMainActivity::class.java))
                finish()
            }
        })
        // Missing extras give null and a missing key gives the empty default; either one leads to
        // the toast instead of a request.
        orderNumber = intent.extras?.getString("orderNumber", "")

        if (!orderNumber.isNullOrEmpty()) {
            showLoading()
            // The cast is needed because a var property is not smart-cast; the check above has
            // already ruled out null.
            netService.fetchSendOutDetail(OutOrderDetailRequest(this).apply { orderNo = orderNumber as String })
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
        // This stays clickable even after a failed or skipped request, and then passes an empty
        // order number.
        transportDetail.setOnClickListener {
            BoxDetailSendOutListTransportActivity.start(this, orderNumber ?: "", "")
        }
    }

    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        ToastMaster.showToast(msg)
    }


    fun showDetail(entity: OutOrderDetailEntity?) {
        // Clears loading before the null check, so a null entity still ends the loading state.
        hideLoading()
        entity?.let {
            // A null or empty list leaves the RecyclerView without an adapter.
            if (!it.skuVOList.isNullOrEmpty()) {
                showSkuList(it.skuVOList!!)
            }
            if (it.mainVO != null) {
                //一二领用人信息
                personOfOption.text = it.mainVO?.confirmerName ?: ""
                storeOfName.text = it.mainVO?.whName ?: ""
                personOfApply.text = it.mainVO?.creatorName ?: ""
                numberOfPhone.text = it.mainVO?.creatorPhone ?: ""
                numberOfForm.text = it.mainVO?.orderNo ?: ""
                timeOfCreate.text = BatteryOperationHelper.DEFAULT.formatTime(it.mainVO?.createTime
                        ?: "")
                voucherNumber.text = it.mainVO?.relatedSn ?: ""
            }
        }
    }

    // super runs first, and then WareHouseMainActivity is started and this screen is finished,
    // just as with the top bar's left action.
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@SendOutDetailOnlyForConfirmActivity, WareHouseMainActivity::class.java))
        finish()
    }

    private fun showSkuList(skuList: List<SkuVOEntity>) {
        // The list uses a vertical layout manager and a new adapter on each call, with the given
        // list as its data.
        batteryRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SendOutDetailOnlyForConfirmActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = RemainderSkuAdapter(R.layout.battery_transport_item).also {
                it.setNewData(skuList)
            }
        }
    }

    companion object Launcher

}
