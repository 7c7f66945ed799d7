package kotlinx.android.synthetic.main.business_changebattery_activity_battery_exchange_waiting_list

import android.app.Activity
import android.support.v4.view.ViewPager
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.TopBar

// The views of layout business_changebattery_activity_battery_exchange_waiting_list, looked up by id.

val Activity.area_addr_tv get() = findViewById<TextView>(R.id.area_addr_tv)

val Activity.area_name_tv get() = findViewById<TextView>(R.id.area_name_tv)

val Activity.bottom_layout get() = findViewById<LinearLayout>(R.id.bottom_layout)

val Activity.priceSnapshotTextView get() = findViewById<TextView>(R.id.priceSnapshotTextView)

val Activity.rl_station_detail get() = findViewById<RelativeLayout>(R.id.rl_station_detail)

val Activity.station_detail_task_cancel get() = findViewById<TextView>(R.id.station_detail_task_cancel)

val Activity.station_detail_task_dead_time get() = findViewById<TextView>(R.id.station_detail_task_dead_time)

val Activity.station_detail_task_name get() = findViewById<TextView>(R.id.station_detail_task_name)

val Activity.station_detail_task_pause_or_start get() = findViewById<TextView>(R.id.station_detail_task_pause_or_start)

val Activity.station_detail_task_status_icon get() = findViewById<ImageView>(R.id.station_detail_task_status_icon)

val Activity.station_detail_task_status_txt get() = findViewById<TextView>(R.id.station_detail_task_status_txt)

val Activity.switchTabLayout get() = findViewById<android.support.design.widget.TabLayout>(R.id.switchTabLayout)

val Activity.task_operate_status_layout get() = findViewById<LinearLayout>(R.id.task_operate_status_layout)

val Activity.task_status_layout get() = findViewById<LinearLayout>(R.id.task_status_layout)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.totalPriceLabelTextView get() = findViewById<TextView>(R.id.totalPriceLabelTextView)

val Activity.totalPriceLayout get() = findViewById<TextView>(R.id.totalPriceLayout)

val Activity.totalPriceTextView get() = findViewById<TextView>(R.id.totalPriceTextView)

val Activity.viewPager get() = findViewById<android.support.v4.view.ViewPager>(R.id.viewPager)

val Activity.area_detail_tv get() = findViewById<TextView>(R.id.area_detail_tv)

val Activity.navi_view get() = findViewById<TextView>(R.id.navi_view)

val Activity.scan_layout get() = findViewById<LinearLayout>(R.id.scan_layout)
