package kotlinx.android.synthetic.main.business_change_battery_battery_send_out_store_application_form_activity

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_battery_send_out_store_application_form_activity, looked up by id.

val Activity.switchTab get() = findViewById<TextView>(R.id.switchTab)

val Activity.viewPager get() = findViewById<RecyclerView>(R.id.viewPager)
