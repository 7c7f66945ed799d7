package kotlinx.android.synthetic.main.business_changebattery_activity_borrow_in_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_borrow_in_order, looked up by id.

val Activity.recycler get() = findViewById<PullLoadRecyclerView>(R.id.recycler)

