package kotlinx.android.synthetic.main.change_battery_activity_battery_operation

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout change_battery_activity_battery_operation, looked up by id.

val Activity.myApprovalTextView get() = findViewById<TextView>(R.id.myApprovalTextView)
