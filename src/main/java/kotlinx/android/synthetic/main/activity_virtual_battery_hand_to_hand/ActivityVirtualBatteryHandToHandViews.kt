package kotlinx.android.synthetic.main.activity_virtual_battery_hand_to_hand

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_virtual_battery_hand_to_hand, looked up by id.

val Activity.checkboxAll get() = findViewById<CheckBox>(R.id.checkboxAll)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

val Activity.swipeLayout get() = findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.swipeLayout)

val Activity.virtualBatteryHandToHandRecyclerView get() = findViewById<RecyclerView>(R.id.virtualBatteryHandToHandRecyclerView)

val Activity.createForm get() = findViewById<TextView>(R.id.createForm)
