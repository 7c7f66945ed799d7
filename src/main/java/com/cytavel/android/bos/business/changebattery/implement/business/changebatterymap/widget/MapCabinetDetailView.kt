/*
 * Shows the details of one battery cabinet on the map screen and turns two button taps and a
 * phone-number tap into callbacks or a phone call. The layout is inflated once at construction,
 * and every setter afterwards finds its child views by id and writes text, visibility or
 * backgrounds into them. Callers push data in through the setters in any order. The coordinates
 * from setLocation and the listener from setMapCabinetClickListener are stored in fields and only
 * read when a button is tapped. Until they are set, taps on the buttons do nothing, or open the
 * map at 0.0, 0.0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.Tag
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.yanzhenjie.permission.AndPermission

class MapCabinetDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setMapCabinetClickListener is called, and the click handlers check it at
     * tap time, so a listener attached after construction still receives taps.
     */
    private var listener : MapCabinetClickListener ?= null
    private var cabinetId: String? = null
    /**
     * Defaults to 0.0 together with longitude, and is passed to openMap as it stands when the
     * navigation button is tapped.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    init {
        // Must run before any setter, since every setter looks up children that only exist once
        // the layout has been inflated into this view.
        initView(context)
    }

    /**
     * Writes the placeholder text in place of a close time when the recent operation has none.
     */
    private fun showNullBdTime() {
        val recentOperationBdTime = findViewById<TextView>(R.id.recent_operation_bd_time)
        recentOperationBdTime.text = ResourceUtils.getString(R.string.change_battery_text_null)
    }

    private fun initView(context: Context) {
        // Inflating with this view as the root attaches the layout's children here, which is why
        // the plain findViewById calls in the whole class resolve.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_map_cabinet_detail, this)
        findViewById<TopBar>(R.id.top_bar).setTitle(ResourceUtils.getString(R.string.change_battery_cabinet_detail))
        findViewById<TextView>(R.id.tv_scan).setOnClickListener {
            if (listener != null) {
                listener!!.openScanActivity()
            }
        }
        findViewById<TextView>(R.id.tv_navi).setOnClickListener { if (listener != null) listener!!.openMap(latitude, longitude) }
    }

    /**
     * Hides only the operator title and name. The time, type and phone views keep whatever they
     * showed before.
     */
    private fun hideRecentOperationViews() {
        findViewById<android.view.View>(R.id.recent_operation_bd_title).goneView()
        findViewById<android.view.View>(R.id.recent_operation_bd).goneView()
    }

    /**
     * Builds a new solid-fill drawable on each call, with its corner radius given in pixels.
     * setTag passes 15f for every tag chip, so the chips never share one drawable instance.
     */
    fun createRoundedBackground(color: Int, radius: Float): GradientDrawable {

        val background = GradientDrawable()
        background.setColor(color)
        background.cornerRadius = radius

        return background

    }

    fun setLocation(lat: Double, lng: Double) {
        this.latitude = lat
        this.longitude = lng
    }

    /**
     * Both values are inserted into formatted string resources rather than shown raw.
     */
    fun setCabinetIdAndNetDot(cabinetId: String, netDotInfo: String) {
        this.cabinetId = cabinetId
        val cabinetIdText = findViewById<TextView>(R.id.tv_cabinet_id)
        cabinetIdText.text = ResourceUtils.getFormattedString(R.string.change_battery_cabinet_id_with_string, cabinetId)
        val netDot = findViewById<TextView>(R.id.tv_net_dot)
        netDot.text = ResourceUtils.getFormattedString(R.string.change_battery_net_dot_with_string, netDotInfo)
    }

    /**
     * The four counts are shown exactly as given, with no parsing or formatting.
     */
    fun setUsageCounts(canUseBattery: String, allBattery: String, canUseCabinet: String, allCabinet: String) {
        val canUseBatteryText = findViewById<TextView>(R.id.tv_can_use_battery_number)
        canUseBatteryText.text = canUseBattery
        val allBatteryText = findViewById<TextView>(R.id.tv_all_battery_number)
        allBatteryText.text = allBattery
        val canUseCabinetText = findViewById<TextView>(R.id.tv_can_use_cabinet_number)
        canUseCabinetText.text = canUseCabinet
        val allCabinetText = findViewById<TextView>(R.id.tv_all_cabinet_number)
        allCabinetText.text = allCabinet
    }

    /**
     * A null bean changes nothing, so the fields keep the values from any earlier call.
     */
    fun setCabinetDetailBean(cabinetDetailBean: CabinetDetailBean?) {

        if (cabinetDetailBean != null) {
            val netDotAddress = findViewById<TextView>(R.id.tv_net_dot_address)
            netDotAddress.text = cabinetDetailBean.gridAddress
            val headBeatTime = findViewById<TextView>(R.id.tv_head_beat_time)
            headBeatTime.text = DateTimeUtils.formatTime(cabinetDetailBean.gridHeartbeatTime,
                    context.getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm_ss))
            val cabinetVersion = findViewById<TextView>(R.id.cabinet_version)
            cabinetVersion.text = cabinetDetailBean.softwareVersion.toString()
            val compileTime = findViewById<TextView>(R.id.compile_time)
            // buildTimestamp is multiplied by 1000 before formatting, so for example 1700000000
            // becomes 1700000000000. gridHeartbeatTime above is passed to formatTime unchanged.
            compileTime.text = DateTimeUtils.formatTime(cabinetDetailBean.buildTimestamp.toLong() * 1000L, context.getString(R.string.change_battery_date_show_str_pattern_6))
            val businessTime = findViewById<TextView>(R.id.business_time)
            businessTime.text = cabinetDetailBean.startTime + "-" + cabinetDetailBean.endTime
        }
    }

    fun setMapCabinetClickListener(mapCabinetClickListener: MapCabinetClickListener) {
        this.listener = mapCabinetClickListener
    }

    /**
     * The label is hidden first, so null leaves it hidden. true and false both show it, filling
     * the same format string with the outdoor or the indoor word.
     */
    fun setOutDoor(outDoor: Boolean?) {
        findViewById<TextView>(R.id.tv_outdoor).goneView()
        if (outDoor != null) {
            findViewById<TextView>(R.id.tv_outdoor).showView()
            if (outDoor) {
                findViewById<TextView>(R.id.tv_outdoor).text =
                        ResourceUtils.getFormattedString(R.string.change_battery_net_dot_out_door, ResourceUtils.getString(R.string.change_battery_door_out))
            } else {
                findViewById<TextView>(R.id.tv_outdoor).text =
                        ResourceUtils.getFormattedString(R.string.change_battery_net_dot_out_door, ResourceUtils.getString(R.string.change_battery_door_inner))
            }
        }
    }

    /**
     * A non-null bean re-shows the title and name views, undoing an earlier hide. A null bean
     * hides only those two views.
     */
    fun setRecentCabinetOperationBean(operationBean: RecentCabinetOperationBean?) {
        if (operationBean != null) {
            val recentOperationBdName = findViewById<TextView>(R.id.recent_operation_bd)
            recentOperationBdName.text = operationBean.createUserName
            findViewById<android.view.View>(R.id.recent_operation_bd_title).showView()
            recentOperationBdName.showView()
            // A null close time shows the placeholder text. Otherwise the value is converted to
            // Long and formatted with the same pattern used for the compile time.
            val closeGridTime = operationBean.closeGridTime
            if (closeGridTime != null) {
                val closeTime = closeGridTime.toLong()
                val recentOperationBdTime = findViewById<TextView>(R.id.recent_operation_bd_time)
                recentOperationBdTime.text = DateTimeUtils.formatTime(closeTime,
                        context.getString(R.string.change_battery_date_show_str_pattern_6))
            } else showNullBdTime()
            val recentOperationBdType = findViewById<TextView>(R.id.recent_operation_bd_type)
            recentOperationBdType.text = operationBean.batteryOperationTypeDesc
            val cRecentOperationBdPhone = findViewById<TextView>(R.id.recent_operation_bd_phone)
            cRecentOperationBdPhone.text = operationBean.mobilePhone
        } else hideRecentOperationViews()

        // This listener is installed even when the bean is null, and it captures this call's bean,
        // so a tap uses the most recently passed bean's phone number.
        findViewById<TextView>(R.id.recent_operation_bd_phone).setOnClickListener {
            // Without CALL_PHONE permission, a runtime request is started and the call is placed
            // only in onGranted. No denial handler is set, so a refusal leaves the tap with no
            // effect.
            if (!AndPermission.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
                AndPermission.with(getContext())
                        .runtime()
                        .permission(Manifest.permission.CALL_PHONE)
                        .onGranted { SystemUtils.callPhone(getContext(), operationBean?.mobilePhone) }
                        .start()
            } else {
                SystemUtils.callPhone(getContext(), operationBean?.mobilePhone)
            }
        }
    }

    /**
     * Implemented by the host, which receives the scan-button tap and the navigation tap together
     * with the stored coordinates.
     */
    interface MapCabinetClickListener {
        fun openScanActivity()
        fun openMap(latitude: Double, longitude: Double)
    }

    /**
     * All six tag slots are hidden first. A null tagList therefore leaves none shown, and a
     * shorter list leaves its unused slots hidden.
     */
    fun setTag(cabinetInfo: CabinetInfo) {
        findViewById<TextView>(R.id.batteryZeroBattery).goneView()
        findViewById<TextView>(R.id.batteryFullCabinet).goneView()
        findViewById<TextView>(R.id.batteryZeroUsed).goneView()
        findViewById<TextView>(R.id.batteryDisableStatus).goneView()
        findViewById<TextView>(R.id.batteryOfflineStatus).goneView()
        findViewById<TextView>(R.id.batteryRepairStatus).goneView()
        if (cabinetInfo.tagList != null) {
            // The layout has six tag slots, so only the first six tags are shown
            val tagNames = ArrayList<Tag>()
            tagNames.addAll(cabinetInfo.tagList!!)
            // subList returns a view of the original list, so its first six elements are copied
            // into tagNames, replacing the full copy made above. For example, eight tags become
            // six.
            if (cabinetInfo.tagList!!.size > 6) {
                val sortedTag = cabinetInfo.tagList!!.subList(0, 6)
                tagNames.clear()
                tagNames.addAll(sortedTag)
            }
            var i = 0
            val len: Int = tagNames.size
            // Positions map to slots in a fixed order: 0 is batteryOfflineStatus, 1 is
            // batteryDisableStatus, 2 is batteryRepairStatus, 3 is batteryZeroBattery, 4 is
            // batteryFullCabinet and 5 is batteryZeroUsed. Each slot's text and colour come from
            // the tag, whatever the slot's id. For example, three tags fill only the first three
            // slots.
            while (i < len) {
                when (i) {
                    0 -> {
                        findViewById<TextView>(R.id.batteryOfflineStatus).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryOfflineStatus).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryOfflineStatus).showView()
                    }
                    1 -> {
                        findViewById<TextView>(R.id.batteryDisableStatus).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryDisableStatus).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryDisableStatus).showView()
                    }
                    2 -> {
                        findViewById<TextView>(R.id.batteryRepairStatus).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryRepairStatus).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryRepairStatus).showView()
                    }
                    3 -> {
                        findViewById<TextView>(R.id.batteryZeroBattery).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryZeroBattery).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryZeroBattery).showView()
                    }
                    4 -> {
                        findViewById<TextView>(R.id.batteryFullCabinet).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryFullCabinet).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryFullCabinet).showView()
                    }
                    5 -> {
                        findViewById<TextView>(R.id.batteryZeroUsed).text = tagNames[i].tagName
                        findViewById<TextView>(R.id.batteryZeroUsed).background =
                                createRoundedBackground(Color.parseColor("#" + tagNames[i].tagColor), 15f)
                        findViewById<TextView>(R.id.batteryZeroUsed).showView()
                    }
                }
                i++
            }

        }
    }
}
