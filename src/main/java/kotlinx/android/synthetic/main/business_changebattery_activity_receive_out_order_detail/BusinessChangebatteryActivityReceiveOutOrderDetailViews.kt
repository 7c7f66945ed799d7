package kotlinx.android.synthetic.main.business_changebattery_activity_receive_out_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_receive_out_order_detail, looked up by id.

val Activity.listDetail get() = findViewById<TextView>(R.id.listDetail)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvInStoreDate get() = findViewById<TextView>(R.id.tvInStoreDate)

val Activity.tvOperationPerson get() = findViewById<TextView>(R.id.tvOperationPerson)

val Activity.tvOrderNo get() = findViewById<TextView>(R.id.tvOrderNo)

val Activity.tvOutStoreName get() = findViewById<TextView>(R.id.tvOutStoreName)

val Activity.tvPhoneNum get() = findViewById<TextView>(R.id.tvPhoneNum)

val Activity.tvReceiveApplyOrderId get() = findViewById<TextView>(R.id.tvReceiveApplyOrderId)

val Activity.tvReceivePersonName get() = findViewById<TextView>(R.id.tvReceivePersonName)
