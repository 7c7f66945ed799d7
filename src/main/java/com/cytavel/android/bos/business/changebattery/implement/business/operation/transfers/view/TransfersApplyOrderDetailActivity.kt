/*
 * Shows one transfer apply order: its warehouses, people, logistics data, a list of SKU quantities
 * and a log of status changes, with an action button whose label and handler depend on the order
 * status and the person type. launch passes the order number and person type as extras, and init
 * reads them, sets the first visibility of the edit row and action button, and builds both
 * adapters. Each onResume asks the presenter to load the order, and the presenter fills the screen
 * through the four update callbacks. orderNumber and personType are set in init and read later by
 * the click handlers and by updateMainVo. onNewIntent stores the new intent and runs init again,
 * so the next onResume loads the new order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.helper.OrderStatusHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.MainVOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.SkuVoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.StatusChangeLogList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersApplyInOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_apply_order_detail.*

class TransfersApplyOrderDetailActivity: BusinessChangeBatteryBindLifeBaseBackActivity(), TransfersDetailContract.View {
    // Built on first use, so the presenter is created by the first click or the first onResume.
    private val presenter: TransfersApplyInOrderDetailPresenterImpl by lazy { return@lazy TransfersApplyInOrderDetailPresenterImpl(this, this, this) }

    // Stays -1 when the extra is missing; the code only tests for 1 and 2, so any other value
    // takes the branches meant for neither.
    private var personType = -1

    private lateinit var applyOrderDetailAdapter: SingleTypeRecycleAdapter<SkuVoList>

    private lateinit var statusAdapter: SingleTypeRecycleAdapter<StatusChangeLogList>

    // Empty until init reads the extra; loadDetail and every click handler send this value to the
    // presenter.
    private var orderNumber: String = ""

    companion object {
        private const val ORDER_NUM = "orderNumber"
        private const val PERSON_TYPE = "personType"
        fun launch(context: Context, orderNumber: String, personType: Int) {
            // Each method here that calls AppMethodBeat.i with a number calls AppMethodBeat.o with
            // the same number before it returns; keep these pairs matched when editing.
            AppMethodBeat.i(119264)
            context.startActivity(Intent(context, TransfersApplyOrderDetailActivity::class.java).apply {
                // These two extras are the only inputs that init reads from the intent.
                putExtra(ORDER_NUM, orderNumber)
                putExtra(PERSON_TYPE, personType)
            })
            AppMethodBeat.o(119264)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_apply_order_detail
    }

    // This runs again from onNewIntent, so each run re-reads the extras and rebuilds both adapters
    // and all listeners.
    override fun init() {
        AppMethodBeat.i(119291)
        super.init()
        intent?.run {
            orderNumber = getStringExtra(ORDER_NUM)
            // Person type 2 hides the edit row and shows the action button; any other value shows
            // the edit row and edit button and hides the action button. updateMainVo and
            // updateEdit can change this later.
            personType = intent.getIntExtra(PERSON_TYPE, -1)
            if (personType == 2) {
                llEdit.visibility = View.GONE
                tvTakingInventory.visibility = View.VISIBLE
            } else {
                llEdit.visibility = View.VISIBLE
                tvEdit.visibility = View.VISIBLE
                tvTakingInventory.visibility = View.GONE
            }
        }

        tvEdit.setOnClickListener { presenter.edit() }

        // orderNumber is read when the click happens, so after a new intent the handler uses the
        // new number.
        tvExpire.setOnClickListener { presenter.confirmInvalid(orderNumber) }

        recycler.layoutManager = LinearLayoutManager(this)
        applyOrderDetailAdapter = object : SingleTypeRecycleAdapter<SkuVoList>(this, R.layout.business_changebattery_item_transfers_apply_order_detail) {
            override fun onItemClick(view: View?, data: SkuVoList?, position: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder?, item: SkuVoList?, position: Int) {
                AppMethodBeat.i(119267)
                holder?.run {
                    setText(R.id.tvSKuName, item?.inventorySkuName)
                    // Each of the three quantities uses the same format string when num is
                    // present. A missing item, sub-object or num shows the placeholder text, so
                    // applySku.num = 5 with outboundSku null shows a formatted 5 and one
                    // placeholder.
                    item?.applySku?.num?.let { num -> setText(R.id.tvApplyNumber, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, num)) }
                            ?: setText(R.id.tvApplyNumber, ResourceUtils.getString(R.string.change_battery_text_null))
                    item?.outboundSku?.num?.let { num -> setText(R.id.tvOutStoreNumber, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, num)) }
                            ?: setText(R.id.tvOutStoreNumber, ResourceUtils.getString(R.string.change_battery_text_null))
                    item?.inboundSku?.num?.let { num -> setText(R.id.tvInStoreNumber, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, num)) }
                            ?: setText(R.id.tvInStoreNumber, ResourceUtils.getString(R.string.change_battery_text_null))
                }
                AppMethodBeat.o(119267)
            }
        }
        recycler.adapter = applyOrderDetailAdapter

        // Vertical scrolling is turned off for the status list's layout manager.
        statusRecycler.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        statusAdapter = object : SingleTypeRecycleAdapter<StatusChangeLogList>(this, R.layout.business_changebattery_item_transfer_apply_order_status) {
            override fun onItemClick(view: View?, data: StatusChangeLogList?, position: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder?, item: StatusChangeLogList?, position: Int) {
                AppMethodBeat.i(119270)
                holder?.run {
                    setText(R.id.tvStatus, OrderStatusHelper.getStatusText(item?.status))
                    // Views are recycled, so the TextView's first colors are stored in its tag on
                    // the first bind. A row that was colored orange can then be put back to those
                    // colors when it is bound again at another position.
                    val tvStatus = getView(R.id.tvStatus) as TextView
                    val defaultColors = tvStatus.getTag(R.id.tvStatus) as? ColorStateList
                            ?: tvStatus.textColors.also { tvStatus.setTag(R.id.tvStatus, it) }
                    // Only the first entry is highlighted, unless its status is "2"
                    if (item?.status == "2" || position != 0) {
                        tvStatus.setTextColor(defaultColors)
                        getView(R.id.view).background = ResourceUtils.getDrawable(R.drawable.business_changebattery_shape_d8d8d8)
                    } else {
                        (getView(R.id.tvStatus) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_ff6f00))
                        getView(R.id.view).background = ResourceUtils.getDrawable(R.drawable.business_changebattery_shape_ff6f00)
                    }

                    // This runs after the branch above and overrides its text color with gray for
                    // status "2" at any position. Position 0 with status "2" therefore gets the
                    // default colors and the gray dot, then gray text.
                    if (item?.status == "2") {
                        (getView(R.id.tvStatus) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_999999))
                    }
                    // A row with no createTime leaves this text as it is; otherwise the time is
                    // formatted with the same date pattern as the header.
                    item?.createTime?.let { createTime -> setText(R.id.tvCreateTime, DateTimeUtils.formatTime(createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3))) }
                    // itemCount is read at bind time, so only the current last row hides its
                    // separator.
                    if (position == itemCount - 1) {
                        getView(R.id.splitView)?.visibility = View.GONE
                    } else {
                        getView(R.id.splitView)?.visibility = View.VISIBLE
                    }
                }
                AppMethodBeat.o(119270)
            }
        }
        statusRecycler.adapter = statusAdapter
        AppMethodBeat.o(119291)
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(119297)
        super.onNewIntent(intent)
        // Without setIntent, init would read the extras of the first intent and reload the old
        // order.
        setIntent(intent)
        init()
        AppMethodBeat.o(119297)
    }

    override fun onResume() {
        AppMethodBeat.i(119292)
        super.onResume()
        // Reloading on every resume shows changes made on other screens, such as after editing or
        // picking up stock.
        presenter.loadDetail(orderNumber)
        AppMethodBeat.o(119292)
    }

    override fun updateApplySkuList(applySkuVoList: List<SkuVoList>?) {
        AppMethodBeat.i(119293)
        // The whole list is replaced and redrawn, with no per-item change events.
        applyOrderDetailAdapter.updateData(applySkuVoList)
        applyOrderDetailAdapter.notifyDataSetChanged()
        AppMethodBeat.o(119293)
    }

    override fun updateStatusList(statusChangeLogList: List<StatusChangeLogList>?) {
        AppMethodBeat.i(119294)
        statusAdapter.updateData(statusChangeLogList)
        statusAdapter.notifyDataSetChanged()
        AppMethodBeat.o(119294)
    }

    override fun updateEdit(purchaseType: Int?) {
        AppMethodBeat.i(119295)
        // Only purchase type 3 shows the edit row and hides flEdit; any other value, null
        // included, leaves both as they were.
        if (purchaseType == 3) {
            llEdit.showView()
            flEdit.goneView()
        }
        AppMethodBeat.o(119295)
    }

    override fun updateMainVo(mainVO: MainVOBean?) {
        AppMethodBeat.i(119296)
        tvSendStoreName.text = mainVO?.fromWarehouse?.whName
        tvCollectStoreName.text = mainVO?.toWarehouse?.whName
        tvApplyPersonName.setMiddleText(mainVO?.creatorName)
        tvApplyPersonPhoneNumber.setMiddleText(mainVO?.creatorPhone)
        tvApplyTransferNumber.setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, mainVO?.num))

        fevCompanyName.setMiddleText(mainVO?.logisticsName)
        tvOrderNo.setMiddleText(mainVO?.orderNo)

        fevCompanyOrder.setMiddleText(mainVO?.logisticsSn)

        mainVO?.createTime?.let { createTime -> tvCreateTime.setMiddleText(DateTimeUtils.formatTime(createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3))) }

        mainVO?.updateTime?.let { updateTime -> tvUpdateTime.setMiddleText(DateTimeUtils.formatTime(updateTime, ResourceUtils.getString(R.string.date_show_str_pattern_3))) }
        tvRemark.setMiddleText(mainVO?.remark)

        // Status "0" keeps the edit row as init set it, "3" shows the row but hides the edit
        // button, and any other status, null included, hides the row.
        if (mainVO?.status != "0") {
            llEdit.goneView()
            if (mainVO?.status == "3") {
                llEdit.showView()
                tvEdit.goneView()
            }
        }

        // For person type 1, the button shows only for statuses "1" and "4". Other person types
        // keep the visibility from init, and the block below can still hide it.
        if (personType == 1) {
            tvTakingInventory.setGone(!(mainVO?.status == "1" || mainVO?.status == "4"))
        }
        // Statuses "0" and "3" give the same label and handler for every person type. For "1" and
        // "4", person type 2 gets a take-inventory label, and any other type gets the fixed
        // literal label with confirmInBound. For example, type 2 with status "4" gets the continue
        // label and toStoreList.
        val click = when (mainVO?.status) {
            "0" -> {
                tvTakingInventory.setText(R.string.change_battery_start_to_pick_up)
                View.OnClickListener { presenter.handOutOrder(orderNumber) }
            }
            "3" -> {
                tvTakingInventory.setText(R.string.change_battery_continue_to_pick_up)
                View.OnClickListener { presenter.toStoreList(orderNumber) }
            }
            "1" -> {
                if (personType == 2) {
                    tvTakingInventory.setText(R.string.change_battery_start_to_take_inventory)
                    View.OnClickListener { presenter.handInOrder(orderNumber) }
                } else {
                    tvTakingInventory.text = "全部确认"
                    // The presenter gets both callbacks, so it controls when this screen's loading
                    // indicator is shown and hidden.
                    View.OnClickListener { presenter.confirmInBound(orderNumber, { showLoading() }, { hideLoading() }) }
                }
            }
            "4" -> {
                if (personType == 2) {
                    tvTakingInventory.setText(R.string.change_battery_continue_to_take_inventory)
                    View.OnClickListener { presenter.toStoreList(orderNumber) }
                } else {
                    tvTakingInventory.text = "全部确认"
                    View.OnClickListener { presenter.confirmInBound(orderNumber, { showLoading() }, { hideLoading() }) }
                }
            }
            else -> null
        }
        // A missing or unknown status hides the action button
        if (click != null) {
            // The listener is replaced on each load, so it always matches the last status
            // received.
            tvTakingInventory.setOnClickListener(click)
        } else {
            tvTakingInventory.visibility = View.GONE
        }
        AppMethodBeat.o(119296)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
