package kotlinx.android.synthetic.main.business_moped_activity_material_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_material_order, looked up by id.

val Activity.rootView get() = findViewById<View>(R.id.rootView)

val Activity.etName get() = findViewById<EditText>(R.id.etName)

val Activity.tvTime get() = findViewById<TextView>(R.id.tvTime)

val Activity.etMark get() = findViewById<EditText>(R.id.etMark)

val Activity.tvMarkCount get() = findViewById<TextView>(R.id.tvMarkCount)

val Activity.clTitle get() = findViewById<View>(R.id.clTitle)

val Activity.rvList get() = findViewById<RecyclerView>(R.id.rvList)

val Activity.flAddMaterial get() = findViewById<View>(R.id.flAddMaterial)

val Activity.tvAddMaterial get() = findViewById<TextView>(R.id.tvAddMaterial)

val Activity.tvSubmit get() = findViewById<TextView>(R.id.tvSubmit)
