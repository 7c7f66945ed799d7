package kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_goods_lost_activity

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_battery_box_detail_info_goods_lost_activity, looked up by id.

val Activity.batteryOutRecyclerView get() = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)

val Activity.cameraScan get() = findViewById<TextView>(R.id.cameraScan)

val Activity.scanOver get() = findViewById<TextView>(R.id.scanOver)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

