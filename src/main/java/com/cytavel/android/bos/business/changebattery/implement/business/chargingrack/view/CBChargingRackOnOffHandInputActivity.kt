/*
 * Lets a worker type a count for each battery SPU when putting batteries onto (type 1) or taking
 * them off (type 2) a charging rack, then submits the counts through a RackOperationPresenter. The
 * launch intent carries the type, and init uses it to pick the title, the button text and the
 * presenter page. Each list row writes its typed count straight into its BatterySpuListBean. The
 * confirm button therefore hands adapter.dataSource, which holds those same edited beans, to
 * presenter.loadBatteries after an alert. The presenter calls back into updateList to replace the
 * rows, and into boxOccupy or batteryOccupy to ask before binding an occupied box or battery.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOperationPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.CBChargingRackOnOffHandInputPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalPointWatcher
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_layout_activity_charging_rack_onoff_hand_input.*

class CBChargingRackOnOffHandInputActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), RackOperationPresenter.RackOperationView {
    private lateinit var presenter: RackOperationPresenter
    private lateinit var adapter: SingleTypeRecycleAdapter<BatterySpuListBean>
    private var batterySpuListBeanListData: List<BatterySpuListBean>? = null
    // Holds the most recent occupancy dialog from boxOccupy or batteryOccupy; each call replaces
    // the reference.
    var dialog: MaterialDialog? = null
    // Operation type read from the intent: 1 puts batteries on the rack and 2 takes them off. It
    // stays -1 if the extra is missing, in which case init sets no title and the confirm button
    // does nothing.
    private var type = -1
    // Passed to the presenter and the history screen. A null becomes an empty string before every
    // call except onBatteryScanned, which receives it as is.
    private var orderNo: String? = ""
    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_activity_charging_rack_onoff_hand_input
    }

    override fun init() {
        // Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same number at
        // the end of the same body, bracketing it for Matrix method tracing.
        AppMethodBeat.i(115122)
        super.init()
        setRightAction("历史")
        presenter = CBChargingRackOnOffHandInputPresenterImpl(this, this, this)
        intent?.let {
            // The extra is read only when present, so type keeps -1 if the launcher omitted it.
            if (it.hasExtra(com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.CBChargingRackOnOffHandInputActivity.CHARGING_RACK_TYPE)) {
                type = it.getIntExtra(com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.CBChargingRackOnOffHandInputActivity.CHARGING_RACK_TYPE, -1)
            }
        }
        val ctx = this
        batteryInfoRecyclerView.layoutManager = LinearLayoutManager(ctx)
        // Each row shows one BatterySpuListBean in a FormEditView. Rows are recycled, so onBind
        // must reset everything a previous bean left on the view.
        adapter = object : SingleTypeRecycleAdapter<BatterySpuListBean>(ctx, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(holder: CommonViewHolder?, bean: BatterySpuListBean?, position: Int) {
                AppMethodBeat.i(115108)

                holder?.apply {
                    (getView(R.id.fevTitle) as FormEditView).setLeftText(bean?.inventoryName)
                    (getView(R.id.fevTitle) as FormEditView).setRightUnit(bean?.unit)
                    (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(DecimalPointWatcher((getView(R.id.fevTitle) as FormEditView).middleEditView))

                    (getView(R.id.fevTitle) as FormEditView).middleEditView.inputType = InputType.TYPE_CLASS_NUMBER

                    val editView = (getView(R.id.fevTitle) as FormEditView).middleEditView
                    (editView.getTag(R.id.fevTitle) as? TextWatcher)?.let { editView.removeTextChangedListener(it) }
                    // A null or 0 count shows as an empty field so the hint appears. For example,
                    // num 5 shows "5" and num 0 shows nothing.
                    editView.setText(bean?.num?.takeIf { it != 0 }?.toString() ?: "")
                    val watcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            AppMethodBeat.i(115107)
                            // Clearing the field puts the input hint back.
                            if (TextUtils.isEmpty(s.toString())) {
                                (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                            }
                            // an empty or unparsable field counts as zero
                            bean?.num = (s.toString().toIntOrNull() ?: 0)
                            AppMethodBeat.o(115107)
                        }
                    }
                    editView.addTextChangedListener(watcher)
                    // Storing the watcher on the view lets the next onBind of this row find and
                    // remove it.
                    editView.setTag(R.id.fevTitle, watcher)
                }

                AppMethodBeat.o(115108)
            }

            override fun onItemClick(v: View?, data: BatterySpuListBean?, position: Int): Boolean {
                return false
            }
        }
        batteryInfoRecyclerView.adapter = adapter
        // Only types 1 and 2 configure the screen and call selectPage; any other value leaves the
        // default title and button text.
        when (type) {
            1 -> {
                title = ResourceUtils.getString(R.string.change_battery_battery_up_shelf)
                confirmOnOffRackTxt.text = ResourceUtils.getString(R.string.change_battery_charging_off_confirm_on)
                presenter.selectPage(1)
            }

            2 -> {
                title = ResourceUtils.getString(R.string.change_battery_battery_down_shelf)
                confirmOnOffRackTxt.text = ResourceUtils.getString(R.string.change_battery_charging_off_confirm_off)
                presenter.selectPage(2)
            }
        }
        confirmOnOffRackTxt.setOnClickListener { view ->
            AppMethodBeat.i(115121)
            ClickTracker.trackClick(view)
            when (type) {
                1 -> {
                    MobUbtUtil.sendEvent(ClickButtonEvents.confirmShelfUpClick)
                    showAlert("", "", getString(R.string.change_battery_please_make_sure_up_battery), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), AlertView.ConfirmCallback {
                        AppMethodBeat.i(115115)
                        // adapter.dataSource holds the same beans the row watchers edit, so the
                        // counts typed so far are what gets submitted. showLoading and hideLoading
                        // are handed over so the presenter can toggle progress around the request.
                        presenter.loadBatteries(1, adapter.dataSource, ::showLoading, ::hideLoading)
                        AppMethodBeat.o(115115)
                    }, null)
                }

                2 -> {
                    MobUbtUtil.sendEvent(ClickButtonEvents.confirmShelfDownClick)
                    showAlert("", "", getString(R.string.change_battery_please_make_sure_down_battery), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), AlertView.ConfirmCallback {
                        AppMethodBeat.i(115120)
                        // Same submission as type 1, but for taking batteries off the rack.
                        presenter.loadBatteries(2, adapter.dataSource, ::showLoading, ::hideLoading)
                        AppMethodBeat.o(115120)
                    }, null)
                }
            }
            AppMethodBeat.o(115121)
        }
        AppMethodBeat.o(115122)
    }

    override fun onRightAction() {
        AppMethodBeat.i(115123)
        super.onRightAction()
        // Opens the history list for the same type; a null orderNo is sent as an empty string.
        ChargingRackHistoryListActivity.launchActivity(this, orderNo ?: "", type)
        AppMethodBeat.o(115123)
    }

    override fun updateList(batteries: MutableList<BatterySpuListBean>?) {
        AppMethodBeat.i(115124)
        batterySpuListBeanListData = batteries
        // notifyDataSetChanged redraws every row, and each onBind then attaches a fresh watcher
        // bound to the new beans.
        adapter.updateData(batteries)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(115124)
    }

    override fun onResume() {
        AppMethodBeat.i(115125)
        super.onResume()
        // Runs on every resume, including the first one right after init and each return from the
        // history screen, so the presenter receives orderNo and type whenever the screen comes
        // back.
        presenter.onBatteryScanned(orderNo, type)
        AppMethodBeat.o(115125)
    }

    override fun updateRackAndBatteryListView(unOperateRack: ChargingRackOnOffBean?) {}
    fun clearRackOnOffList() {

    }

    override fun boxOccupy(boxCode: String?) {
        AppMethodBeat.i(115126)
        // Asks whether to add a transfer box that is already occupied. Only confirm calls
        // bindRackBattery, with the same orderNo fallback and type, while cancel and dismiss do
        // nothing.
        dialog = DialogFactory.createDialog(this, "提示", "该中转箱已被占用，是否添加？", "确定", "取消",
                DialogView.ConfirmListener {
                    AppMethodBeat.i(115104)
                    presenter.bindRackBattery(boxCode!!, orderNo ?: "", type, 1)
                    AppMethodBeat.o(115104)
                }, DialogView.CancelListener {
        }, DialogView.DismissListener {
        })
        AppMethodBeat.o(115126)
    }

    override fun batteryOccupy(batteryCode: String?) {
        AppMethodBeat.i(115127)
        // Same flow as boxOccupy, but for a battery code that is already occupied.
        dialog = DialogFactory.createDialog(this, "提示", "该电池已被占用，是否添加？", "确定", "取消",
                DialogView.ConfirmListener {
                    AppMethodBeat.i(115101)
                    presenter.bindRackBattery(batteryCode!!, orderNo ?: "", type, 1)
                    AppMethodBeat.o(115101)
                }, DialogView.CancelListener {
        }, DialogView.DismissListener {
        })
        AppMethodBeat.o(115127)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        private const val TAG = "CBChargingRackOnOffActivity"
        const val CHARGING_RACK_TYPE = "charging_rack_type"
        /**
         * Starts this screen with the operation type (1 or 2) stored under CHARGING_RACK_TYPE, the
         * only extra init reads.
         */
        fun openActivity(activity: Context, type: Int) {
            AppMethodBeat.i(115100)
            val intent = Intent(activity, CBChargingRackOnOffHandInputActivity::class.java)
            intent.putExtra(CHARGING_RACK_TYPE, type)
            activity.startActivity(Intent(intent))
            AppMethodBeat.o(115100)
        }
    }
}
