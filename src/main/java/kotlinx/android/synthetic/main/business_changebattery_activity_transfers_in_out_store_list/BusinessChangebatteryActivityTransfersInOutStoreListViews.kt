package kotlinx.android.synthetic.main.business_changebattery_activity_transfers_in_out_store_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_transfers_in_out_store_list, looked up by id.

val Activity.fevCompanyName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyName)

val Activity.fevCompanyOrder get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyOrder)

val Activity.flBottomLayout get() = findViewById<TextView>(R.id.flBottomLayout)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.scanSingleBatteryRecycler get() = findViewById<RecyclerView>(R.id.scanSingleBatteryRecycler)

val Activity.scanTransitRecycler get() = findViewById<RecyclerView>(R.id.scanTransitRecycler)

val Activity.tvBoxUnder get() = findViewById<TextView>(R.id.tvBoxUnder)

val Activity.tvMakeSureConfirm get() = findViewById<TextView>(R.id.tvMakeSureConfirm)

val Activity.tvPhoneScan get() = findViewById<TextView>(R.id.tvPhoneScan)

val Activity.phoneScan get() = findViewById<TextView>(R.id.phoneScan)

