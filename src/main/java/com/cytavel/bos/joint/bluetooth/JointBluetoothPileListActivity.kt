/*
 * Lists Bluetooth piles with each one's name, signal strength and address, and lets the user bind
 * or unbind it. init sets up a list adapter whose row button reflects hasBound. It then gets a
 * presenter from PresenterFactory, chosen by the "extra_action_code" extra, and hands it the
 * intent. The presenter sends rows back through showPileList. A tap binds an unbound pile
 * directly, or unbinds a bound one after a confirm dialog, and the top bar's right action asks the
 * presenter to open the scanner.
 */
package com.cytavel.bos.joint.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.ListView
import android.widget.TextView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.bluetooth.factory.PresenterFactory
import com.cytavel.bos.joint.bluetooth.model.JointBluetoothPile
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothPinBindPresenter
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable
import java.util.ArrayList

/**
 * 蓝牙设备页面
 */
class JointBluetoothPileListActivity : JointBaseBackActivity(),
    JointBluetoothPinBindPresenter.JointBluetoothPinBindView {
    override fun getContentView() = R.layout.business_joint_activity_bluetooth_list

    private lateinit var mAdapter: BaseListAdapter<JointBluetoothPile>
    private lateinit var mPresenterJoint: JointBluetoothPinBindPresenter

    override fun init() {
        AppMethodBeat.i(23683);
        super.init()

        mAdapter = object : BaseListAdapter<JointBluetoothPile>(this, R.layout.business_joint_item_bluetooth_pile) {
            // Both branches set the background, text colour and label, because a reused row view
            // would otherwise keep the previous pile's look.
            fun convertPile(holder: ViewHolder, item: JointBluetoothPile, position: Int) {
                AppMethodBeat.i(23678);
                holder.setText(R.id.tv_no, item.deviceName)
                //设置需要进行国际化
                holder.setText(R.id.tv_rssi, this@JointBluetoothPileListActivity.getString(R.string.business_joint_bth_pile_rssi,item.rssi))
                holder.setText(R.id.tv_mac, this@JointBluetoothPileListActivity.getString(R.string.business_joint_bth_pile_mac,item.address))
                if (item.hasBound) {
                    // 已经绑定
                    holder.findView(R.id.tv_combine).setBackgroundResource(R.drawable.business_joint_bg_white_border_gray_radius_26)
                    (holder.findView(R.id.tv_combine) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_666666))
                    holder.setText(R.id.tv_combine, this@JointBluetoothPileListActivity.getString(R.string.business_joint_cancel_relate_hardware))
                } else {
                    holder.findView(R.id.tv_combine).setBackgroundResource(R.drawable.business_joint_bg_blue_radius_26)
                    (holder.findView(R.id.tv_combine) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_ffffff))
                    holder.setText(R.id.tv_combine, this@JointBluetoothPileListActivity.getString(R.string.business_joint_relate_hardware))
                }
                AppMethodBeat.o(23678);
            }

            fun onPileClicked(item: JointBluetoothPile, position: Int) {
                AppMethodBeat.i(23680);
                // Only unbinding asks for confirmation, and the cancel callback is null, so
                // dismissing the dialog does nothing.
                if (item.hasBound) {
                    // 已经绑定，则进行解绑
                    this@JointBluetoothPileListActivity.showAlert("", "", ResourceUtils.getString(R.string.business_joint_ensure_un_related), ResourceUtils.getString(R.string.joint_confirm), ResourceUtils.getString(R.string.joint_cancel), AlertView.ConfirmCallback { mPresenterJoint.unbindPile(item) }, null)
                } else {
                    mPresenterJoint.bindPile(item)
                }
                AppMethodBeat.o(23680);
            }

            // convert and onItemClick just forward to the named helpers above.
            override fun convert(holder: ViewHolder, item: JointBluetoothPile, position: Int) {
                AppMethodBeat.i(23679);
                this.convertPile(holder, item, position)
                AppMethodBeat.o(23679);
            }

            override fun onItemClick(item: JointBluetoothPile, position: Int) {
                AppMethodBeat.i(23681);
                this.onPileClicked(item, position)
                AppMethodBeat.o(23681);
            }

        }

        (findView(R.id.lv_content) as ListView).adapter = mAdapter

        // If start stored a null actionCode, getIntExtra finds no Integer and falls back to 2, the
        // same as when the extra is absent.
        mPresenterJoint = PresenterFactory.createPresenter(this, this,
                intent.getIntExtra("extra_action_code", 2))
        // This must run after the presenter is assigned, since the presenter reads its inputs from
        // the whole intent.
        mPresenterJoint.loadIntentData(intent)
        AppMethodBeat.o(23683);
    }

    override fun showPileList(list: List<JointBluetoothPile>) {
        AppMethodBeat.i(23684);
        // The adapter's source is replaced, not appended to, and then the list is redrawn.
        mAdapter.updateSource(list)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(23684);
    }

    override fun onRightActionClicked() {
        AppMethodBeat.i(23685);
        super.onRightActionClicked()
        // 进行扫码绑定
        mPresenterJoint.openPileScanner()
        AppMethodBeat.o(23685);
    }

    override fun getTopBar(): TopBar {
        AppMethodBeat.i(23682);
        val topBar = findView(R.id.top_bar) as TopBar
        AppMethodBeat.o(23682);
        return topBar
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        fun start(context: Context, bleDeviceItemList: ArrayList<JointBluetoothPile>, actionCode: Int?, areaHardwareInfoBean: AreaHardwareInfoBean?) {
            AppMethodBeat.i(23676);
            context.startActivity(Intent(context, JointBluetoothPileListActivity::class.java).apply {
                // The pile list and the area bean are not read in this file; init passes the whole
                // intent to the presenter.
                putParcelableArrayListExtra("pile_list", bleDeviceItemList)
                //设置需要跳转的蓝牙页面
                putExtra("extra_action_code", actionCode as Serializable?)
                putExtra("EXTRA_BLE_AREA_BEAN", areaHardwareInfoBean as Parcelable?)
            })
            AppMethodBeat.o(23676);
        }

    }

}
