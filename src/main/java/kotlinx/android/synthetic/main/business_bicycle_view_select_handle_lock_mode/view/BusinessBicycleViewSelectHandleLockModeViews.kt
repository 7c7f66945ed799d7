package kotlinx.android.synthetic.main.business_bicycle_view_select_handle_lock_mode.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_select_handle_lock_mode, looked up by id in this view.

val View.rb_close_lock get() = findViewById<RadioButton>(R.id.rb_close_lock)

val View.rb_open_lock get() = findViewById<RadioButton>(R.id.rb_open_lock)

val View.rg_handle_lock get() = findViewById<RadioGroup>(R.id.rg_handle_lock)
