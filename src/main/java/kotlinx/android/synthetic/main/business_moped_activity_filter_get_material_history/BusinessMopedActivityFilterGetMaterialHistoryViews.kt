package kotlinx.android.synthetic.main.business_moped_activity_filter_get_material_history

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_filter_get_material_history, looked up by id.

val Activity.rootView get() = findViewById<View>(R.id.rootView)

val Activity.etName get() = findViewById<EditText>(R.id.etName)

val Activity.clTimePick get() = findViewById<View>(R.id.clTimePick)

val Activity.tvTime get() = findViewById<TextView>(R.id.tvTime)

val Activity.tvSubmit get() = findViewById<TextView>(R.id.tvSubmit)
