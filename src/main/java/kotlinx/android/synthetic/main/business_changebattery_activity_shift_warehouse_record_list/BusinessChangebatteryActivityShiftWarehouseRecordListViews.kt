package kotlinx.android.synthetic.main.business_changebattery_activity_shift_warehouse_record_list

import android.app.Activity
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_shift_warehouse_record_list, looked up by id.

val Activity.recordListRecyclerView get() = findViewById<PullLoadRecyclerView>(R.id.recordListRecyclerView)




