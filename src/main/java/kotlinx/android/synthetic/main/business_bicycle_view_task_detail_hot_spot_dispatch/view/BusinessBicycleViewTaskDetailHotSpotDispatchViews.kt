package kotlinx.android.synthetic.main.business_bicycle_view_task_detail_hot_spot_dispatch.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_detail_hot_spot_dispatch, looked up by id in this view.

val View.kvv_lot_type get() = findViewById<KeyValueView>(R.id.kvv_lot_type)

val View.kvv_spot_name get() = findViewById<KeyValueView>(R.id.kvv_spot_name)

val View.kvv_task_remark get() = findViewById<KeyValueView>(R.id.kvv_task_remark)

val View.layoutPutResult get() = findViewById<LinearLayout>(R.id.layoutPutResult)

val View.tvNavigation get() = findViewById<TextView>(R.id.tvNavigation)

val View.tvPutResult get() = findViewById<TextView>(R.id.tvPutResult)

val View.tv_address get() = findViewById<TextView>(R.id.tv_address)
