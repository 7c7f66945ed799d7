package kotlinx.android.synthetic.main.activity_battery_out_store_transport_form

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_battery_out_store_transport_form, looked up by id.

val Activity.batteryOutRecyclerView get() = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

val Activity.swipeLayout get() = findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.swipeLayout)
