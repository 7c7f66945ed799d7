/*
 * Lists every BluetoothPileOperatorConfig value for one Bluetooth device and hands the tapped
 * entry to a presenter. start sends the device as a Parcelable extra. init reads it, builds the
 * presenter and then sets up the list, whose click handler calls that presenter. Each row shows
 * only the entry's opName, with thin dividers between rows.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.bicycle.config.BluetoothPileOperatorConfig
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.biketools.BluetoothSetupPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileConfigView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class BluetoothSetupActivity : BaseBackActivity(), BluetoothPileConfigView.BluetoothPileConfigPageView {

    companion object BluetoothSetupLauncher {
        fun start(context: Context, blueDevice: BluetoothDevice) {
            AppMethodBeat.i(100336);
            val intent = Intent(context, BluetoothSetupActivity::class.java).apply {
                putExtra("blue_device", blueDevice)
            }
            context.startActivity(intent)
            AppMethodBeat.o(100336);
        }
    }

    /**
     * Assigned in init before the adapter exists. The item click handler depends on this.
     */
    private lateinit var presenter: BluetoothPileConfigView
    private lateinit var mAdapter: SingleTypeRecycleAdapter<BluetoothPileOperatorConfig>

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bluetooth_setup
    }

    override fun init() {
        AppMethodBeat.i(100341);
        super.init()
        val context = this@BluetoothSetupActivity
        presenter = BluetoothSetupPresenterImpl(context, this,
                intent.getParcelableExtra("blue_device"))
        findViewById<RecyclerView>(R.id.lv_content).apply {
            layoutManager = LinearLayoutManager(context)
            // Draws a 1 dp divider in color_bg between rows.
            addItemDecoration(DividerDecoration(LinearLayoutManager.VERTICAL, ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), ScreenUtils.dpToPx(context, 1f)))
            mAdapter = object : SingleTypeRecycleAdapter<BluetoothPileOperatorConfig>(context, R.layout.business_bicycle_common_text_arrow) {
                override fun onBind(holder: CommonViewHolder, data: BluetoothPileOperatorConfig, pos: Int) {
                    AppMethodBeat.i(100339);
                    holder.setText(R.id.tv, data.opName)
                    AppMethodBeat.o(100339);
                }

                override fun onItemClick(view: View, data: BluetoothPileOperatorConfig, pos: Int): Boolean {
                    AppMethodBeat.i(100337);
                    presenter.showOperatorConfig(data)
                    AppMethodBeat.o(100337);
                    return false
                }
            }
            // The rows are fixed: all enum constants, in declaration order, copied into an
            // ArrayList.
            mAdapter.updateData(BluetoothPileOperatorConfig.values().toCollection(ArrayList()))
            mAdapter.notifyDataSetChanged()
            adapter = mAdapter
        }
        AppMethodBeat.o(100341);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
