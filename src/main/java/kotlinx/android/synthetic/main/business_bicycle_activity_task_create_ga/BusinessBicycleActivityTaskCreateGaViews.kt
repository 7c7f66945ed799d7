package kotlinx.android.synthetic.main.business_bicycle_activity_task_create_ga

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_task_create_ga, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tv_task_time get() = findViewById<TextView>(R.id.tv_task_time)

val Activity.rl_select_storage_layout get() = findViewById<LinearLayout>(R.id.rl_select_storage_layout)

val Activity.tv_select_storage_hint get() = findViewById<TextView>(R.id.tv_select_storage_hint)

val Activity.tv_task_address_name get() = findViewById<TextView>(R.id.tv_task_address_name)

val Activity.tv_task_address_desc get() = findViewById<TextView>(R.id.tv_task_address_desc)

val Activity.tv_task_bike_count get() = findViewById<TextView>(R.id.tv_task_bike_count)

val Activity.tv_task_fee get() = findViewById<TextView>(R.id.tv_task_fee)

val Activity.et_task_contact_name get() = findViewById<EditText>(R.id.et_task_contact_name)

val Activity.iv_select_contact_icon get() = findViewById<ImageView>(R.id.iv_select_contact_icon)

val Activity.et_task_contact_phone get() = findViewById<EditText>(R.id.et_task_contact_phone)

val Activity.et_task_remark get() = findViewById<EditText>(R.id.et_task_remark)

val Activity.tv_create_task_btn get() = findViewById<TextView>(R.id.tv_create_task_btn)
