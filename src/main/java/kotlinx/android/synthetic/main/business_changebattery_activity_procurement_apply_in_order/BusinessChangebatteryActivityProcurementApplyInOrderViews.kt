package kotlinx.android.synthetic.main.business_changebattery_activity_procurement_apply_in_order

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_procurement_apply_in_order, looked up by id.

val Activity.leftImg get() = findViewById<TextView>(R.id.leftImg)

val Activity.slidingTab get() = findViewById<com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout>(R.id.slidingTab)

val Activity.tvNewCreate get() = findViewById<TextView>(R.id.tvNewCreate)

val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
