package kotlinx.android.synthetic.main.business_bicycle_activity_receive_select_staff

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_receive_select_staff, looked up by id.

val Activity.lv_staff_list get() = findViewById<ListView>(R.id.lv_staff_list)

val Activity.tv_btn_query_staff get() = findViewById<TextView>(R.id.tv_btn_query_staff)

val Activity.tv_empty get() = findViewById<TextView>(R.id.tv_empty)
