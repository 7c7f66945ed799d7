/*
 * Renders one BatteryChangePark as a map-marker item showing a count label, a time, a price and a
 * task name or status. initView inflates the layout into this FrameLayout, caches its child views
 * and reads a dispatch-mode string from preferences. setParkInfo then picks which of two labels
 * and two time views are visible, and how they are styled, from that mode and from the park's
 * taskType, taskStatus, priceType and globalOverview. The mode is read only at construction, so
 * later preference changes do not reach existing views. The public globalOverview field is applied
 * last and hides both time views whatever the earlier branches chose.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class NewParkingStationView : FrameLayout {

    /**
     * setParkInfo always leaves exactly one of contentView and theWayContentView visible, chosen
     * by dispatch mode; both receive the same text.
     */
    private var contentView: TextView? = null
    private var theWayContentView: TextView? = null
    /**
     * timeView serves the onTheWayDispatch mode and strongTimeView the other modes; both show the
     * same formatted time.
     */
    private var timeView: TextView? = null
    private var priceView: TextView? = null
    /**
     * Raw preference value compared with "onTheWayDispatch" and "forceDispatch"; any other value,
     * including the default when the key is absent, takes the generic branches.
     */
    private var exchangeSwitch: String? = null
    private var strongTimeView: TextView? = null
    private var theWayLayout: RelativeLayout? = null
    /**
     * Read only at the end of setParkInfo, so it must be set before that call to take effect.
     */
    var globalOverview: Boolean = false

    /**
     * Only a Context constructor exists, so the view is built in code rather than inflated from
     * XML attributes.
     */
    constructor(context: Context) : super(context) {
        // The i and o calls share one id and bracket the body; keep them paired if the body gains
        // early returns.
        AppMethodBeat.i(108810);
        initView(context)
        AppMethodBeat.o(108810);
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(108808);
        // Passing this as root attaches the layout as children of this view, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_marker_new_parking_station_item, this)
        contentView = findViewById(R.id.tv_content)
        timeView = findViewById(R.id.tv_time)
        priceView = findViewById(R.id.tv_price)
        strongTimeView = findViewById(R.id.tv_strong_time)

        theWayLayout = findViewById(R.id.rlTheWay)
        theWayContentView = findViewById(R.id.tv_the_way_content)

        // Cached here once; every later setParkInfo call uses this value.
        exchangeSwitch = PreferencesHelper.getPreferences(context).getString("key_exchange_is_switch", "")

        AppMethodBeat.o(108808);
    }

    /**
     * Works in three passes: base text and style by mode, then visibility and text by taskStatus,
     * then the globalOverview override. If priceType is neither 1 nor 2, the price text keeps
     * whatever an earlier call set.
     */
    fun setParkInfo(park: BatteryChangePark) {
        AppMethodBeat.i(108809);
        // Both labels start with the plain count; the status branches below may overwrite the
        // visible one with a count-plus-name format.
        contentView?.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num, park.num)
        theWayContentView?.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num, park.num)

        timeView?.text = DateTimeUtils.formatTime(park.effectiveTime, ResourceUtils.getString(R.string.change_battery_time_format_HH_mm))
        strongTimeView?.text = DateTimeUtils.formatTime(park.effectiveTime, ResourceUtils.getString(R.string.change_battery_time_format_HH_mm))

        if (exchangeSwitch == "onTheWayDispatch") {
            theWayLayout.showView()
            strongTimeView.goneView()

            contentView.showView()
            theWayContentView.goneView()

            // A null taskType or any value other than 1 (for example 2) gets the blue tag with
            // white text; only taskType 1 gets the selected-station background with 0084FF text.
            if (park.taskType == null || park.taskType != 1) {
                contentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_selector_map_switch_blue_tag)
                theWayContentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_selector_map_switch_blue_tag)

                contentView?.setTextColor(ResourceUtils.getColor(R.color.color_white_bg))
                theWayContentView?.setTextColor(ResourceUtils.getColor(R.color.color_white_bg))

            } else {
                contentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)
                theWayContentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)

                contentView?.setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
                theWayContentView?.setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
            }
        } else {
            // Outside onTheWayDispatch, theWayContentView carries the label and strongTimeView the
            // time.
            theWayLayout.goneView()
            strongTimeView.showView()
            theWayContentView.showView()
            contentView.goneView()
            contentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)
            theWayContentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)
            contentView?.setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
            theWayContentView?.setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
        }
        // A park-level overview only hides time and price, so the label keeps the plain count set
        // above.
        if (park.globalOverview) {
            timeView.goneView()
            priceView.goneView()
        } else if (park.taskStatus == -2 || park.taskStatus == -3) {
            if (exchangeSwitch == "forceDispatch") {
                strongTimeView.showView()
            } else if (exchangeSwitch == "onTheWayDispatch") {
                if (park.taskType == null || park.taskType != 1) {
                    timeView.showView()
                } else {
                    timeView.goneView()
                }
            } else {
                timeView.goneView()
                strongTimeView.goneView()
            }
            if (exchangeSwitch == "onTheWayDispatch") {
                priceView.showView()
            } else {
                priceView.goneView()
            }
            // priceType 1 uses the estimate-price format and 2 the money format; a null or other
            // value leaves the text unchanged.
            if (park.priceType != null && park.priceType == 1) {
                priceView?.text = ResourceUtils.getFormattedString(R.string.change_battery_estimate_price, park.totalPrice)
            } else if (park.priceType != null && park.priceType == 2) {
                priceView?.text = ResourceUtils.getFormattedString(R.string.change_battery_money, park.totalPrice)
            }

            // Only the label made visible in the first pass is rewritten: contentView in
            // onTheWayDispatch mode, theWayContentView otherwise.
            if (exchangeSwitch == "onTheWayDispatch") {
                if (park.taskType == null || park.taskType != 1) {
                    contentView?.let {
                        if (park.taskStatus == -2) {
                            // Here a null taskName becomes an empty string; the other -2 branches
                            // pass taskName to the formatter unchanged.
                            it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name
                                    , park.num
                                    , if (park.taskName == null) "" else park.taskName as String)
                        } else {
                            it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name, park.num, park.taskStatusText)
                        }
                    }
                } else {
                    contentView?.let {
                        if (park.taskStatus == -2) {
                            it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name,
                                    park.num, park.taskName)
                        } else {
                            it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name, park.num, park.taskStatusText)
                        }
                    }
                }
            } else {
                theWayContentView?.let {
                    if (park.taskStatus == -2) {
                        it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name,
                                park.num, park.taskName)
                    } else {
                        it.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name, park.num, park.taskStatusText)
                    }
                }
            }
        } else {
            // Every other status greys out both labels with the status text and hides time, price
            // and strong time.
            contentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)
            theWayContentView?.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_map_station_select)
            contentView?.setTextColor(ResourceUtils.getColor(R.color.color_cccccc))
            theWayContentView?.setTextColor(ResourceUtils.getColor(R.color.color_cccccc))
            contentView?.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name, park.num, park.taskStatusText)
            theWayContentView?.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_num_with_name, park.num, park.taskStatusText)
            timeView.goneView()
            priceView.goneView()
            strongTimeView.goneView()
        }
        // Runs last, so it overrides the visibility chosen above; priceView is not touched here.
        if (globalOverview) {
            timeView.goneView()
            strongTimeView.goneView()
        }
        AppMethodBeat.o(108809);
    }

}
