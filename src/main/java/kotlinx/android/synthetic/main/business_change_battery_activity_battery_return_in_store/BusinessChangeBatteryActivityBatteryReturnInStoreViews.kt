package kotlinx.android.synthetic.main.business_change_battery_activity_battery_return_in_store

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_activity_battery_return_in_store, looked up by id.

val Activity.switchTab get() = findViewById<TextView>(R.id.switchTab)

val Activity.viewPager get() = findViewById<RecyclerView>(R.id.viewPager)
