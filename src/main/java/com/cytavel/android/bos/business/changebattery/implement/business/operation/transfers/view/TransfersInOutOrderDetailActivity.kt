/*
 * Shows the detail of one battery transfer order, either incoming or outgoing, with its header
 * fields and a list of battery SKUs. The launch helper puts the order number and type into the
 * Intent, and init reads them back, sets the type-specific labels, builds the list and asks the
 * presenter to load the order. The presenter answers through the contract callbacks updateMainInfo
 * and updateSkuList, which fill the header views and the adapter. Because the adapter is lateinit,
 * initRecycler has to run before loading starts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.ApplySku
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.MainVO
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.SkuVO
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersMainInfoContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersInOutOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_inout_order_detail.*

class TransfersInOutOrderDetailActivity: BusinessChangeBatteryBindLifeBaseBackActivity(),
    TransfersMainInfoContract.View {

    companion object {
        /**
         * Extra keys written by launch and read back in init; both sides must use the same
         * constants.
         */
        private const val ORDER_NO = "orderNo"
        private const val TRANSFERS_TYPE = "transfersType"

        /**
         * Starts the screen from any Context, passing the order number and the transfer type as
         * Intent extras.
         */
        fun launch(context: Context, orderNo: String, type: Int) {

            AppMethodBeat.i(119342);
            Intent(context, TransfersInOutOrderDetailActivity::class.java).apply {
                putExtra(ORDER_NO, orderNo)
                putExtra(TRANSFERS_TYPE, type)
                context.startActivity(this)
            }
            AppMethodBeat.o(119342);
        }

    }


    // Created on first use, which happens in init; this activity is passed for each of the three
    // constructor parameters.
    private val presenter by lazy {
        AppMethodBeat.i(119348);
        val impl = TransfersInOutOrderDetailPresenterImpl(this, this, this)
        AppMethodBeat.o(119348);
        impl
    }
    // Assigned only in initRecycler; calling updateSkuList before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: SingleTypeRecycleAdapter<SkuVO>
    // These defaults hold only until init reads the Intent extras.
    private var orderNo: String = ""
    private var transfersType: Int = -1

    private fun initRecycler(){
        AppMethodBeat.i(119352);
        recycler.layoutManager = LinearLayoutManager(this@TransfersInOutOrderDetailActivity)

        adapter = object: SingleTypeRecycleAdapter<SkuVO>(this@TransfersInOutOrderDetailActivity, R.layout.business_changebattery_item_transit_inout_order_list){
            // Applied counts come from sku.applySku and stored counts from the sku itself. Each
            // count is shown through its format string when present and as the shared null text
            // otherwise. For example, a pkgNum of 3 is formatted with
            // change_battery_charging_off_box and the value 3.
            override fun onBind(holder: CommonViewHolder?, sku: SkuVO?, position: Int) {
                AppMethodBeat.i(119344);
                holder?.setText(R.id.tvBatteryType, sku?.inventorySkuName)
                holder?.setText(
                    R.id.tvApplyPackageNum,
                    sku?.applySku?.pkgNum?.let {
                        ResourceUtils.getFormattedString(
                            R.string.change_battery_charging_off_box,
                            it
                        )
                    } ?: ResourceUtils.getString(R.string.change_battery_text_null)
                )
                holder?.setText(
                    R.id.tvApplyBatteryNum,
                    sku?.applySku?.num?.let {
                        ResourceUtils.getFormattedString(
                            R.string.change_battery_charging_off_grain,
                            it
                        )
                    } ?: ResourceUtils.getString(R.string.change_battery_text_null)
                )
                holder?.setText(R.id.tvStorePackageNum,
                    sku?.pkgNum?.let {
                        ResourceUtils.getFormattedString(
                            R.string.change_battery_charging_off_box,
                            it
                        )
                    } ?: ResourceUtils.getString(R.string.change_battery_text_null)
                )
                holder?.setText(R.id.tvStoreBatteryNum,
                    sku?.num?.let {
                        ResourceUtils.getFormattedString(
                            R.string.change_battery_charging_off_grain,
                            it
                        )
                    } ?: ResourceUtils.getString(R.string.change_battery_text_null)
                )
                AppMethodBeat.o(119344);
            }

            // Rows have no click action on this screen.
            override fun onItemClick(view: View?, data: SkuVO?, position: Int): Boolean {

                return false
            }

        }
        recycler.adapter = adapter
        AppMethodBeat.o(119352);
    }

    // Supplies the layout whose view ids back the synthetic references such as recycler and
    // topBar.
    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_inout_order_detail
    }

    override fun init() {
        AppMethodBeat.i(119351);
        super.init()

        // With no Intent, orderNo stays empty and transfersType stays -1, so the label setup below
        // is skipped.
        intent?.let {
            orderNo = it.getStringExtra(ORDER_NO)
            // A missing type extra falls back to 12, which selects the in-store labels.
            transfersType = it.getIntExtra(TRANSFERS_TYPE, 12)
            // Only 12 gets the in-store title, list heading and field captions. Every other value
            // gets the out-store set, and the store-name and time rows change their left captions
            // to match.
            if (transfersType == 12) {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_transfers_in_order))
                listTv.text = ResourceUtils.getString(R.string.change_battery_in_store_list)
                tvInStoreNum.text = ResourceUtils.getString(R.string.change_battery_income_number)
                tvStatus.text = ResourceUtils.getString(R.string.change_battery_in_store)
                tvOutStoreName.setLeftText(ResourceUtils.getString(R.string.change_battery_in_store_store_name))
                tvOuStoreTime.setLeftText(ResourceUtils.getString(R.string.change_battery_store_in_date))
            } else {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_transfers_out_order))
                listTv.text = ResourceUtils.getString(R.string.change_battery_out_store_list)
                tvInStoreNum.text = ResourceUtils.getString(R.string.change_battery_input_number)
                tvStatus.text = ResourceUtils.getString(R.string.change_battery_out_store)
                tvOutStoreName.setLeftText(ResourceUtils.getString(R.string.change_battery_out_store_store_name))
                tvOuStoreTime.setLeftText(ResourceUtils.getString(R.string.change_battery_out_store_time))
            }
        }

        // The adapter must exist before loading starts, because the presenter's result reaches
        // updateSkuList, which uses it.
        initRecycler()
        presenter.loadOrderDetail(orderNumber = orderNo, operateUserType = transfersType)

        // Opens the detail screen through the presenter for the same order number that was loaded
        // here.
        listDetail.setOnClickListener { view ->
            AppMethodBeat.i(119343);
            ClickTracker.trackClick(view)
            presenter.openDetailActivity(orderNo = orderNo)
            AppMethodBeat.o(119343);
        }
        AppMethodBeat.o(119351);
    }


    // Reports the focus change to AppMethodBeat after the normal handling.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    // Each text field is set even when its value is null. The time row is updated only when
    // createTime is present, so otherwise it keeps its previous text. The time is formatted with
    // the date_show_str_pattern_3 pattern.
    override fun updateMainInfo(mainVO: MainVO?) {
        AppMethodBeat.i(119354);
        tvOperationPerson.setMiddleText(mainVO?.confirmerName)
        tvApplyPersonName.setMiddleText(mainVO?.creatorName)
        tvPhoneNum.setMiddleText(mainVO?.creatorPhone)
        tvOutStoreName.setMiddleText(mainVO?.whName)
        tvOrderNo.setMiddleText(mainVO?.orderNo)
        tvTransfersOrderId.setMiddleText(mainVO?.relatedSn)
        mainVO?.createTime?.let {
            tvOuStoreTime.setMiddleText(DateTimeUtils.formatTime(it, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
        }
        AppMethodBeat.o(119354);
    }

    // Replaces the whole data set and redraws every row instead of diffing against the old list.
    override fun updateSkuList(skuVOList: List<SkuVO>?) {
        AppMethodBeat.i(119353);
        adapter.updateData(skuVOList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(119353);
    }
}
