package kotlinx.android.synthetic.main.business_changebattery_activity_receive_apply_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_receive_apply_order_detail, looked up by id.

val Activity.llEdit get() = findViewById<LinearLayout>(R.id.llEdit)

val Activity.llStartTakingInventory get() = findViewById<LinearLayout>(R.id.llStartTakingInventory)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)
