package kotlinx.android.synthetic.main.business_changebattery_layout_bottom_input_no

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_layout_bottom_input_no, looked up by id.

val Activity.inputCodeButton get() = findViewById<android.widget.Button>(R.id.inputCodeButton)

