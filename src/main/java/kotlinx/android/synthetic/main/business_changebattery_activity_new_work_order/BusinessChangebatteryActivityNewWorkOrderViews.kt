package kotlinx.android.synthetic.main.business_changebattery_activity_new_work_order

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_new_work_order, looked up by id.

val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)

val Activity.iv_question get() = findViewById<ImageView>(R.id.iv_question)

val Activity.tv_battery_demand get() = findViewById<TextView>(R.id.tv_battery_demand)
