package kotlinx.android.synthetic.main.business_moped_task_apply_list

import android.app.Activity
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_task_apply_list, looked up by id.

val Activity.historyMainTab get() = findViewById<CommonTabLayout>(R.id.historyMainTab)
