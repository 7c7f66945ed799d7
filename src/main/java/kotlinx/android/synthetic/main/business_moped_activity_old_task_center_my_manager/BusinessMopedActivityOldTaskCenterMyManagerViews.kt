package kotlinx.android.synthetic.main.business_moped_activity_old_task_center_my_manager

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_old_task_center_my_manager, looked up by id.

val Activity.tvCreate get() = findViewById<TextView>(R.id.tvCreate)

val Activity.tvTaken get() = findViewById<TextView>(R.id.tvTaken)

val Activity.container get() = findViewById<FrameLayout>(R.id.container)
