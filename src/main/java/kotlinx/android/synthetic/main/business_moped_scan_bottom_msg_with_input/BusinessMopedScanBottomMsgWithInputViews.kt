package kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_with_input

import android.app.Activity
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_scan_bottom_msg_with_input, looked up by id.

val Activity.tv_bottom_text get() = findViewById<TextView>(R.id.tv_bottom_text)

val Activity.tv_input_bike_no get() = findViewById<TextView>(R.id.tv_input_bike_no)
