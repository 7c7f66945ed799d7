package kotlinx.android.synthetic.main.business_bicycle_activity_task_operate_log

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_task_operate_log, looked up by id.

val Activity.rv_task_operate_log get() = findViewById<RecyclerView>(R.id.rv_task_operate_log)
