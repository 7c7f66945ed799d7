package kotlinx.android.synthetic.main.business_moped_activity_store_order_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.stroehouse.widget.DatePickView
import com.cytavel.android.bos.moped.business.stroehouse.widget.SingleSelectedView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_store_order_detail, looked up by id.

val Activity.layoutType get() = findViewById<LinearLayout>(R.id.layoutType)

val Activity.layoutTime get() = findViewById<LinearLayout>(R.id.layoutTime)

val Activity.layoutStoreOut get() = findViewById<LinearLayout>(R.id.layoutStoreOut)

val Activity.tvTypeTag get() = findViewById<TextView>(R.id.tvTypeTag)

val Activity.tvCreateTimeTag get() = findViewById<TextView>(R.id.tvCreateTimeTag)

val Activity.tvTagPlane get() = findViewById<TextView>(R.id.tvTagPlane)

val Activity.tvTagStoreLeft get() = findViewById<TextView>(R.id.tvTagStoreLeft)

val Activity.tvTagSend get() = findViewById<TextView>(R.id.tvTagSend)

val Activity.tvStoreAction get() = findViewById<TextView>(R.id.tvStoreAction)

val Activity.pullRecycler get() = findViewById<PullLoadRecyclerView>(R.id.pullRecycler)

val Activity.singleChoiceView get() = findViewById<SingleSelectedView>(R.id.singleChoiceView)

val Activity.timeSelectView get() = findViewById<DatePickView>(R.id.timeSelectView)
