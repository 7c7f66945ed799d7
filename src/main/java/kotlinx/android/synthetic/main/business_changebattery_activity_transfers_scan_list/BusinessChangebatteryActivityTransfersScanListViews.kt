package kotlinx.android.synthetic.main.business_changebattery_activity_transfers_scan_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_transfers_scan_list, looked up by id.

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvPhoneScan get() = findViewById<TextView>(R.id.tvPhoneScan)

val Activity.tvScanFinish get() = findViewById<TextView>(R.id.tvScanFinish)

