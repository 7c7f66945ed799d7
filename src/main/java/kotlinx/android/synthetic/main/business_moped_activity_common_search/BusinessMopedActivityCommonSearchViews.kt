package kotlinx.android.synthetic.main.business_moped_activity_common_search

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_common_search, looked up by id.

val Activity.etSearch get() = findViewById<EditText>(R.id.etSearch)

val Activity.ivCancel get() = findViewById<View>(R.id.ivCancel)

val Activity.ivClear get() = findViewById<View>(R.id.ivClear)

val Activity.tabLayout get() = findViewById<SlidingTabLayout>(R.id.tabLayout)

val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
