package kotlinx.android.synthetic.main.business_changebattery_activity_charging_rack_history_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_charging_rack_history_detail, looked up by id.

val Activity.constrainDetail get() = findViewById<TextView>(R.id.constrainDetail)

val Activity.listDetail get() = findViewById<TextView>(R.id.listDetail)

val Activity.listTv get() = findViewById<TextView>(R.id.listTv)

val Activity.operationPerson get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.operationPerson)

val Activity.operationWareHouse get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.operationWareHouse)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvBatteryNum get() = findViewById<TextView>(R.id.tvBatteryNum)

val Activity.tvBatteryNumInput get() = findViewById<TextView>(R.id.tvBatteryNumInput)

val Activity.tvCreateTime get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvCreateTime)

val Activity.tvReceiptNumber get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceiptNumber)

