/*
 * Shows the detail screen for one battery-swap cabinet: its hatch grid, address, heartbeat and
 * build info, a repair-lock area, and the latest operation record with its returned and received
 * batteries. The cabinet number arrives as an intent extra set by openActivity, is kept in
 * cabinetNo, and is handed to every presenter call, dialog and route opened from here. init sets
 * up three grids, their adapters and the click handlers. onResume and the refresh button ask the
 * presenter for the cabinet detail and its records. Results come back through the contract's view
 * callbacks updateData and updateRecentCabinetOperation, which fill in views or hide them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.hatch.HatchBatteryAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.PageInfoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.CabinetDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.CabinetDetailPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.BatteryStatusText
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.fragment.BatteryAndGridDetailsFragment
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.fragment.CabinetToolsDialog
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import kotlinx.android.synthetic.main.business_changebattery_activity_cabinet_detail.*

class ChangeBatteryCabinetDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
    CabinetDetailContract.CabinetDetailView {
    // Read once from the intent in init and null when the extra is missing. It is passed on
    // unchanged, null included, except for the long-press handler, which does nothing while it is
    // null.
    private var cabinetNo: String? = null
    // The hatch grid adapter; lateinit, so it must not be touched before init has run.
    private lateinit var adapter: HatchBatteryAdapter
    private lateinit var receiveAdapter: SingleTypeRecycleAdapter<BatteryInfoBean>
    private lateinit var returnAdapter: SingleTypeRecycleAdapter<BatteryInfoBean>
    // Created lazily on first use, with the activity passed for all three constructor arguments.
    // In practice that first use happens in onResume or in a click handler set up in init.
    val presenter: CabinetDetailPresenterImpl by lazy { CabinetDetailPresenterImpl(this, this, this) }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_cabinet_detail
    }

    override fun init() {
        super.init()
        // getStringExtra gives null when the extra was not supplied, for example when the screen
        // is started without openActivity.
        cabinetNo = intent.getStringExtra(CABINET_NO)
        // Shows the number passed in right away; updateData later overwrites it with the number in
        // the loaded detail.
        text_cabinet_id.text = cabinetNo

        // Vertical scrolling is turned off in each grid so that none of them scrolls on its own.
        // Hatches are laid out two per row, and battery numbers three per row below.
        recycler.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        returnRecycler.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        receiveRecycler.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter =
            object : HatchBatteryAdapter(this@ChangeBatteryCabinetDetailActivity, R.layout.business_changebattery_item_cabinet) {
                override fun onItemClick(
                    view: View,
                    hatchListBean: HatchListBean,
                    position: Int
                ): Boolean {
                    // A tap first asks the presenter to confirm opening this hatch, then returns
                    // whatever the base adapter's click handling returns.
                    presenter.confirmOpenHatch(hatchListBean, cabinetNo)
                    return super.onItemClick(view, hatchListBean, position)
                }
            }

        // The return and receive adapters are identical: each cell shows only the battery number,
        // which is null text for a null bean. Taps are not handled, and the handler returns false.
        returnAdapter = object :
            SingleTypeRecycleAdapter<BatteryInfoBean>(this, R.layout.business_changebattery_item_batteryno) {
            override fun onBind(holder: CommonViewHolder?, bean: BatteryInfoBean?, position: Int) {
                if (holder != null) {
                    holder.setText(R.id.tvBatteryId, bean?.batteryNo)
                }
            }

            override fun onItemClick(view: View?, data: BatteryInfoBean?, position: Int): Boolean {
                return false
            }
        }

        receiveAdapter = object :
            SingleTypeRecycleAdapter<BatteryInfoBean>(this, R.layout.business_changebattery_item_batteryno) {
            override fun onBind(holder: CommonViewHolder?, bean: BatteryInfoBean?, position: Int) {
                if (holder != null) {
                    holder.setText(R.id.tvBatteryId, bean?.batteryNo)
                }
            }

            override fun onItemClick(view: View?, data: BatteryInfoBean?, position: Int): Boolean {
                return false
            }
        }

        // A long press opens the battery and grid detail fragment for that hatch, but only once a
        // cabinet number is known.
        adapter.onItemLongClickCallback = { battery, gridNo ->
            cabinetNo?.let {
                BatteryAndGridDetailsFragment.show(this, battery, it, gridNo)
            }
        }
        receiveRecycler.adapter = receiveAdapter
        returnRecycler.adapter = returnAdapter
        recycler.adapter = adapter
        top_bar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                finish()
            }
        })
        tv_refresh.setOnClickListener {
            // Passes true where onResume passes false, and also reloads the operation records so
            // both parts of the screen update together.
            presenter.refreshCabinetDetail(cabinetNo, true)
            presenter.loadCabinetRecords(cabinetNo)
        }
        tv_open_lock.setOnClickListener {
            presenter.openCabinetLock(cabinetNo)
        }
        tv_cabinet_maintain_door.setOnClickListener {
            // The tools dialog is built for this cabinet and shown through the support fragment
            // manager, so it follows the activity's fragment lifecycle.
            val cabinetToolsDialog = CabinetToolsDialog.builder(cabinetNo)
            cabinetToolsDialog.showDialog(supportFragmentManager)
        }
        tvMaintenanceHistory.setOnClickListener {
            presenter.showMaintenanceHistory(cabinetNo)
        }
        recent_operation_entry_out.setOnClickListener {
            val params = HashMap<String, Any>()
            // toString turns a missing number into the text "null" rather than leaving the
            // parameter out of the route.
            params["cabinetNo"] = cabinetNo.toString()
            FlutterRouter.open(
                this,
                URL("switch/cabinetRecord", params)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, including its first show after
        // init. This keeps hatch states and records current after actions taken on other screens.
        presenter.refreshCabinetDetail(cabinetNo, false)
        presenter.loadCabinetRecords(cabinetNo)
    }

    override fun updateData(cabinetDetailBean: CabinetDetailBean?) {
        // A null detail leaves every view as it was. The hatch list is shown only when it is
        // non-empty, but it is never hidden here. The adapter still receives the list even when it
        // is empty.
        cabinetDetailBean?.let {
            if (!CollectionUtils.isEmpty(it.gridDTOS)) {
                recycler.showView()
            }
            adapter.updateData(it.gridDTOS)
            adapter.notifyDataSetChanged()
            tv_net_dot_address.text = cabinetDetailBean.gridAddress
            text_cabinet_id.text = cabinetDetailBean.cabinetNo
            tv_head_beat_time.text = DateTimeUtils.formatTime(
                it.gridHeartbeatTime,
                getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm_ss)
            )
            cabinet_version.text = it.softwareVersion.toString()
            // The build timestamp is scaled by 1000, from seconds to milliseconds. For example,
            // 1600000000 becomes 1600000000000. Converting to Long before the multiplication keeps
            // an Int value from overflowing.
            compile_time.text = DateTimeUtils.formatTime(
                it.buildTimestamp.toLong() * 1000,
                getString(R.string.change_battery_date_show_str_pattern_6)
            )
            // The lock area appears only when there are repair grids, and only the first one
            // decides the status label. An openState of 0 hides it, 1 shows it, and any other
            // value leaves its visibility unchanged.
            if (!CollectionUtils.isEmpty(it.repairGridDTOS)) {
                rl_open_lock.showView()
                when (it.repairGridDTOS[0].openState) {
                    0 -> tv_cabinet_status.goneView()
                    1 -> tv_cabinet_status.showView()
                }
            } else {
                rl_open_lock.goneView()
            }
        }
    }

    override fun updateRecentCabinetOperation(recentCabinetOperationList: List<PageInfoListBean>?) {
        // Only the first record is shown. A null or empty list hides the section through
        // onEmptyRecentCabinetOperation.
        if (recentCabinetOperationList != null && !CollectionUtils.isEmpty(recentCabinetOperationList)) {
            val pageInfoListBean = recentCabinetOperationList[0]
            // These views are re-shown here because an earlier empty result may have hidden them.
            operation_time_string.showView()
            recent_operation_user_time.showView()
            recent_operation_user.showView()
            recent_operation_user_title.showView()
            operation_user_phone_string.showView()
            recent_operation_user_phone.showView()
            recent_operation_entry_out.showView()
            line3.showView()
            // The status text and its colour are both looked up from the same orderState, so the
            // two always match.
            tvStatus.setText(BatteryStatusText.getStatusText(pageInfoListBean.orderState))
            tvStatus.setTextColor(BatteryStatusText.getStatusColor(pageInfoListBean.orderState))
            if (!TextUtils.isEmpty(pageInfoListBean.marks)) {
                tvRemark.showView()
                tvRemark.setText(pageInfoListBean.marks)
            } else {
                tvRemark.goneView()
            }
            if (!TextUtils.isEmpty(pageInfoListBean.exceptionGrid)) {
                tvReason.showView()
                tvReason.setText(pageInfoListBean.exceptionGrid)
            } else {
                tvReason.goneView()
            }
            // The operator label reads as "businessName/createUserName", or as the creator's name
            // alone when there is no business name.
            if (TextUtils.isEmpty(pageInfoListBean.businessName)) {
                recent_operation_user.text = pageInfoListBean.createUserName
            } else {
                recent_operation_user.text =
                    pageInfoListBean.businessName + "/" + pageInfoListBean.createUserName
            }
            // A missing creation date shows "--" instead of leaving the text from an earlier
            // record.
            val operationTime = pageInfoListBean.createDate
            if (operationTime != null) {
                recent_operation_user_time.text = DateTimeUtils.formatTime(
                    operationTime,
                    getString(R.string.change_battery_date_show_str_pattern_6)
                )
            } else {
                onEmptyRecentUserTime()
            }
            // Returned batteries get a yellow tag, a count and a grid. For example, two batteries
            // fill the count string with 2. When there are none, all three views are hidden.
            if (!CollectionUtils.isEmpty(pageInfoListBean.returnBatteryList)) {
                recent_operation_user_type_return.text =
                    ResourceUtils.getString(R.string.change_battery_in_battery)
                recent_operation_user_type_return.background =
                    ResourceUtils.getDrawable(R.drawable.business_battery_in_out_cabinet_yellow)
                tvReturnBatteryNum.text = ResourceUtils.getFormattedString(
                    R.string.change_battery_battery_num,
                    pageInfoListBean.returnBatteryList.size
                )
                returnAdapter.updateData(pageInfoListBean.returnBatteryList)
                returnAdapter.notifyDataSetChanged()
                recent_operation_user_type_return.showView()
                tvReturnBatteryNum.showView()
                returnRecycler.showView()
            } else {
                recent_operation_user_type_return.goneView()
                tvReturnBatteryNum.goneView()
                returnRecycler.goneView()
            }
            // Received batteries mirror the returned block but use a green tag. Each block is
            // shown or hidden on its own.
            if (!CollectionUtils.isEmpty(pageInfoListBean.receiveBatteryList)) {
                recent_operation_user_type_receive.text =
                    ResourceUtils.getString(R.string.change_battery_out_battery)
                recent_operation_user_type_receive.background =
                    ResourceUtils.getDrawable(R.drawable.business_battery_in_out_cabinet_green)
                tvReceiveBatteryNum.text = ResourceUtils.getFormattedString(
                    R.string.change_battery_battery_num,
                    pageInfoListBean.receiveBatteryList.size
                )
                receiveAdapter.updateData(pageInfoListBean.receiveBatteryList)
                receiveAdapter.notifyDataSetChanged()
                recent_operation_user_type_receive.showView()
                tvReceiveBatteryNum.showView()
                receiveRecycler.showView()
            } else {
                recent_operation_user_type_receive.goneView()
                tvReceiveBatteryNum.goneView()
                receiveRecycler.goneView()
            }
            // The masked number is what is displayed, while a tap dials the unmasked phone field
            // of the same record.
            if (!TextUtils.isEmpty(pageInfoListBean.phoneMasked)) {
                recent_operation_user_phone.text = pageInfoListBean.phoneMasked
                // Calling needs the CALL_PHONE permission; request it first when not yet granted
                recent_operation_user_phone.setOnClickListener {
                    if (!AndPermission.hasPermissions(
                            this@ChangeBatteryCabinetDetailActivity,
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        // Only onGranted is set, so if the permission is denied, the tap has no
                        // further effect.
                        AndPermission.with(this@ChangeBatteryCabinetDetailActivity).runtime().permission(Manifest.permission.CALL_PHONE)
                            .onGranted(object : Action<List<String>> {
                                override fun onAction(t: List<String>?) {
                                    SystemUtils.callPhone(
                                        this@ChangeBatteryCabinetDetailActivity,
                                        pageInfoListBean.phone
                                    )
                                }
                            }).start()
                    } else {
                        SystemUtils.callPhone(
                            this@ChangeBatteryCabinetDetailActivity,
                            pageInfoListBean.phone
                        )
                    }
                }
            } else {
                recent_operation_user_phone.text =
                    ResourceUtils.getString(R.string.change_battery_nothing)
                // Clearing the listener stops a record without a phone number from dialing the
                // number of the record shown before it.
                recent_operation_user_phone.setOnClickListener(null)
            }
        } else {
            onEmptyRecentCabinetOperation()
        }
    }

    // Puts the placeholder text into the time field while leaving its visibility alone.
    private fun onEmptyRecentUserTime() {
        recent_operation_user_time.text = "--"
    }

    // Hides the operator, time, phone, battery lists, remark, reason and route entry, so a cabinet
    // without records shows nothing left over from earlier data. tvStatus is not part of this set.
    private fun onEmptyRecentCabinetOperation() {
        operation_time_string.goneView()
        recent_operation_user_time.goneView()
        recent_operation_user.goneView()
        recent_operation_user_title.goneView()
        operation_user_phone_string.goneView()
        recent_operation_user_phone.goneView()
        recent_operation_entry_out.goneView()
        recent_operation_user_type_return.goneView()
        recent_operation_user_type_receive.goneView()
        returnRecycler.goneView()
        receiveRecycler.goneView()
        tvReturnBatteryNum.goneView()
        tvReceiveBatteryNum.goneView()
        tvRemark.goneView()
        tvReason.goneView()
        line3.goneView()
    }

    companion object {
        /**
         * This key is shared by openActivity, which writes the extra, and init, which reads it
         * back.
         */
        private const val CABINET_NO = "cabinetNo"
        @JvmStatic
        fun openActivity(context: Context, cabinetNo: String) {
            val intent =
                Intent(context, ChangeBatteryCabinetDetailActivity::class.java)
            intent.putExtra(CABINET_NO, cabinetNo)
            context.startActivity(intent)
        }
    }
}
