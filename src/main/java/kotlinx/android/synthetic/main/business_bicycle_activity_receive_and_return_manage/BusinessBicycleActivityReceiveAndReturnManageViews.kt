package kotlinx.android.synthetic.main.business_bicycle_activity_receive_and_return_manage

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_receive_and_return_manage, looked up by id.

val Activity.tv_receive get() = findViewById<TextView>(R.id.tv_receive)

val Activity.lv_list get() = findViewById<ListView>(R.id.lv_list)
