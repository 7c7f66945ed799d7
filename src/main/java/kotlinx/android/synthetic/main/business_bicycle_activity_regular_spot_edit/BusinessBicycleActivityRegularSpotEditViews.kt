package kotlinx.android.synthetic.main.business_bicycle_activity_regular_spot_edit

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_regular_spot_edit, looked up by id.

val Activity.address get() = findViewById<EditText>(R.id.address)

val Activity.change_address get() = findViewById<TextView>(R.id.change_address)

val Activity.change_status get() = findViewById<TextView>(R.id.change_status)

val Activity.info_city_manager_storage_name get() = findViewById<EditText>(R.id.info_city_manager_storage_name)

val Activity.remark get() = findViewById<EditText>(R.id.remark)

val Activity.submit get() = findViewById<TextView>(R.id.submit)

val Activity.tv_control_person get() = findViewById<TextView>(R.id.tv_control_person)
