package kotlinx.android.synthetic.main.business_changebattery_scan_single_top_title

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_scan_single_top_title, looked up by id.

val Activity.topTitle get() = findViewById<TextView>(R.id.topTitle)

val Activity.tvBottomText get() = findViewById<TextView>(R.id.tvBottomText)

val Activity.tvButton get() = findViewById<TextView>(R.id.tvButton)

val Activity.tvInputBikeNo get() = findViewById<TextView>(R.id.tvInputBikeNo)
