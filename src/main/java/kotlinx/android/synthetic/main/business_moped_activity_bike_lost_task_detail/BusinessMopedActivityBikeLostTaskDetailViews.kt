package kotlinx.android.synthetic.main.business_moped_activity_bike_lost_task_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_bike_lost_task_detail, looked up by id.

val Activity.tv_feed_back_exception get() = findViewById<TextView>(R.id.tv_feed_back_exception)

val Activity.find_bike_layout get() = findViewById<View>(R.id.find_bike_layout)

val Activity.tv_find_bike get() = findViewById<TextView>(R.id.tv_find_bike)

val Activity.tv_transpond get() = findViewById<View>(R.id.tv_transpond)

val Activity.tv_not_find get() = findViewById<View>(R.id.tv_not_find)

val Activity.rv_time_line get() = findViewById<RecyclerView>(R.id.rv_time_line)

val Activity.tv_task_time get() = findViewById<TextView>(R.id.tv_task_time)

val Activity.tv_task_process get() = findViewById<TextView>(R.id.tv_task_process)

val Activity.task_scene_layout get() = findViewById<View>(R.id.task_scene_layout)

val Activity.phone_layout get() = findViewById<View>(R.id.phone_layout)

val Activity.lose_layout get() = findViewById<View>(R.id.lose_layout)

val Activity.find_result_layout get() = findViewById<View>(R.id.find_result_layout)

val Activity.tv_user_scan_time get() = findViewById<TextView>(R.id.tv_user_scan_time)

val Activity.tv_user_scan_location get() = findViewById<TextView>(R.id.tv_user_scan_location)

val Activity.tv_user_phone get() = findViewById<TextView>(R.id.tv_user_phone)

val Activity.tv_task_type get() = findViewById<TextView>(R.id.tv_task_type)

val Activity.tv_task_id get() = findViewById<TextView>(R.id.tv_task_id)

val Activity.tv_schedule_scene_name get() = findViewById<TextView>(R.id.tv_schedule_scene_name)

val Activity.tv_lose_time get() = findViewById<TextView>(R.id.tv_lose_time)

val Activity.tv_lose get() = findViewById<TextView>(R.id.tv_lose)

val Activity.tv_find_bike_result get() = findViewById<TextView>(R.id.tv_find_bike_result)

val Activity.tv_execute_person_phone get() = findViewById<TextView>(R.id.tv_execute_person_phone)

val Activity.tv_execute_person get() = findViewById<TextView>(R.id.tv_execute_person)

val Activity.tv_dispatch_person_phone get() = findViewById<TextView>(R.id.tv_dispatch_person_phone)

val Activity.tv_dispatch_person get() = findViewById<TextView>(R.id.tv_dispatch_person)

val Activity.tv_detail get() = findViewById<TextView>(R.id.tv_detail)

val Activity.tv_bike_no get() = findViewById<TextView>(R.id.tv_bike_no)

val Activity.tv_address get() = findViewById<TextView>(R.id.tv_address)

val Activity.tv_abort_time get() = findViewById<TextView>(R.id.tv_abort_time)

val Activity.tag_layout get() = findViewById<BikeFaultTagView>(R.id.tag_layout)
