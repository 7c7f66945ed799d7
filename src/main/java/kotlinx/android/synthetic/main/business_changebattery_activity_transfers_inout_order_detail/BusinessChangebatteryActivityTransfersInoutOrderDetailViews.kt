package kotlinx.android.synthetic.main.business_changebattery_activity_transfers_inout_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_transfers_inout_order_detail, looked up by id.

val Activity.listDetail get() = findViewById<TextView>(R.id.listDetail)

val Activity.listTv get() = findViewById<TextView>(R.id.listTv)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvApplyPersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyPersonName)

val Activity.tvInStoreNum get() = findViewById<TextView>(R.id.tvInStoreNum)

val Activity.tvOperationPerson get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOperationPerson)

val Activity.tvOrderNo get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOrderNo)

val Activity.tvOuStoreTime get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOuStoreTime)

val Activity.tvOutStoreName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOutStoreName)

val Activity.tvPhoneNum get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvPhoneNum)

val Activity.tvStatus get() = findViewById<TextView>(R.id.tvStatus)

val Activity.tvTransfersOrderId get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvTransfersOrderId)

val Activity.tvApplyPackageNum get() = findViewById<TextView>(R.id.tvApplyPackageNum)
