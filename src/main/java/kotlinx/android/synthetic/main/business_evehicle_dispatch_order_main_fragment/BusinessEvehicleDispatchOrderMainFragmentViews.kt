package kotlinx.android.synthetic.main.business_evehicle_dispatch_order_main_fragment

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.cytavel.evehicle.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_evehicle_dispatch_order_main_fragment, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.evehicle_dispatch_order_recyclerview get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.evehicle_dispatch_order_recyclerview)).orElse(null)

val Fragment.smartRefreshLayout get() = Optional.ofNullable(root?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).orElse(null)
