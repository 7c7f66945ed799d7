package kotlinx.android.synthetic.main.business_changebattery_activity_net_dot

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_net_dot, looked up by id.

val Activity.et_search get() = findViewById<EditText>(R.id.et_search)

val Activity.ll_choose get() = findViewById<LinearLayout>(R.id.ll_choose)

val Activity.recycler get() = findViewById<PullLoadRecyclerView>(R.id.recycler)

val Activity.tv_areas get() = findViewById<TextView>(R.id.tv_areas)

val Activity.tv_status get() = findViewById<TextView>(R.id.tv_status)
