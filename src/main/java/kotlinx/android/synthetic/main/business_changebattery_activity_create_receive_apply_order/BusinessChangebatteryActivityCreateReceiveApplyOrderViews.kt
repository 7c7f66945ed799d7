package kotlinx.android.synthetic.main.business_changebattery_activity_create_receive_apply_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_create_receive_apply_order, looked up by id.

val Activity.etRemark get() = findViewById<EditText>(R.id.etRemark)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvApplyPersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyPersonName)

val Activity.tvCreateReceive get() = findViewById<TextView>(R.id.tvCreateReceive)

val Activity.tvMarkLimit get() = findViewById<TextView>(R.id.tvMarkLimit)

val Activity.tvReceivePersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceivePersonName)

val Activity.tvReceivePersonPhone get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceivePersonPhone)

val Activity.tvReceiveStoreName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReceiveStoreName)

