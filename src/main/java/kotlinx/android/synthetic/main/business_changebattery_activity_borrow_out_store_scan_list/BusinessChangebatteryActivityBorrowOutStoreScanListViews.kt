package kotlinx.android.synthetic.main.business_changebattery_activity_borrow_out_store_scan_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_borrow_out_store_scan_list, looked up by id.

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.scanBatteryRecycler get() = findViewById<RecyclerView>(R.id.scanBatteryRecycler)

val Activity.tvMakeSureConfirm get() = findViewById<TextView>(R.id.tvMakeSureConfirm)

val Activity.tvPhoneScan get() = findViewById<TextView>(R.id.tvPhoneScan)

