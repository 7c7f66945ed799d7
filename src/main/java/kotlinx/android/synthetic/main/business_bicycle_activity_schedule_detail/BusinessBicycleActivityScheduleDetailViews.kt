package kotlinx.android.synthetic.main.business_bicycle_activity_schedule_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_schedule_detail, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.ll_screen get() = findViewById<LinearLayout>(R.id.ll_screen)

val Activity.tv_today_schedule_type get() = findViewById<TextView>(R.id.tv_today_schedule_type)

val Activity.tv_today_schedule_lock_state get() = findViewById<TextView>(R.id.tv_today_schedule_lock_state)

val Activity.tv_bike_count get() = findViewById<TextView>(R.id.tv_bike_count)

val Activity.tv_tips get() = findViewById<TextView>(R.id.tv_tips)

val Activity.recycle_view get() = findViewById<RecyclerView>(R.id.recycle_view)

val Activity.ll_close_lock get() = findViewById<LinearLayout>(R.id.ll_close_lock)

val Activity.tv_close_lock get() = findViewById<TextView>(R.id.tv_close_lock)

val Activity.v_screen_bg get() = findViewById<View>(R.id.v_screen_bg)
