package kotlinx.android.synthetic.main.business_bicycle_activity_receive_query_staff

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_receive_query_staff, looked up by id.

val Activity.et_input get() = findViewById<EditText>(R.id.et_input)

val Activity.tv_title_action get() = findViewById<TextView>(R.id.tv_title_action)

val Activity.xlv_staff_list get() = findViewById<XListView>(R.id.xlv_staff_list)
