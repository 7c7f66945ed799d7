package kotlinx.android.synthetic.main.business_changebattery_in_or_out_storage

import android.app.Activity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_in_or_out_storage, looked up by id.

val Activity.batteryListRecyclerView get() = findViewById<PullLoadRecyclerView>(R.id.batteryListRecyclerView)

val Activity.confirmOutStorageTextView get() = findViewById<TextView>(R.id.confirmOutStorageTextView)

val Activity.scanProgressLayout get() = findViewById<LinearLayout>(R.id.scanProgressLayout)
