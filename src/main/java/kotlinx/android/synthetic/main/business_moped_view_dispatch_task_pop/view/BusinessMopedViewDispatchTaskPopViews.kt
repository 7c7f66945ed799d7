package kotlinx.android.synthetic.main.business_moped_view_dispatch_task_pop.view

import android.view.View
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_view_dispatch_task_pop, looked up by id in this view.

val View.rootLayout get() = findViewById<View>(R.id.rootLayout)

val View.tv_address get() = findViewById<TextView>(R.id.tv_address)

val View.tv_count get() = findViewById<TextView>(R.id.tv_count)

val View.tv_name get() = findViewById<TextView>(R.id.tv_name)
