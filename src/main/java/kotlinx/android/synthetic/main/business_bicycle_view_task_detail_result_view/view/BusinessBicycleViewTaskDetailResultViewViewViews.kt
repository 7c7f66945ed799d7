package kotlinx.android.synthetic.main.business_bicycle_view_task_detail_result_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_detail_result_view, looked up by id.

val View.kvv_task_result get() = findViewById<KeyValueView>(R.id.kvv_task_result)

val View.kvv_task_handle_time get() = findViewById<KeyValueView>(R.id.kvv_task_handle_time)

val View.kvv_task_cancel_time get() = findViewById<KeyValueView>(R.id.kvv_task_cancel_time)

val View.kvv_task_cancel_reason get() = findViewById<KeyValueView>(R.id.kvv_task_cancel_reason)

val View.kvv_task_address get() = findViewById<KeyValueView>(R.id.kvv_task_address)

val View.kvv_task_custom_tag get() = findViewById<KeyValueView>(R.id.kvv_task_custom_tag)

val View.kvv_task_comments get() = findViewById<KeyValueView>(R.id.kvv_task_comments)

val View.ll_task_image get() = findViewById<LinearLayout>(R.id.ll_task_image)

val View.ibv_task_image get() = findViewById<ImageBatchView>(R.id.ibv_task_image)

val View.tv_put_task_cancel_map get() = findViewById<TextView>(R.id.tv_put_task_cancel_map)
