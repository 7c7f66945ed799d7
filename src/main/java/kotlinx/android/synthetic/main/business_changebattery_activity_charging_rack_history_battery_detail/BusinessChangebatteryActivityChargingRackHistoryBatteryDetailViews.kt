package kotlinx.android.synthetic.main.business_changebattery_activity_charging_rack_history_battery_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_charging_rack_history_battery_detail, looked up by id.

val Activity.recycler get() = findViewById<PullLoadRecyclerView>(R.id.recycler)

