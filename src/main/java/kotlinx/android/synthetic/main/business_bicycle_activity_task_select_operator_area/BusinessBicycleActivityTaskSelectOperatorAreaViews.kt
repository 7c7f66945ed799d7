package kotlinx.android.synthetic.main.business_bicycle_activity_task_select_operator_area

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_task_select_operator_area, looked up by id.

val Activity.et_search_operator_area get() = findViewById<EditText>(R.id.et_search_operator_area)

val Activity.iv_clear_search get() = findViewById<ImageView>(R.id.iv_clear_search)

val Activity.plrv_operator_area get() = findViewById<PullLoadRecyclerView>(R.id.plrv_operator_area)

val Activity.tv_grid_filter_confirm get() = findViewById<TextView>(R.id.tv_grid_filter_confirm)

val Activity.tv_grid_filter_reset get() = findViewById<TextView>(R.id.tv_grid_filter_reset)

val Activity.tv_select_count get() = findViewById<TextView>(R.id.tv_select_count)
