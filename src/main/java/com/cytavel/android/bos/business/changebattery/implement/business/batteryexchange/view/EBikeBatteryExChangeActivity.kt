/*
 * Runs a battery-exchange screen that shows an AMap map, sends map buttons, area picks and task
 * taps to EBikeBatteryExChangePresenterImpl, and applies the presenter's results through the
 * AreaSelectView callbacks. The presenter is bound to the map in onCreate and reloads areas on
 * every onResume, and the screen forwards the map view's lifecycle calls itself.
 * showOperatingBattery stores fullBatteryNum, which decides whether the scan-code and choose taps
 * go on to the presenter or show a "no full battery" alert. showAreaData fills areaBeanList, which
 * showPopWindow hands to the area pop window.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.AreaSelectContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl.EBikeBatteryExChangePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.ExchangeDialogTipsDialog
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setRightDrawable
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Acts as its own click listener for the map buttons and as the view half of the area-select
 * contract.
 */
class EBikeBatteryExChangeActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), View.OnClickListener,
        AreaSelectContract.AreaSelectView {

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            // AppMethodBeat.i and AppMethodBeat.o bracket each traced body with the same id, so an
            // early return added between them would leave the trace unbalanced.
            AppMethodBeat.i(108527);
            context.startActivity(Intent(context, EBikeBatteryExChangeActivity::class.java))
            AppMethodBeat.o(108527);
        }
    }


    /**
     * Built lazily on first use of presenter, with this activity passed for all three constructor
     * parameters.
     */
    private val presenterDelegate = lazy {
        AppMethodBeat.i(108534);
        val presenterImpl = EBikeBatteryExChangePresenterImpl(this, this, this)
        AppMethodBeat.o(108534);
        return@lazy presenterImpl
    }
    private val presenter by presenterDelegate
    /**
     * Filled only by showAreaData when the data is non-empty, and handed to the pop window on each
     * showPopWindow.
     */
    private val areaBeanList = ArrayList<SelectAreaBean>()
    private var popWindow: EbikeBatterySelectAreaPopWindow? = null
    private var exchangeDialogTipsDialog: ExchangeDialogTipsDialog? = null
    /**
     * Starts as "" and is replaced in onCreate from preferences; only the value "onTheWayDispatch"
     * changes the task text in showTaskStatusText.
     */
    private var strongSwitch: String? = ""

    /**
     * Last count from showOperatingBattery; while it is 0 or below, the scan-code and choose taps
     * show an alert instead of reaching the presenter.
     */
    internal var fullBatteryNum: Int = 0

    /**
     * Each id must exist in the layout, since findViewById is dereferenced without a null check.
     */
    private fun setViewOnClickListener(vararg resId: Int) {
        AppMethodBeat.i(108549);
        for (id in resId) {
            findViewById<View>(id).setOnClickListener(this)
        }
        AppMethodBeat.o(108549);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_exchange
    }


    override fun moveToPosition(latLng: LatLng) {
        AppMethodBeat.i(108547);
        val amapView = findViewById<TextureMapView>(R.id.amap_view)
        // Animates to the point at a fixed zoom of 15 instead of keeping the current zoom.
        amapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        AppMethodBeat.o(108547);
    }

    @Instrumented
    override fun onClick(view: View) {
        AppMethodBeat.i(108548);
        ClickTracker.trackClick(view)
        // Ids without a branch, including any added later without a case, are ignored.
        when (view.id) {
            R.id.map_plus_iv -> presenter.zoomInMap()
            R.id.map_minus_iv -> presenter.zoomOutMap()
            R.id.map_refresh_iv -> presenter.refreshMap()
            R.id.map_location_iv -> presenter.locateMap()
            R.id.layout_sweep_code ->
                if (fullBatteryNum > 0) {
                    presenter.openChangeBattery()
                } else {
                    // The confirm callback opens the handover screen directly with the current
                    // count; no callback is passed for the other button.
                    showAlert(
                            "",
                            getString(R.string.change_battery_no_full_battery_tips),
                            "",
                            getString(R.string.change_battery_go_to_handover),
                            getString(R.string.change_battery_i_know),
                            AlertView.ConfirmCallback {
                                AppMethodBeat.i(108528);
                                BatteryHandoverActivity.open(this, fullBatteryNum)
                                AppMethodBeat.o(108528);
                            },
                            null
                    )
                }
            else -> {
            }
        }
        AppMethodBeat.o(108548);
    }

    /**
     * Picking one menu item sends a one-element list to the presenter, with a null guid sent as an
     * empty string.
     */
    override fun onClickMenuItem(menuItem: SelectAreaBean) {
        AppMethodBeat.i(108551);
        topBar.setTitle(menuItem.smallAreaName)
        presenter.onSmallAreaSelected(
                arrayListOf(menuItem.smallAreaGuid ?: "")
        )
        AppMethodBeat.o(108551);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(108540);
        super.onCreate(savedInstanceState)
        val amapView = findViewById<TextureMapView>(R.id.amap_view)
        // The map view must get onCreate with the saved state before its map is used by bindMap
        // below.
        amapView.onCreate(savedInstanceState)
        topBar.titleTv.gravity = Gravity.CENTER
        topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))

        popWindow = EbikeBatterySelectAreaPopWindow(this)
        setViewOnClickListener(R.id.map_plus_iv, R.id.map_minus_iv, R.id.map_refresh_iv, R.id.map_location_iv, R.id.layout_sweep_code)
        // The choose area uses the debounced listener defined below, not this activity's onClick.
        findViewById<FrameLayout>(R.id.layout_choose).setOnClickListener(onViewClick)
        // Tapping the count goes through the presenter's openHandover, whereas the alert paths
        // open BatteryHandoverActivity directly.
        findViewById<TextView>(R.id.fullBatteryNumTextView).setOnClickListener { view ->
            AppMethodBeat.i(108529);
            ClickTracker.trackClick(view)
            presenter.openHandover(fullBatteryNum)
            AppMethodBeat.o(108529);
        }
        presenter.bindMap(amapView.map)
        // Multi-select results come back here: the title is set from the names and the guids go to
        // the presenter.
        popWindow?.setSelectMoreListListener(object : EbikeBatterySelectAreaPopWindow.SelectMoreListListener {
            override fun commit(areaList: ArrayList<String>, areaName: ArrayList<String>) {
                AppMethodBeat.i(108530);
                if (CollectionUtils.isEmpty(areaList)) {
                    topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))
                } else {
                    // With names ["North","East","West"] the title becomes "North...(3)"; one area
                    // shows just its name.
                    topBar.setTitle(if (areaList.size > 1) "${areaName[0]}...(${areaName.size})" else areaName[0])
                }
                presenter.onSmallAreaSelected(areaList)
                AppMethodBeat.o(108530);
            }
        })
        // Read once per creation, so a preference change is only seen after the activity is
        // recreated.
        strongSwitch = PreferencesHelper.getPreferences(this).getString("key_exchange_is_switch", "")

        AppMethodBeat.o(108540);
    }

    override fun onResume() {
        AppMethodBeat.i(108542);
        super.onResume()
        findViewById<TextureMapView>(R.id.amap_view).onResume()
        // Areas reload on every resume, so returning from handover or another screen refreshes the
        // area list and counts.
        presenter.refreshAreas()
        AppMethodBeat.o(108542);
    }

    /**
     * The map view's pause, save and destroy calls are forwarded so it follows the activity
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.amap_view).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<TextureMapView>(R.id.amap_view).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before the base activity's own destroy runs.
        findViewById<TextureMapView>(R.id.amap_view).onDestroy()
        super.onDestroy()
    }

    override fun onRightImgAction() {
        AppMethodBeat.i(108544);
        // Calls the base right action and then tells the presenter the map is loaded.
        super.onRightAction()
        presenter.onMapLoaded()
        AppMethodBeat.o(108544);
    }

    override fun onTitleAction() {
        AppMethodBeat.i(108543);
        presenter.openPopWindow()
        AppMethodBeat.o(108543);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Same full-battery check as the scan-code branch, but a positive count requests switch tasks
     * instead of opening change battery.
     */
    private val onViewClick = object : DebouncedClickListener() {
        override fun onNoDoubleClick(v: View?) {
            AppMethodBeat.i(108532);
            if (fullBatteryNum > 0) {
                presenter.requestSwitchTasks()
            } else {
                showAlert(
                        "",
                        getString(R.string.change_battery_no_full_battery_tips),
                        "",
                        getString(R.string.change_battery_go_to_handover),
                        getString(R.string.change_battery_i_know),
                        AlertView.ConfirmCallback {
                            AppMethodBeat.i(108531);
                            BatteryHandoverActivity.open(this@EBikeBatteryExChangeActivity, fullBatteryNum)
                            AppMethodBeat.o(108531);
                        },
                        null)
            }
            AppMethodBeat.o(108532);
        }
    }

    /**
     * The flag sets the enabled state and the arrow icon; the click listener is attached whichever
     * value is passed.
     */
    override fun setGlobalActionEnable(enable: Boolean) {
        AppMethodBeat.i(108550);
        findViewById<TextView>(R.id.tv_bike_tag).isEnabled = enable
        findViewById<TextView>(R.id.tv_bike_tag)
                .setCompoundDrawablesWithIntrinsicBounds(null, null,
                        if (enable) ResourceUtils.getDrawable(R.drawable.business_changebattery_gray_arrow_right) else null, null)
        // A new listener replaces the old one on each call, so repeated calls do not stack
        // handlers.
        findViewById<TextView>(R.id.tv_bike_tag).setOnClickListener { view ->
            AppMethodBeat.i(108536);
            ClickTracker.trackClick(view)
            presenter.onPointAdded()
            AppMethodBeat.o(108536);
        }
        AppMethodBeat.o(108550);
    }

    /**
     * Null or empty data is ignored, keeping the previous list and title.
     */
    override fun showAreaData(data: java.util.ArrayList<SelectAreaBean>?, isNeedDrop: Boolean) {
        AppMethodBeat.i(108545);
        data?.let {
            if (it.size > 0) {
                areaBeanList.clear()
                areaBeanList.addAll(it)
                // When a drop-down is needed the title only gains an arrow; the user's pick then
                // arrives through onTitleAction and the pop window.
                if (isNeedDrop) {
                    topBar.titleTv.setRightDrawable(R.drawable.business_changebattery_pull_down)
                    topBar.titleTv.compoundDrawablePadding = ScreenUtils.dpToPx(this, 8f)
                } else {
                    // Destructuring is positional: it takes SelectAreaBean's first two components,
                    // so reordering its constructor properties would swap guid and name here.
                    val (smallAreaGuid, smallAreaName) = it[0]
                    topBar.setTitle(smallAreaName)
                    topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    topBar.titleTv.compoundDrawablePadding = ScreenUtils.dpToPx(this, 8f)
                    // With no drop-down, title taps are cleared and the first area is selected at
                    // once, e.g. a single area "North" becomes the title and its guid is sent to
                    // the presenter.
                    topBar.setOnTitleClickListener(null)
                    presenter.onSmallAreaSelected(
                            arrayListOf(smallAreaGuid ?: "")
                    )
                }
            }
        }
        AppMethodBeat.o(108545);
    }

    override fun showExchangeModeTips(mode: String?) {
        AppMethodBeat.i(108556);
        // One dialog is created and reused; the text and cancel listener are set again each time
        // it is shown.
        if (exchangeDialogTipsDialog == null) {
            exchangeDialogTipsDialog = ExchangeDialogTipsDialog(this)
        }

        val showTips: String = when (mode) {
            "lowerDispatch" -> {
                // Only lowerDispatch also hides the right-side action; any other mode, null
                // included, gets an empty tip text but still shows the dialog.
                showRightAction(false)
                ResourceUtils.getString(R.string.change_battery_exchange_tips_goto_temp_switch)
            }
            "forceDispatch" -> {
                ResourceUtils.getString(R.string.change_battery_exchange_tips_goto_strong_switch)
            }
            "onTheWayDispatch"-> {
                ResourceUtils.getString(R.string.change_battery_exchange_tips_the_way_switch)
            }
            else -> ""
        }

        exchangeDialogTipsDialog?.setTipsText(showTips)
        exchangeDialogTipsDialog?.show()
        // The listener is set after show(), and cancelling both closes the dialog and reloads the
        // areas.
        exchangeDialogTipsDialog?.setCancelListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(108537);
                ClickTracker.trackClick(v)
                exchangeDialogTipsDialog?.dismiss()
                presenter.refreshAreas()
                AppMethodBeat.o(108537);
            }
        })
        AppMethodBeat.o(108556);
    }

    override fun showHeadTitle(title: String) {
        AppMethodBeat.i(108552);
        // An empty title hides the whole tag row instead of showing an empty label.
        if (TextUtils.isEmpty(title)) {
            findViewById<LinearLayout>(R.id.bikeTagLayout).goneView()
        } else {
            findViewById<LinearLayout>(R.id.bikeTagLayout).showView()
            findViewById<TextView>(R.id.tv_bike_tag).text = title
        }
        AppMethodBeat.o(108552);
    }

    override fun showNoAreaData() {
        AppMethodBeat.i(108546);
        // Resets the task button to its status-0 text, which depends on strongSwitch.
        showTaskStatusText(0)
        topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))
        topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Clearing the title listener stops the area pop window from opening when there are no
        // areas.
        topBar.setOnTitleClickListener(null)
        AppMethodBeat.o(108546);
    }

    override fun showOperatingBattery(batteryNum: Int) {
        AppMethodBeat.i(108553);
        // Stored before the text is chosen, so the tap handlers see the new count even if the text
        // update fails.
        fullBatteryNum = batteryNum
        if (batteryNum > 0) {
            findViewById<TextView>(R.id.fullBatteryNumTextView).text = ResourceUtils.getFormattedString(R.string.change_battery_full_battery_num, batteryNum)
        } else {
            // Counts of 0 or below all use the no-battery text formatted with 0, e.g. -2 is shown
            // as 0.
            findViewById<TextView>(R.id.fullBatteryNumTextView).text = ResourceUtils.getFormattedString(R.string.change_battery_no_full_battery, 0)
        }
        AppMethodBeat.o(108553);
    }

    override fun showPopWindow() {
        AppMethodBeat.i(108541);
        // Shows whatever areaBeanList holds at that moment, which is empty until showAreaData has
        // filled it.
        popWindow?.getPop(areaBeanList)?.showAsDropDown(topBar)
        AppMethodBeat.o(108541);
    }

    override fun showRightAction(visible: Boolean) {
        AppMethodBeat.i(108555);
        // When not visible, -1 is passed instead of a drawable resource id.
        setRightImage(if (visible) R.drawable.business_changebattery_battery_exchange_region_list_ic else -1)
        AppMethodBeat.o(108555);
    }

    override fun showTaskStatusText(batchStatus: Int) {
        AppMethodBeat.i(108554);
        // Statuses other than 0 and 1 leave the button text as it was.
        when (batchStatus) {
            0 -> {
                // Status 0 shows the "must tasks" text only when the stored switch value is
                // onTheWayDispatch, and the normal text otherwise.
                when (strongSwitch) {
                    "onTheWayDispatch" -> {
                        findViewById<TextView>(R.id.get_tasks_txt)
                                .setText(getString(R.string.change_battery_battery_exchange_get_must_tasks))
                    } else -> {
                        findViewById<TextView>(R.id.get_tasks_txt)
                                .setText(getString(R.string.change_battery_battery_exchange_get_tasks))
                    }
                }
            }
            // Status 1 shows the next-tasks text whatever strongSwitch holds.
            1 -> {
                findViewById<TextView>(R.id.get_tasks_txt)
                        .setText(getString(R.string.change_battery_battery_exchange_next_tasks))
            }
        }
        AppMethodBeat.o(108554);
    }
}
