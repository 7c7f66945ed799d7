package kotlinx.android.synthetic.main.business_bicycle_view_task_center_guid.view

import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_center_guid, looked up by id in this view.

val View.tv_copy get() = findViewById<TextView>(R.id.tv_copy)

val View.tv_task_guid get() = findViewById<TextView>(R.id.tv_task_guid)
