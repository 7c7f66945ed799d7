package kotlinx.android.synthetic.main.business_bicycle_activity_gatask_task_cancel

import android.app.Activity
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_gatask_task_cancel, looked up by id.

val Activity.gatask_comments_cancel_btn get() = findViewById<TextView>(R.id.gatask_comments_cancel_btn)

val Activity.gatask_comments_cancel_description_num get() = findViewById<TextView>(R.id.gatask_comments_cancel_description_num)

val Activity.gatask_comments_cancel_explain_edit get() = findViewById<EditText>(R.id.gatask_comments_cancel_explain_edit)

val Activity.scrollView get() = findViewById<ScrollView>(R.id.scrollView)
