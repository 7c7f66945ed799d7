package kotlinx.android.synthetic.main.activity_my_battery_maintain_return_in_store

import android.app.Activity
import android.support.v4.view.ViewPager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout

// The views of layout activity_my_battery_maintain_return_in_store, looked up by id.

val Activity.switchTab get() = findViewById<HMUITabLayout>(R.id.switchTab)

val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
