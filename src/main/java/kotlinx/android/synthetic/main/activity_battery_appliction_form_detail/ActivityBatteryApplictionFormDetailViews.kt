package kotlinx.android.synthetic.main.activity_battery_appliction_form_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_battery_appliction_form_detail, looked up by id.

val Activity.switchTab get() = findViewById<TextView>(R.id.switchTab)

val Activity.viewPager get() = findViewById<RecyclerView>(R.id.viewPager)
