package kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout fragment_battery_form_status_detail_fragment, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryFormReturnDetailStatusRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)

val Fragment.swipeLayout get() = Optional.ofNullable(root?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)).orElse(null)
