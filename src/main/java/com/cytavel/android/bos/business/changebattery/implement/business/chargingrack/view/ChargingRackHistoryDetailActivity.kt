/*
 * Shows the detail of one charging-rack order, identified by the order number and list type passed
 * in through launchActivity. init reads those extras, picks the title and labels for type 1 or for
 * any other type, sets up the item list and asks the presenter to load the order. The view
 * callbacks updateBasicInformation and updateBatteryList then fill the header rows and the item
 * list. launchType and orderNo are set once in init and read again by the detail click handler,
 * and adapter must be assigned there before any callback touches it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter.OrderSkuAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.OrderSkuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.StorageApplyOrderDTOListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ChargingRackHistoryDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_charging_rack_history_detail.*

import java.util.Date

class ChargingRackHistoryDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), RackOrderContract.RackOrderView {

    /**
     * These extra keys are shared by launchActivity and init, so both must use the same names.
     */
    companion object {
        private const val TYPE = "rackListType"
        private const val ORDER_NO = "orderNo"

        /**
         * orderNo may be null here; init turns a missing or null value into an empty string.
         */
        fun launchActivity(context: Context, type: Int, orderNo: String?) {
            AppMethodBeat.i(115165);
            val intent = Intent(context, ChargingRackHistoryDetailActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(ORDER_NO, orderNo)
            }
            context.startActivity(intent)
            AppMethodBeat.o(115165);
        }
    }

    private lateinit var adapter: OrderSkuAdapter
    /**
     * Built lazily on first use, which is normally the loadDetail call at the end of init; the
     * trace exit sits in also so it runs after the constructor returns.
     */
    private val presenter: ChargingRackHistoryDetailPresenterImpl by lazy {
        AppMethodBeat.i(115168);
        ChargingRackHistoryDetailPresenterImpl(this, this, this).also { AppMethodBeat.o(115168);
        }
    }

    /**
     * Matches the getIntExtra default, so a missing extra gives the type 1 wording; every other
     * value gives the second set of labels.
     */
    private var launchType = 1

    /**
     * Never null: an absent extra leaves it empty, and that empty value is what loadDetail and
     * openBatteryDetail receive.
     */
    private var orderNo = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_charging_rack_history_detail
    }

    override fun init() {
        AppMethodBeat.i(115171);
        super.init()
        // With no intent the defaults stay, and loading still runs with an empty order number.
        intent?.let {
            launchType = it.getIntExtra(TYPE, 1)
            // This local shadows the field, so the field is written through this.orderNo.
            val orderNo = it.getStringExtra(ORDER_NO)
            this.orderNo = orderNo ?: ""
            if (launchType == 1) {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_up))
                listTv.text = ResourceUtils.getString(R.string.change_battery_battery_up_list)
                tvBatteryNum.text = ResourceUtils.getString(R.string.change_battery_battery_up_shelf_count)
            } else {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_down))
                listTv.text = ResourceUtils.getString(R.string.change_battery_battery_down_list)
                tvBatteryNum.text = ResourceUtils.getString(R.string.change_battery_battery_down_shelf_count)
            }
        }
        recycler.layoutManager = LinearLayoutManager(this)
        // Must be assigned before presenter.loadDetail, since both update callbacks use the
        // lateinit adapter.
        adapter = OrderSkuAdapter(this, R.layout.business_changebattery_item_charging_rack_list)
        recycler.adapter = adapter
        recycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        listDetail.setOnClickListener {
            AppMethodBeat.i(115166);
            ClickTracker.trackClick(it)
            // Reads launchType and orderNo at click time, after init has set them.
            presenter.openBatteryDetail(launchType, orderNo)
            AppMethodBeat.o(115166);
        }
        // Called last so the views and adapter are ready for any result.
        presenter.loadDetail(orderNo)
        AppMethodBeat.o(115171);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateBasicInformation(storageApplyOrderDTO: StorageApplyOrderDTOListBean?) {
        AppMethodBeat.i(115173);
        // A null DTO passes null to each of these three rows.
        operationPerson.setMiddleText(storageApplyOrderDTO?.creatorName)
        operationWareHouse.setMiddleText(storageApplyOrderDTO?.whName)
        tvReceiptNumber.setMiddleText(storageApplyOrderDTO?.orderNo)
        storageApplyOrderDTO?.let {
            // whetherSweep also drives the adapter; 1 hides the detail link and count label and
            // shows the input count, any other value does the reverse; INVISIBLE keeps their
            // layout space.
            adapter.displayMode = it.whetherSweep
            if(it.whetherSweep==1){
                listDetail.visibility = View.INVISIBLE
                tvBatteryNum.visibility = View.INVISIBLE
                tvBatteryNumInput.visibility= View.VISIBLE
            }else{
                listDetail.visibility = View.VISIBLE
                tvBatteryNumInput.visibility= View.INVISIBLE
                tvBatteryNum.visibility= View.VISIBLE
            }
        }

        // Set only when createTime is present, so a missing time leaves the row unchanged.
        storageApplyOrderDTO?.createTime?.also {
            tvCreateTime.setMiddleText(DateTimeUtils.formatDate(Date(it), ResourceUtils.getString(R.string.date_show_str_pattern_3)))
        }
        AppMethodBeat.o(115173);
    }

    override fun updateBatteryList(orderSkuList: List<OrderSkuListBean>?) {
        AppMethodBeat.i(115172);
        // Null or empty hides the whole detail block and leaves the adapter's earlier data in
        // place; otherwise the data is replaced and the full list redrawn.
        if (CollectionUtils.isEmpty(orderSkuList)) {
            constrainDetail.visibility = View.GONE
        } else {
          adapter.updateData(orderSkuList)
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(115172);
    }
}
