package kotlinx.android.synthetic.main.business_changebattery_activity_create_homepage

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_create_homepage, looked up by id.

val Activity.tv_add_contract get() = findViewById<TextView>(R.id.tv_add_contract)

val Activity.tv_add_net get() = findViewById<TextView>(R.id.tv_add_net)

val Activity.tv_add_operation get() = findViewById<TextView>(R.id.tv_add_operation)
