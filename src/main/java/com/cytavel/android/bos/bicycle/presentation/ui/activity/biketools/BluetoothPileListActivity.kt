/*
 * Lists Bluetooth piles and lets the user filter, refresh and open them, with the logic held by a
 * presenter that BluetoothPresenterFactory picks from an action code. The activity only renders:
 * the presenter pushes lists back through showBluetoothPiles, and the activity forwards row taps,
 * search text and the right action to it. init builds the adapter and the search watcher first,
 * then creates the presenter and hands it the launch intent, so the presenter sees whatever extras
 * either start helper put in.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ListView
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPile
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.BluetoothPresenterFactory
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 获取到的桩信息的列表页面
 */
class BluetoothPileListActivity : BaseBackActivity(), BluetoothPileView.BluetoothPileListView {

    companion object {

        /** 携带桩列表启动页面 */
        fun startWithPiles(context: Context,
                           pileList: ArrayList<BluetoothPile>,
                           actionCode: Int?,
                           siteGuid: String?) {
            AppMethodBeat.i(100304)

            val intent = Intent(context, BluetoothPileListActivity::class.java)
            intent.putParcelableArrayListExtra("pile_list", pileList)
            // actionCode is nullable, so it is stored boxed; init reads it with getIntExtra, and a
            // null or absent value comes back as the default 1.
            intent.putExtra("extra_action_code", actionCode)
            intent.putExtra("extra_ble_site_guid", siteGuid)
            context.startActivity(intent)

            AppMethodBeat.o(100304)
        }

        /** needReset 为 true 时复用栈中已有的页面并清除其上的页面 */
        fun startWithFlags(context: Context, needReset: Boolean) {
            AppMethodBeat.i(100305)

            val intent = Intent(context, BluetoothPileListActivity::class.java)
            if (needReset) {
                // With both flags, an existing instance in the task is brought to the front, the
                // screens above it are cleared, and it receives the new intent instead of being
                // recreated. This intent carries no pile list or action code.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)

            AppMethodBeat.o(100305)
        }
    }

    private lateinit var adapter: BaseListAdapter<BluetoothPile>
    private lateinit var presenter: BluetoothPileView

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bluetooth_list
    }

    override fun init() {
        AppMethodBeat.i(100311)

        super.init()

        // Created with no data, so rows appear only once the presenter calls showBluetoothPiles.
        // Each row shows the name, signal strength and MAC address, formatted through string
        // resources.
        adapter = object : BaseListAdapter<BluetoothPile>(this, R.layout.business_bicycle_item_bluetooth_pile) {
            override fun convert(viewHolder: ViewHolder, item: BluetoothPile, position: Int) {
                AppMethodBeat.i(100306)

                viewHolder.setText(R.id.tv_no, item.deviceName)
                viewHolder.setText(R.id.tv_rssi, getString(R.string.business_bicycle_bth_pile_rssi, item.rssi))
                viewHolder.setText(R.id.tv_mac, getString(R.string.business_bicycle_bth_pile_mac, item.address))

                AppMethodBeat.o(100306)
            }

            override fun onItemClick(item: BluetoothPile, position: Int) {
                AppMethodBeat.i(100308)

                // The tapped pile goes to the presenter; the activity opens nothing itself.
                presenter.showBluetoothPile(item)

                AppMethodBeat.o(100308)
            }
        }
        findViewById<ListView>(R.id.lv_content).setAdapter(adapter)

        val serarch = findViewById<EditText>(R.id.et_search_grid)
        serarch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                AppMethodBeat.i(100310)

                if (editable != null) {
                    val key = editable.toString()
                    // Runs after every edit with the whole current text, not just the changed
                    // part; a null editable is skipped.
                    presenter.showPileMessage(key)
                }

                AppMethodBeat.o(100310)
            }
        })

        // 1 is the fallback when the extra is missing, for example after startWithFlags, which
        // sets no action code.
        val actionCode = intent.getIntExtra("extra_action_code", 1)
        presenter = BluetoothPresenterFactory.createPresenter(this, this, actionCode)
        // Created after the adapter exists, so the presenter can push a list back during
        // startIntent.
        presenter.startIntent(intent)

        AppMethodBeat.o(100311)
    }

    override fun onRightAction() {
        AppMethodBeat.i(100313)

        super.onRightAction()
        // The base action runs first, then the presenter reloads the pile list.
        presenter.refreshBluetoothPile()

        AppMethodBeat.o(100313)
    }

    override fun showBluetoothPiles(pileList: List<BluetoothPile>) {
        AppMethodBeat.i(100312)

        // The list is replaced, not appended, and notifyDataSetChanged makes the ListView redraw
        // it.
        adapter.updateSource(pileList)
        adapter.notifyDataSetChanged()

        AppMethodBeat.o(100312)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
