package kotlinx.android.synthetic.main.business_changebattery_activity_transfers_apply_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_transfers_apply_order_detail, looked up by id.

val Activity.fevCompanyName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyName)

val Activity.fevCompanyOrder get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyOrder)

val Activity.flEdit get() = findViewById<TextView>(R.id.flEdit)

val Activity.llEdit get() = findViewById<LinearLayout>(R.id.llEdit)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.statusRecycler get() = findViewById<RecyclerView>(R.id.statusRecycler)

val Activity.tvApplyPersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyPersonName)

val Activity.tvApplyPersonPhoneNumber get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyPersonPhoneNumber)

val Activity.tvApplyTransferNumber get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyTransferNumber)

val Activity.tvCollectStoreName get() = findViewById<TextView>(R.id.tvCollectStoreName)

val Activity.tvCreateTime get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvCreateTime)

val Activity.tvEdit get() = findViewById<TextView>(R.id.tvEdit)

val Activity.tvExpire get() = findViewById<TextView>(R.id.tvExpire)

val Activity.tvOrderNo get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOrderNo)

val Activity.tvRemark get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvRemark)

val Activity.tvSendStoreName get() = findViewById<TextView>(R.id.tvSendStoreName)

val Activity.tvTakingInventory get() = findViewById<TextView>(R.id.tvTakingInventory)

val Activity.tvUpdateTime get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvUpdateTime)

