package kotlinx.android.synthetic.main.business_changebattery_activity_receive_out_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_receive_out_order_detail, looked up by id.

val Activity.listDetail get() = findViewById<TextView>(R.id.listDetail)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvInStoreDate get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvInStoreDate)

val Activity.tvOperationPerson get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOperationPerson)

val Activity.tvOrderNo get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOrderNo)

val Activity.tvOutStoreName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOutStoreName)

val Activity.tvPhoneNum get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvPhoneNum)

val Activity.tvReceiveApplyOrderId get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceiveApplyOrderId)

val Activity.tvReceivePersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceivePersonName)
