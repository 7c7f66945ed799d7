package kotlinx.android.synthetic.main.business_change_battery_battery_send_out_store_application_form_fragment

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_change_battery_battery_send_out_store_application_form_fragment, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryFormReturnDetailStatusRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)

val Fragment.swipeLayout get() = Optional.ofNullable(root?.findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.swipeLayout)).orElse(null)
