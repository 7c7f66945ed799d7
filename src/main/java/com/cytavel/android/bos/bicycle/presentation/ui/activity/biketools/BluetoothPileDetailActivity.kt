/*
 * Shows the information read from one Bluetooth pile as a list of name and value rows, and lets
 * the user move on to BluetoothSetupActivity for the same device. The start helper packs the info
 * list and the device into the intent, init reads them back under the same keys, and the next
 * button forwards the stored device.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPileInfo
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 桩信息详情页面
 */
class BluetoothPileDetailActivity : BaseBackActivity() {

    companion object {
        fun start(context: Context, pileInfoArrayList: ArrayList<BluetoothPileInfo>, bluetoothDevice: BluetoothDevice) {
            AppMethodBeat.i(100292)

            val intent = Intent(context, BluetoothPileDetailActivity::class.java)
            // The keys "info_list" and "blue_device" must match the ones read in init, or the
            // screen gets no list or no device.
            intent.putParcelableArrayListExtra("info_list", pileInfoArrayList)
            intent.putExtra("blue_device", bluetoothDevice)
            context.startActivity(intent)

            AppMethodBeat.o(100292)
        }
    }

    /**
     * Set in init from the intent and read later by onClick, so a tap on next uses the device this
     * screen was started with.
     */
    private lateinit var device: BluetoothDevice
    private var infoAdapter: BaseListAdapter<BluetoothPileInfo>? = null

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bluetooth_pile_detail
    }

    override fun init() {
        AppMethodBeat.i(100300)

        super.init()

        device = intent.getParcelableExtra("blue_device")
        // The list passed in through the intent is the adapter's whole data, and nothing in this
        // class changes it afterwards.
        infoAdapter = object : BaseListAdapter<BluetoothPileInfo>(this, R.layout.business_bicycle_item_bluetooth_pile_detail, intent.getParcelableArrayListExtra<BluetoothPileInfo>("info_list")) {
            override fun convert(viewHolder: ViewHolder, item: BluetoothPileInfo, position: Int) {
                AppMethodBeat.i(100293)

                viewHolder.setText(R.id.key_text, item.infoName)
                viewHolder.setText(R.id.value_text, item.infoValue)

                AppMethodBeat.o(100293)
            }

            // Rows are display only; tapping one has no effect.
            override fun onItemClick(item: BluetoothPileInfo?, position: Int) {

            }
        }

        findViewById<ListView>(R.id.lv_content).setAdapter(infoAdapter)

        val nextright = findViewById<TextView>(R.id.tv_next)
        // onClick is not an override here, so it is attached by method reference, and it reacts
        // only to the next button's id.
        nextright.setOnClickListener(this::onClick)

        AppMethodBeat.o(100300)
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(100301)
        ClickTracker.trackClick(view)

        val id = view.id
        if (id == R.id.tv_next) {
            BluetoothSetupActivity.start(this, device)
        }

        AppMethodBeat.o(100301)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
