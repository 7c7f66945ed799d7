package kotlinx.android.synthetic.main.business_changebattery_activity_receive_apply_order_detail

import android.app.Activity
import com.cytavel.bos.library.ui.FormEditView
import android.widget.TextView
import android.widget.RelativeLayout
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_receive_apply_order_detail, looked up by id.

val Activity.llEdit get() = findViewById<LinearLayout>(R.id.llEdit)

val Activity.llStartTakingInventory get() = findViewById<LinearLayout>(R.id.llStartTakingInventory)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.fevReceiveName get() = findViewById<FormEditView>(R.id.fevReceiveName)

val Activity.fevReceivePersonPhone get() = findViewById<FormEditView>(R.id.fevReceivePersonPhone)

val Activity.rlReceiveOutOrder get() = findViewById<RelativeLayout>(R.id.rlReceiveOutOrder)

val Activity.tvAssociatedReceiveInOrder get() = findViewById<TextView>(R.id.tvAssociatedReceiveInOrder)

val Activity.tvAssociatedReceiveOutBatteryNum get() = findViewById<TextView>(R.id.tvAssociatedReceiveOutBatteryNum)

val Activity.tvReceiveOutOrderNo get() = findViewById<TextView>(R.id.tvReceiveOutOrderNo)

val Activity.view get() = findViewById<android.view.View>(R.id.view)
