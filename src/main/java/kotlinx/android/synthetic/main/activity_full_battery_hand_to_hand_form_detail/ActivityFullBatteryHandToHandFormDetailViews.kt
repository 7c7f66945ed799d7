package kotlinx.android.synthetic.main.activity_full_battery_hand_to_hand_form_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_full_battery_hand_to_hand_form_detail, looked up by id.

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

val Activity.fullBatteryHandToHandFormRecyclerView get() = findViewById<RecyclerView>(R.id.fullBatteryHandToHandFormRecyclerView)

val Activity.swipeLayout get() = findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.swipeLayout)
