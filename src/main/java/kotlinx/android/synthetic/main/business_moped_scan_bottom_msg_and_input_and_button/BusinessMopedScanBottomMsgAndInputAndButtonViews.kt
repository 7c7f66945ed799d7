package kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_and_input_and_button

import android.app.Activity
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_scan_bottom_msg_and_input_and_button, looked up by id.

val Activity.submitBtn get() = findViewById<TextView>(R.id.submitBtn)

val Activity.tvInputBikeNoBtn get() = findViewById<TextView>(R.id.tvInputBikeNoBtn)
