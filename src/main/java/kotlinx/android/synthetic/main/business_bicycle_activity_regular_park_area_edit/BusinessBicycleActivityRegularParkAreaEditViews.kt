package kotlinx.android.synthetic.main.business_bicycle_activity_regular_park_area_edit

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_regular_park_area_edit, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.et_park_name get() = findViewById<EditText>(R.id.et_park_name)

val Activity.tv_address get() = findViewById<TextView>(R.id.tv_address)

val Activity.tv_change_address get() = findViewById<TextView>(R.id.tv_change_address)

val Activity.tv_maintain_man get() = findViewById<TextView>(R.id.tv_maintain_man)

val Activity.tv_create_finish get() = findViewById<TextView>(R.id.tv_create_finish)
