package kotlinx.android.synthetic.main.business_bicycle_activity_input_frame_no

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_input_frame_no, looked up by id.

val Activity.et_frame_no get() = findViewById<EditText>(R.id.et_frame_no)

val Activity.tv_check get() = findViewById<TextView>(R.id.tv_check)
