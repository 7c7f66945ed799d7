package kotlinx.android.synthetic.main.activity_battery_hand_over_list_common

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_battery_hand_over_list_common, looked up by id.

val Activity.batteryCountRecyclerView get() = findViewById<RecyclerView>(R.id.batteryCountRecyclerView)

val Activity.boxCountRecyclerView get() = findViewById<RecyclerView>(R.id.boxCountRecyclerView)

val Activity.cameraScan get() = findViewById<TextView>(R.id.cameraScan)

val Activity.tempScan get() = findViewById<TextView>(R.id.tempScan)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

