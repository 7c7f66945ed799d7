/*
 * Lets the user look up a battery cabinet by number, offering past searches kept in preferences as
 * a filterable list, and hands a found cabinet back to the caller as an activity result. The
 * history is one string under "battery_map_search_list", split on "-" into list rows, with a
 * clear-history row added at the end. Typing filters those rows, while pressing Enter or tapping a
 * row passes the number to the presenter's searchCabinet. As the presenter's view, the activity
 * gets onSuccessCabinetData, which returns the cabinet and finishes, and
 * setNotFindCabinetTextVisiblity, which shows or hides the not-found text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.adapter.CBCabinetMapSearchListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetSearchPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.impl.CBCabinetMapSearchPresenterImpl
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_activity_map_search.*

import java.util.ArrayList

class CBCabinetMapSearchActivity : BasePlatformActivity(), CabinetSearchPresenter.CabinetSearchView {

    private lateinit var cabinetMapSearchListAdapter: CBCabinetMapSearchListAdapter
    private lateinit var presenter: CabinetSearchPresenter

    override fun getContentView() = R.layout.business_change_battery_activity_map_search

    override fun init() {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o that has the same number, and
        // every early return below calls o before leaving so the pair stays matched.
        AppMethodBeat.i(114585);
        super.init()
        // The presenter and adapter must exist before the listeners below are set, because those
        // listeners call both of them.
        presenter = CBCabinetMapSearchPresenterImpl(this, this, this)
        cabinetMapSearchListAdapter = CBCabinetMapSearchListAdapter(this)
        cabinetHistoryListView.layoutManager = LinearLayoutManager(this)
        cabinetHistoryListView.addItemDecoration(
            DividerDecoration(
                1, ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 4
            )
        )
        cabinetHistoryListView.adapter = cabinetMapSearchListAdapter
        // History loads only after the adapter is attached to the list, so the rows it pushes are
        // shown at once.
        getLocalSearchHistory()

        cabinetMapSearchListAdapter.setClickListener{
            cabinetNo, _ ->
            AppMethodBeat.i(114581);
            // Rows are told apart only by their text. The last row holds the clear-history string,
            // so tapping it wipes the history instead of starting a search.
            if (cabinetNo == ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history)) {
                clearHistory()
            } else {
                presenter.searchCabinet(cabinetNo)
            }
            AppMethodBeat.o(114581);
        }

        cabinetNoEditText.setOnKeyListener { _, keyCode, event ->
            AppMethodBeat.i(114582);
            // Only the key-up of Enter searches, so one press does not search twice. Key-up is
            // consumed, while key-down and all other keys return false and keep their normal
            // handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null) {
                if (event.action == KeyEvent.ACTION_UP) {
                    presenter.searchCabinet(cabinetNoEditText.text.toString())
                    AppMethodBeat.o(114582);
                    return@setOnKeyListener true
                }
            }
            AppMethodBeat.o(114582);
            false
        }

        cancelText.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(114583);
                ClickTracker.trackClick(view)
                // Emptying the field fires afterTextChanged with empty text, which restores the
                // full history list.
                cabinetNoEditText.setText("")
                AppMethodBeat.o(114583);
            }
        })

        cabinetNoEditText.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                AppMethodBeat.i(114584);
                // A trailing newline is deleted instead of being searched. The deletion fires this
                // method again with the shortened text, which is then filtered.
                if (editable == null || editable.isEmpty()) {
                    findCabinets("")
                } else if (editable.last() == '\n') {
                    editable.delete(editable.length- 1, editable.length)
                } else {
                    findCabinets(editable)
                }
                AppMethodBeat.o(114584);
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        AppMethodBeat.o(114585);
    }

    private fun getLocalSearchHistory() {
        AppMethodBeat.i(114587);
        // A missing or empty history leaves the list as it is and does not change the not-found
        // text.
        val data = PreferencesHelper.getPreferences(this).getString("battery_map_search_list", "")
        if (data == null || data.isEmpty()) {
            AppMethodBeat.o(114587);
            return
        }
        // For example, "A12-B34" becomes the rows A12, B34 and then the clear-history row.
        val dataList = data.split("-")
        if (dataList.isNotEmpty()) {
            val listdata = ArrayList<String>(dataList.size)
            listdata.addAll(dataList)
            listdata.add(ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history))
            cabinetMapSearchListAdapter.updateData(listdata)
            cabinetMapSearchListAdapter.notifyDataSetChanged()
            setNotFindCabinetTextVisiblity(View.GONE)
        }
        AppMethodBeat.o(114587);
    }

    /**
     * Empties both the shown rows and the stored string. The not-found text's visibility is left
     * untouched.
     */
    private fun clearHistory() {
        AppMethodBeat.i(114588);
        val data = ArrayList<String>()
        cabinetMapSearchListAdapter.updateData(data)
        cabinetMapSearchListAdapter.notifyDataSetChanged()
        PreferencesHelper.getEditor(this).putString("battery_map_search_list", "").apply()
        AppMethodBeat.o(114588);
    }

    /**
     * Rebuilds the rows from the stored history on every edit, keeping items that contain key with
     * case ignored. If no history is stored, it returns without touching the list.
     */
    private fun findCabinets(key: CharSequence) {
        AppMethodBeat.i(114586);
        val data = PreferencesHelper.getPreferences(this).getString("battery_map_search_list", "")
        if (data == null || data.isEmpty()) {
            AppMethodBeat.o(114586);
            return
        }
        val dataList = data.split("-")
        val listdata: ArrayList<String> = ArrayList()
        listdata.addAll(dataList)
        // Empty text restores every stored item and then adds the clear-history row.
        if (key.toString() == "") {
            if (listdata.size > 0) {
                listdata.add(ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history))
                setNotFindCabinetTextVisiblity(View.GONE)
            }
            cabinetMapSearchListAdapter.updateData(listdata)
        } else {
            val iterator = listdata.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Given history A12-B34 and key "b3", only B34 is kept, then the clear-history row
                // is added. If nothing matches, the list is empty and has no clear-history row.
                if (item != ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history) && !item.contains(key, true)) iterator.remove()
            }
            if (listdata.size > 0) {
                listdata.add(ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history))
                setNotFindCabinetTextVisiblity(View.GONE)
            }
            cabinetMapSearchListAdapter.updateData(listdata)
        }
        cabinetMapSearchListAdapter.notifyDataSetChanged()
        AppMethodBeat.o(114586);
    }

    /**
     * Reuses the launching intent, adds the cabinet under CABINET_INFO, marks the result OK and
     * closes the screen.
     */
    override fun onSuccessCabinetData(cabinetInfo: CabinetInfo?) {
        AppMethodBeat.i(114589);
        val intent = intent
        intent.putExtra(CABINET_INFO, cabinetInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
        AppMethodBeat.o(114589);
    }

    override fun setNotFindCabinetTextVisiblity(visibility: Int) {
        AppMethodBeat.i(114590);
        noFindCabinetTxt.visibility = visibility
        AppMethodBeat.o(114590);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object {

        /**
         * This is the extra key that callers read in onActivityResult to get the returned
         * CabinetInfo.
         */
        const val CABINET_INFO = "cabinet_info"
        const val REQUEST_CODE = 19

        /**
         * Launch through this method so the result comes back tagged with REQUEST_CODE.
         */
        fun startActivityForResult(activity: Activity) {
            AppMethodBeat.i(114579);
            activity.startActivityForResult(Intent(activity, CBCabinetMapSearchActivity::class.java),
                REQUEST_CODE)
            AppMethodBeat.o(114579);
        }
    }
}
