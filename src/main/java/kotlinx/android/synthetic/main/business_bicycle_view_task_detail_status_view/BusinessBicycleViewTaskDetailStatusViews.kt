package kotlinx.android.synthetic.main.business_bicycle_view_task_detail_status_view

import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_detail_status_view, looked up by id.

val View.tv_task_detail_tips get() = findViewById<TextView>(R.id.tv_task_detail_tips)

val View.tv_task_detail_type get() = findViewById<TextView>(R.id.tv_task_detail_type)

val View.tv_task_priority get() = findViewById<TextView>(R.id.tv_task_priority)

val View.tv_task_status get() = findViewById<TextView>(R.id.tv_task_status)

val View.tv_task_time_status get() = findViewById<TextView>(R.id.tv_task_time_status)
