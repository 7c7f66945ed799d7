package kotlinx.android.synthetic.main.business_moped_activity_electric_bike_put_in_detail

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_electric_bike_put_in_detail, looked up by id.

val Activity.tv_parking_info get() = findViewById<TextView>(R.id.tv_parking_info)

val Activity.ll_put_in_amount get() = findViewById<LinearLayout>(R.id.ll_put_in_amount)

val Activity.tv_put_in_amount get() = findViewById<TextView>(R.id.tv_put_in_amount)

val Activity.ll_has_been_locked get() = findViewById<LinearLayout>(R.id.ll_has_been_locked)

val Activity.tv_has_been_locked get() = findViewById<TextView>(R.id.tv_has_been_locked)

val Activity.ll_not_locked get() = findViewById<LinearLayout>(R.id.ll_not_locked)

val Activity.tv_not_locked get() = findViewById<TextView>(R.id.tv_not_locked)

val Activity.ll_give_up_put_in get() = findViewById<LinearLayout>(R.id.ll_give_up_put_in)

val Activity.tv_give_up_put_in get() = findViewById<TextView>(R.id.tv_give_up_put_in)

val Activity.srl_container get() = findViewById<SwipeRefreshLayout>(R.id.srl_container)

val Activity.rv_electric_bike_list get() = findViewById<RecyclerView>(R.id.rv_electric_bike_list)

val Activity.tv_close_lock get() = findViewById<TextView>(R.id.tv_close_lock)
