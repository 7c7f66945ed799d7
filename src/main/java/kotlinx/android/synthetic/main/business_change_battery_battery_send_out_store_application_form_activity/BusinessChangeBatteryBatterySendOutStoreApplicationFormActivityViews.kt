package kotlinx.android.synthetic.main.business_change_battery_battery_send_out_store_application_form_activity

import android.app.Activity
import android.support.v4.view.ViewPager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout

// The views of layout business_change_battery_battery_send_out_store_application_form_activity, looked up by id.

val Activity.switchTab get() = findViewById<HMUITabLayout>(R.id.switchTab)

val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
