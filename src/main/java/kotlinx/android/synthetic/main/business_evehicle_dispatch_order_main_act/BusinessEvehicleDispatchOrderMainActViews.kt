package kotlinx.android.synthetic.main.business_evehicle_dispatch_order_main_act

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import com.cytavel.evehicle.R

// The views of layout business_evehicle_dispatch_order_main_act, looked up by id.

val Activity.business_evehicle_tab_layout get() = findViewById<TabLayout>(R.id.business_evehicle_tab_layout)

val Activity.business_evehicle_viewpager get() = findViewById<ViewPager>(R.id.business_evehicle_viewpager)
