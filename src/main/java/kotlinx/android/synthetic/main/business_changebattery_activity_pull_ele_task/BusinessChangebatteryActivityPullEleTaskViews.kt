package kotlinx.android.synthetic.main.business_changebattery_activity_pull_ele_task

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_pull_ele_task, looked up by id.

val Activity.sliding_tab get() = findViewById<com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout>(R.id.sliding_tab)

val Activity.view_pager get() = findViewById<android.support.v4.view.ViewPager>(R.id.view_pager)
