package kotlinx.android.synthetic.main.business_bicycle_view_task_reassign

import android.app.Dialog
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_reassign, looked up by id.

val Dialog.task_detail_reassign_dialog_close get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_close)

val Dialog.task_detail_reassign_dialog_content_text get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_content_text)

val Dialog.task_detail_reassign_dialog_grid_text get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_grid_text)

val Dialog.task_detail_reassign_dialog_onebtn_ok get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_onebtn_ok)

val Dialog.task_detail_reassign_dialog_position_text get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_position_text)

val Dialog.task_detail_reassign_dialog_twobtn get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_twobtn)

val Dialog.task_detail_reassign_dialog_twobtn_left get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_twobtn_left)

val Dialog.task_detail_reassign_dialog_twobtn_right get() = findViewById<TextView>(R.id.task_detail_reassign_dialog_twobtn_right)
