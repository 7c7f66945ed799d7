/*
 * Shows the hardware already bound to one area as a list and lets the user switch the area's
 * hardware type, unbind a device or start a Bluetooth scan to add one. The activity is the view
 * half of a presenter pair: init builds the list adapter, then hands the launch intent to the
 * presenter, which calls back into showAreaHardware, showHardwareList and showSelectedIndex to
 * fill the screen. The presenter holds the selected hardware type; the type picker, the bind
 * button and the unbind dialog all read or change it through that presenter. Each method is
 * wrapped in AppMethodBeat entry and exit calls for Matrix method tracing.
 */
package com.cytavel.bos.joint.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.bluetooth.config.AreaHardwareEnum
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareBean
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothHardwarePresenter
import com.cytavel.bos.joint.bluetooth.presenter.impl.JointBluetoothPinSelectedListPresenterImpl
import com.cytavel.codelessubt.ClickTracker
import com.syvoro.blelibrary.BluetoothSupport
import com.tencent.matrix.trace.core.AppMethodBeat

class JointBluetoothPileSelectedListActivity : JointBaseBackActivity(), JointBluetoothHardwarePresenter.JointBluetoothHardwareView {
    /**
     * Assigned in init after the adapter, so nothing may call it before init has run.
     */
    private lateinit var mPresenterJoint: JointBluetoothHardwarePresenter
    /**
     * Holds the bound hardware rows; showHardwareList replaces its data when the presenter reports
     * a new list.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<HardwareBean>

    companion object Launcher {
        /**
         * 启动页面
         * @param context
         * @param bean
         * @param hardwareType
         */
        fun start(context: Context, bean: AreaHardwareInfoBean, hardwareType: Int) {
            AppMethodBeat.i(23708)
            val intent = Intent(context, JointBluetoothPileSelectedListActivity::class.java)
            // These extra keys must match the reads in init, which fetches "related_areaInfo"
            // again before opening the scan screen.
            intent.putExtra("related_areaInfo", bean)
            intent.putExtra("related_hard_ware_type", hardwareType)
            context.startActivity(intent)
            AppMethodBeat.o(23708)
        }
    }


    override fun getTopBar(): TopBar {
        AppMethodBeat.i(23722)
        val topBar = findViewById<TopBar>(R.id.titleTopBar)
        AppMethodBeat.o(23722)
        return topBar
    }

    /**
     * Sets the current type label, then rebuilds one tappable row per type in hardwareTypeList; if
     * that list is null the picker is left untouched.
     */
    override fun showAreaHardware(bean: AreaHardwareInfoBean, type: Int) {
        AppMethodBeat.i(23725)
        val tvBoundType = findViewById<TextView>(R.id.tvBoundType)
        tvBoundType.text = AreaHardwareEnum.getName(type)

        // 初始化快捷类型选择列表
        bean.hardwareTypeList?.let {
            // Cleared first so a repeated call replaces the picker rows instead of appending a
            // second set.
            findViewById<LinearLayout>(R.id.llTypeSelectedRoot).removeAllViews()
            val inflater = LayoutInflater.from(this)
            // Shared by every row's click handler so that confirming a new type can hide the
            // checkmark of the row ticked before it.
            var selectedView: ImageView? = null
            it.forEachIndexed { index, i ->
                val typeView = inflater.inflate(R.layout.business_joint_item_bluetooth_type, findViewById<LinearLayout>(R.id.llTypeSelectedRoot), false)
                val tvTypeTitle = typeView.findViewById<TextView>(R.id.tvTypeTitle)
                tvTypeTitle.text = AreaHardwareEnum.getName(i)
                val ivTypeSelected = typeView.findViewById<ImageView>(R.id.ivTypeSelected)
                typeView.setOnClickListener { view ->
                    AppMethodBeat.i(23721)
                    ClickTracker.trackClick(view)
                    // The selected value is compared with the row's type code, so tapping the
                    // already ticked type does nothing and shows no warning.
                    if (i == mPresenterJoint.getSelectedIndex()) {
                        AppMethodBeat.o(23721)
                        return@setOnClickListener
                    }
                    // The switch only happens in onConfirm; cancelling leaves the old type, its
                    // checkmark and the open picker as they were.
                    showAlert("", "注意", "切换硬件类型后会清空已绑定硬件！", "确认", "取消", object : AlertView.ConfirmCallback {
                        override fun onConfirm() {
                            AppMethodBeat.i(23720)
                            // Moves the single checkmark: hide the old one, remember and show the
                            // new one, then tell the presenter and close the picker overlay.
                            selectedView?.visibility = View.GONE
                            selectedView = ivTypeSelected
                            ivTypeSelected.visibility = View.VISIBLE
                            mPresenterJoint.setSelectedIndex(i)
                            findViewById<LinearLayout>(R.id.llSelector).visibility = View.GONE
                            AppMethodBeat.o(23720)
                        }

                    }, null)
                    AppMethodBeat.o(23721)
                }
                // Ticks the row whose type code equals the presenter's current selection when the
                // picker is built.
                if (i == mPresenterJoint.getSelectedIndex()) {
                    // 默认选中
                    selectedView = ivTypeSelected
                    ivTypeSelected.visibility = View.VISIBLE
                }
                // Inserting at the list position keeps the rows in the same order as
                // hardwareTypeList.
                findViewById<LinearLayout>(R.id.llTypeSelectedRoot).addView(typeView, index)
            }
        }
        AppMethodBeat.o(23725)

    }

    override fun showHardwareList(list: List<HardwareBean>) {
        AppMethodBeat.i(23727)
        // An empty list only swaps in the empty view; the adapter keeps its previous rows, which
        // stay hidden behind the empty view.
        if (list.isEmpty()) {
            findViewById<FrameLayout>(R.id.flEmpty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llListRootView).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.flEmpty).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llListRootView).visibility = View.VISIBLE
            mAdapter.updateData(list)
            mAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(23727)
    }

    override fun showSelectedIndex(index: Int) {
        AppMethodBeat.i(23726)
        var tvBoundType = findViewById<TextView>(R.id.tvBoundType)
        // The given value is passed to AreaHardwareEnum.getName as a type code, the same way
        // showAreaHardware passes its type.
        tvBoundType.text = AreaHardwareEnum.getName(index)
        AppMethodBeat.o(23726)
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_hardware_type_selected_list
    }

    override fun init() {
        AppMethodBeat.i(23723)
        super.init()
        // The adapter must exist before the presenter is created below, because showHardwareList
        // reads the lateinit mAdapter and would throw if it ran first.
        findViewById<RecyclerView>(R.id.siteRecycler).layoutManager = LinearLayoutManager(this)
        mAdapter = object : SingleTypeRecycleAdapter<HardwareBean>(this, R.layout.business_joint_item_bluetooth_pile) {

            override fun onBind(holder: CommonViewHolder, t: HardwareBean, index: Int) {
                AppMethodBeat.i(23712)
                bindPile(holder, t, index)
                AppMethodBeat.o(23712)
            }

            override fun onItemClick(view: View, t: HardwareBean, index: Int): Boolean {
                AppMethodBeat.i(23714)
                var result = clickPile(view, t, index)
                AppMethodBeat.o(23714)
                return result
            }

            /**
             * 设置item的内容
             */
            private fun bindPile(holder: CommonViewHolder, hardwareBean: HardwareBean, index: Int) {
                AppMethodBeat.i(23711)
                // Every row shows its id and MAC, hides the run-time field and restyles tv_combine
                // as a grey-bordered unbind button.
                holder.setText(R.id.tv_no, hardwareBean.hardwareId)
                holder.setText(R.id.tv_mac, getString(R.string.business_joint_bth_pile_mac, hardwareBean.hardwareMac))
                holder.getView(R.id.tv_run_time).visibility = View.GONE
                holder.getView(R.id.tv_combine).setBackgroundResource(R.drawable.business_joint_bg_white_border_gray_radius_26)
                (holder.getView(R.id.tv_combine) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_666666))
                holder.setText(R.id.tv_combine, getString(R.string.business_joint_cancel_relate_hardware))
                AppMethodBeat.o(23711)
            }

            /**
             * 取消关联
             * @param view
             * @param hardwareBean
             * @param index
             */
            private fun clickPile(view: View, hardwareBean: HardwareBean, index: Int): Boolean {
                AppMethodBeat.i(23713)
                // Unbinding waits for confirmation; on confirm the presenter is asked to mark this
                // device unbound, and cancelling changes nothing.
                showAlert("", "", ResourceUtils.getString(R.string.business_joint_ensure_un_related), ResourceUtils.getString(R.string.joint_confirm), ResourceUtils.getString(R.string.joint_cancel), object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        AppMethodBeat.i(23710)
                        mPresenterJoint.updateHardwareBound(hardwareBean, false)
                        AppMethodBeat.o(23710)
                    }

                }, null)
                AppMethodBeat.o(23713)
                return false
            }
        }
        findViewById<RecyclerView>(R.id.siteRecycler).adapter = mAdapter

        // The presenter reads the launch intent here and drives the first round of view callbacks.
        mPresenterJoint = JointBluetoothPinSelectedListPresenterImpl(this, this)
        // 加载意图里传递过来的数据
        mPresenterJoint.loadIntentData(intent)


        // Tapping the dimmed shadow closes the type picker without changing the selection.
        findViewById<FrameLayout>(R.id.selectorShadow).setOnClickListener { view ->
            AppMethodBeat.i(23715)
            ClickTracker.trackClick(view)
            findViewById<LinearLayout>(R.id.llSelector).visibility = View.GONE
            AppMethodBeat.o(23715)
        }
        // The picker overlay opens from here and closes from the shadow or after a confirmed type
        // switch.
        findViewById<LinearLayout>(R.id.changeBoundRootView).setOnClickListener { view ->
            AppMethodBeat.i(23716)
            ClickTracker.trackClick(view)
            findViewById<LinearLayout>(R.id.llSelector).visibility = View.VISIBLE
            AppMethodBeat.o(23716)
        }

        // This tv_combine belongs to the activity layout and is a different view from the per-row
        // tv_combine used by the adapter.
        findViewById<TextView>(R.id.tv_combine).setOnClickListener { view ->
            AppMethodBeat.i(23719)
            ClickTracker.trackClick(view)
            checkBluetoothEnabled {
                AppMethodBeat.i(23718)
                // 地锁蓝牙
                if (mPresenterJoint.getSelectedIndex() == AreaHardwareEnum.HARDWARE_BLE.type) {
                    // Reads the same area bean that start put in the intent, so the scan screen
                    // works on the same area.
                    val bean = intent.getParcelableExtra<AreaHardwareInfoBean>("related_areaInfo")
                    JointBluetoothPileScanActivity.start(this, bean)
                }
                AppMethodBeat.o(23718)
            }
            AppMethodBeat.o(23719)
        }
        AppMethodBeat.o(23723)
    }

    /**
     * 检测蓝牙开关
     */
    private fun checkBluetoothEnabled(action: () -> Unit) {
        // Has three outcomes: the action runs at once when BLE is supported and the adapter is on,
        // it runs after the user confirms the prompt when the adapter is off or missing, and it
        // never runs when the device lacks BLE.
        AppMethodBeat.i(23724)
        if (BluetoothSupport.isBleSupported(this)) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A null default adapter takes the same prompt path as a disabled one; the safe call
            // below then skips enable().
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                showAlert("", getString(R.string.business_joint_prompt), getString(R.string.business_joint_bth_is_unable), getString(R.string.business_joint_go_to_setting), getString(R.string.cancel), object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        AppMethodBeat.i(23709)
                        bluetoothAdapter?.enable()
                        action()
                        AppMethodBeat.o(23709)
                    }

                }, null)
            } else {
                action()
            }
        } else {
            showMessage(getString(R.string.business_joint_device_not_support_ble))
        }
        AppMethodBeat.o(23724)
    }

    /**
     * Passes focus changes on to Matrix so it can record when the window gains or loses focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
