package kotlinx.android.synthetic.main.business_changebattery_open_caninet_abnormal_record

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_open_caninet_abnormal_record, looked up by id.

val Activity.abnormalRecordRecyclerView get() = findViewById<RecyclerView>(R.id.abnormalRecordRecyclerView)
