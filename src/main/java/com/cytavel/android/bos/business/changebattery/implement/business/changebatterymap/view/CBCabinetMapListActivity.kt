/*
 * Lists the cabinets passed in as a serializable extra, with a header that shows how many there
 * are. It has two entry points: `startActivityForResult` uses request code 18, and `launch` starts
 * it with no result. Both store the list under `CABINET_LIST` and a caller-chosen `FROM_TYPE`. In
 * `init`, the list view is set up and filled, the count header is formatted, and a click listener
 * picks the route. When `FROM_TYPE` is `CABINET_MAP`, the chosen cabinet goes back to the caller
 * as `RESULT_OK`. Otherwise the cabinet's detail screen opens.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.adapter.CBCabinetMapListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.CabinetMapDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_activity_map_cabinet_list.*

class CBCabinetMapListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), CabinetListPresenter.ListView {


    private lateinit var cabinetMapListAdapter: CBCabinetMapListAdapter

    companion object {
        const val CABINET_LIST = "cabinet_list"

        private const val FROM_TYPE = "from_type"

        /**
         * Values for `FROM_TYPE`. Only `CABINET_MAP` is compared in this class, and any other
         * value falls through to the detail screen.
         */
        const val CABINET_MAP = "cabinetMap"
        const val MONITOR_MAP = "monitorMap"

        /**
         * The key under which the picked cabinet is returned in the result intent.
         */
        const val CABINET_INFO = "cabinet_info"

        /**
         * A caller's `onActivityResult` matches this code to read `CABINET_INFO` from the returned
         * data.
         */
        const val REQUEST_CODE = 18
        fun startActivityForResult(activity: Activity, cabinetList: ArrayList<CabinetInfo>, fromType: String) {
            AppMethodBeat.i(114571);
            val intent = Intent(activity, CBCabinetMapListActivity::class.java)
            intent.putExtra(CABINET_LIST, cabinetList)
            intent.putExtra(FROM_TYPE, fromType)
            activity.startActivityForResult(intent, REQUEST_CODE)
            AppMethodBeat.o(114571);
        }

        /**
         * Started without a result. If `fromType` is `CABINET_MAP`, the result set on click has no
         * receiver, though the activity still finishes.
         */
        fun launch(context: Context, cabinetList: ArrayList<CabinetInfo>, fromType: String){
            AppMethodBeat.i(114572);
            val intent = Intent(context, CBCabinetMapListActivity::class.java)
            intent.putExtra(CABINET_LIST, cabinetList)
            intent.putExtra(FROM_TYPE, fromType)
            context.startActivity(intent)
            AppMethodBeat.o(114572);
        }
    }
    // Read once in `init` and compared on every click. Null or any value other than `CABINET_MAP`
    // opens the detail screen.
    var fromType: String? = null
    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_map_cabinet_list
    }

    override fun init() {
        AppMethodBeat.i(114575);
        super.init()

        cabinetMapListAdapter = CBCabinetMapListAdapter(this)
        cabinetRecyclerListView.layoutManager = LinearLayoutManager(this)
        cabinetRecyclerListView.addItemDecoration(DividerDecoration(
                1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 4))
        cabinetRecyclerListView.adapter = cabinetMapListAdapter

        intent?.let {
            fromType = it.getStringExtra(FROM_TYPE)
            // The extra is read as `Serializable` and cast without a check to the `ArrayList` the
            // companion methods put in. If it is missing, the list stays empty, the header keeps
            // its layout text and no click listener is installed.
            it.getSerializableExtra(CABINET_LIST)?.let { extra ->
                val list = extra as ArrayList<CabinetInfo>
                cabinetMapListAdapter.updateData(list)
                cabinetMapListAdapter.notifyDataSetChanged()
                // The format string gets `list.size`. The span then colors from index 6 to `length
                // - 3`, so a 20-character header is colored over 6 to 17.
                ResourceUtils.getFormattedString(R.string.change_battery_cabinet_map_list_tips, list.size)
                        .let { text ->
                            allCabinetCountTxt.text = SpanUtils.colorTextSpan(text, R.color.color_FFAE05, 6, text.length - 3)
                        }

                // Opened from the cabinet map: hand the picked cabinet back; otherwise show its details.
                cabinetMapListAdapter.setClickListener { cabinetInfo, _ ->
                    if (fromType == CABINET_MAP) {
                        // This `intent` is the activity's own launch intent, reused as the result.
                        // The returned data therefore still carries `CABINET_LIST` and `FROM_TYPE`
                        // next to `CABINET_INFO`.
                        intent.let { intent ->
                            cabinetInfo.samePointCabinets = list
                            intent.putExtra(CABINET_INFO, cabinetInfo)
                            // The result must be set before `finish()` for it to reach the caller.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        // Opens on top of this list, which stays on the back stack.
                        CabinetMapDetailActivity.CabinetMapDetailLauncher.start(this@CBCabinetMapListActivity, cabinetInfo)
                    }
                }
            }
        }
        AppMethodBeat.o(114575);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change, together with this activity, to the tracing library.
        AppMethodBeat.at(this, hasFocus)
    }
}
