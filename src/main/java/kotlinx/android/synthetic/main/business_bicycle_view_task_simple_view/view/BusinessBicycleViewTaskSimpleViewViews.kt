package kotlinx.android.synthetic.main.business_bicycle_view_task_simple_view.view

import android.view.View
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_simple_view, looked up by id.

val View.kvView get() = findViewById<KeyValueView>(R.id.kvView)
