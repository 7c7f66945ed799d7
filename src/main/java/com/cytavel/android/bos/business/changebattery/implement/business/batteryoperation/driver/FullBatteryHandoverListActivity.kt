/*
 * Lists the full-battery items of one delivery order, lets the driver type a count for each, and
 * sends those counts as a full-battery pull-back confirmation. start() puts the order number and
 * info text into the intent. Each onResume requests the item list, and updateData resets every
 * count to zero and hands the beans to the adapter. Each row's text watcher writes typed counts
 * straight into those same beans, so batteryItems always holds what was entered. The pull-back
 * button builds a bottom dialog summarising the counts; its confirm button submits batteryItems,
 * and a ConfirmOutBoundTransferOrderEntity result closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr.EmptyBatteryScanExtendDriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyInitPageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ConfirmOutBoundTransferOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ConfirmFullBatteryGetBackOrderRequest
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalPointWatcher
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_full_battery_handover_list.*

class FullBatteryHandoverListActivity : NetCallProxyBackActivity<Any>() {

    // Null until the first pull-back tap; showHandoverDialog replaces it with a new Dialog on
    // every tap.
    private var dialog: Dialog? = null
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyInitPageBean>
    // Holds the same bean instances the adapter binds, so the row watchers' num updates show here
    // and reach the JSON passed to the scan screen and the confirm request.
    private var batteryItems: List<EmptyInitPageBean>? = null

    companion object {
        /**
         * The order number is stored under "orderNumber" and the info text under
         * "full_battery_info"; init, onResume and the confirm handler read them back by these
         * keys.
         */
        fun start(context: Context, number: String, info: String) {
            AppMethodBeat.i(110112)
            val intent = Intent(context, FullBatteryHandoverListActivity::class.java)
            intent.putExtra("full_battery_info", info)
            intent.putExtra("orderNumber", number)
            context.startActivity(intent)
            AppMethodBeat.o(110112)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_full_battery_handover_list
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110121)
        val emptyView: View = findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(110121)
        return emptyView
    }

    override fun init() {
        AppMethodBeat.i(110124)
        super.init()
        // The dialog is rebuilt from batteryItems before show(), so it lists the counts as they
        // are at the moment of the tap.
        findViewById<TextView>(R.id.fullBatteryPullBackTxt).setOnClickListener {
            AppMethodBeat.i(110113)
            ClickTracker.trackClick(it)
            showHandoverDialog(batteryItems)
            dialog?.show()
            AppMethodBeat.o(110113)
        }
        findViewById<TextView>(R.id.scanSwitchOperationCodeTxt).setOnClickListener {
            AppMethodBeat.i(110114)
            ClickTracker.trackClick(it)
            // Passes the current items as JSON with the order number and info to the scan screen,
            // then finishes so this list is not left on the back stack.
            EmptyBatteryScanExtendDriverActivity.startHandInputScan(this@FullBatteryHandoverListActivity, 2, JacksonUtils.toJson(batteryItems), intent?.extras?.getString("orderNumber"), intent?.extras?.getString("full_battery_info"), 1)
            finish()
            AppMethodBeat.o(110114)
        }

        batteryInfoRecyclerView.layoutManager = LinearLayoutManager(this)
        // Rows are recycled, so onBind must fully reset each row's text and watcher for the item
        // it now shows.
        adapter = object : SingleTypeRecycleAdapter<EmptyInitPageBean>(this, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(holder: CommonViewHolder?, item: EmptyInitPageBean?, pos: Int) {
                AppMethodBeat.i(110116)
                if (holder == null) {
                    AppMethodBeat.o(110116)
                    return
                }
                // Every bind shows the item's current count. The watcher below sets it again from
                // typed text.
                val middleEdit = (holder.getView(R.id.fevTitle) as FormEditView).getMiddleEditView()
                (middleEdit.getTag(R.id.fevTitle) as? TextWatcher)?.let { middleEdit.removeTextChangedListener(it) }
                // The old watcher was removed above, so this setText cannot write into the bean
                // previously bound to the recycled row. A count of 3 shows "3"; a count of 0 or a
                // null item shows empty text so the hint is visible.
                val currentNum = item?.num ?: 0
                middleEdit.setText(if (currentNum > 0) currentNum.toString() else "")
                (holder.getView(R.id.fevTitle) as FormEditView).setLeftText(item?.inventorySkuName)
                (holder.getView(R.id.fevTitle) as FormEditView).setRightUnit(item?.unit)
                (holder.getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString9(R.string.change_battery_procurement_input_number))
                (holder.getView(R.id.fevTitle) as FormEditView).getMiddleEditView().addTextChangedListener(DecimalPointWatcher((holder.getView(R.id.fevTitle) as FormEditView).getMiddleEditView()))
                (holder.getView(R.id.fevTitle) as FormEditView).getMiddleEditView().inputType = InputType.TYPE_CLASS_NUMBER
                // Captures this bind's item, so typed text goes only to the bean now shown in the
                // row.
                val watcher = object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        AppMethodBeat.i(110115)
                        // Clearing the field sets the hint again so the empty row still prompts
                        // for a number.
                        if (TextUtils.isEmpty(s.toString())) {
                            (holder.getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString9(R.string.change_battery_procurement_input_number))
                        }
                        // Empty or null text stores 0; otherwise the text is parsed, so typing
                        // "12" sets num to 12.
                        if (s == null || TextUtils.isEmpty(s.toString())) {
                            item?.num = 0
                        } else {
                            item?.num = s.toString().toInt()
                        }
                        AppMethodBeat.o(110115)
                    }
                }
                middleEdit.addTextChangedListener(watcher)
                // Stored under the fevTitle id, the same key the next bind reads to remove this
                // watcher.
                middleEdit.setTag(R.id.fevTitle, watcher)
                AppMethodBeat.o(110116)
            }

            override fun onItemClick(view: View?, item: EmptyInitPageBean?, pos: Int): Boolean {
                return false
            }
        }
        batteryInfoRecyclerView.adapter = adapter
        AppMethodBeat.o(110124)
    }

    // Ends the loading state started by the confirm tap and shows the message text as a toast.
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110123)
        hideLoading()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(110123)
    }

    override fun onResume() {
        AppMethodBeat.i(110125)
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the list, and updateData
        // then clears any counts typed before.
        netService.fetchEmptyInitPageRequest(EmptyInitPageRequest().apply {
            businessType = 4
            // The city comes from the "last_city_guid" preference, with an empty string when none
            // is saved.
            cityGuid = PreferencesHelper.getPreferences(this@FullBatteryHandoverListActivity).getString("last_city_guid", "")
            // A missing order number is sent as an empty string, not null.
            deliveryOrderNo = intent?.extras?.getString("orderNumber") ?: ""
        })
        AppMethodBeat.o(110125)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110122)
        hideLoading()
        // A null result only ends the loading state.
        if (data == null) {
            AppMethodBeat.o(110122)
            return
        }
        if (data is List<*>) {
            // The element type is checked through the first item only. An empty list also
            // replaces batteryItems and the adapter.
            if (data.isEmpty() || data.firstOrNull() is EmptyInitPageBean) {
                // Unchecked cast. Counts are set to 0 so each fresh load starts with empty rows
                // and zero totals in the dialog.
                batteryItems = data as List<EmptyInitPageBean>
                batteryItems?.forEach { it.num = 0 }
                adapter.updateData(data)
                adapter.notifyDataSetChanged()
            }
        } else if (data is ConfirmOutBoundTransferOrderEntity) {
            // The confirm request's result closes the screen.
            finish()
        }
        AppMethodBeat.o(110122)
    }

    // Builds one summary row for the dialog; the box-count view is made invisible, so the number
    // argument never shows.
    private fun createItemView(name: String, number: String, sum: String): View {
        AppMethodBeat.i(110127)
        val view = LayoutInflater.from(this)
                .inflate(R.layout.business_changebattery_item_box_battery, null)

        val nameTxt = view.findViewById<TextView>(R.id.box_battery_item_name)
        val numberTxt = view.findViewById<TextView>(R.id.box_battery_item_box_num)
        numberTxt.visibility = View.INVISIBLE
        val sumTxt = view.findViewById<TextView>(R.id.box_battery_item_battery_num)
        nameTxt.text = name
        numberTxt.text = number
        sumTxt.text = sum
        AppMethodBeat.o(110127)
        return view
    }

    // Each call inflates a new layout and dialog, so nothing from a previous summary remains. A
    // null or empty list gives no rows, but the confirm button still works.
    private fun showHandoverDialog(dataList: List<EmptyInitPageBean>?) {
        AppMethodBeat.i(110126)
        val context: Context = this@FullBatteryHandoverListActivity
        dialog = Dialog(context, R.style.DialogTheme)
        val view: View = layoutInflater.inflate(R.layout.business_change_battery_maintain_dialog_layout, null)

        view.findViewById<View>(R.id.empty_battery_scan_dialog_close).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(110119)
                ClickTracker.trackClick(v)
                dialog?.dismiss()
                AppMethodBeat.o(110119)
            }
        })
        // Driver info and the scan count are not used in this summary.
        view.findViewById<View>(R.id.driverInfo).visibility = View.GONE
        view.findViewById<View>(R.id.scanCountTxt).visibility = View.INVISIBLE
        val detailsLayout = view.findViewById<LinearLayout>(R.id.empty_battery_scan_battery_details)
        detailsLayout.removeAllViews()
        if (dataList != null && dataList.isNotEmpty()) {
            // Every summary row is full width and 55dp high.
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DpUtils.dpToPx(context, 55f))

            for (b in dataList) {
                // An item named "A" with num 5 produces a row showing "A" and "5颗"; a null name
                // shows as empty text.
                detailsLayout.addView(createItemView(b.inventorySkuName ?: "", "--箱", "${b.num}颗"), params)
            }
        }
        view.findViewById<TextView>(R.id.empty_battery_scan_trans_button).setText("确认满电拉回")
        view.findViewById<View>(R.id.empty_battery_scan_trans_button).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(110120)
                ClickTracker.trackClick(v)
                // Receiver and transfer fields are both filled from the current session user, so
                // the same person is recorded on both sides.
                val request = ConfirmFullBatteryGetBackOrderRequest(this@FullBatteryHandoverListActivity)
                getIntent().getStringExtra("extraInfo")
                request.virtualTransferOrderNo = ""
                request.deliveryOrderNo = getIntent()?.extras?.getString("orderNumber") ?: ""
                request.receiverId = DbUserSessionStore.getInstance().getUserInfo().getGuid()
                request.receiverName = DbUserSessionStore.getInstance().getUserInfo().getUserName()
                request.receiverPhone = DbUserSessionStore.getInstance().getUserInfo().getUserPhone()
                // The current coordinates are sent as strings built by concatenation.
                request.lat = "" + LocationManagerImpl.getInstance().getLatLng().latitude
                request.lng = "" + LocationManagerImpl.getInstance().getLatLng().longitude
                request.transferId = DbUserSessionStore.getInstance().getUserInfo().getGuid()
                request.transferName = DbUserSessionStore.getInstance().getUserInfo().getUserName()
                request.transferPhone = DbUserSessionStore.getInstance().getUserInfo().getUserPhone()
                request.cityGuid =
                        PreferencesHelper.getPreferences(this@FullBatteryHandoverListActivity).getString("last_city_guid", "")
                // These are the edited beans, so each item's num carries the count typed in its
                // row.
                request.orderSkuReqList = batteryItems
                request.whetherSweep = 1
                // Loading ends in updateData on success or in netWorkError on failure.
                showLoading()
                netService.fetchConfirmFullBatteryGetBatteryOrder(request)
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                dialog?.dismiss()
                AppMethodBeat.o(110120)
            }
        })

        dialog?.setContentView(view)
        // Shows the dialog at the bottom of the screen, at full width and content height, with the
        // menu animation style.
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.cb_menu_animStyle)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
        }
        AppMethodBeat.o(110126)
    }
}
