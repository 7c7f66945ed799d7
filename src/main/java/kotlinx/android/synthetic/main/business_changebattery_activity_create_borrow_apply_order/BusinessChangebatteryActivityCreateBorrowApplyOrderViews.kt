package kotlinx.android.synthetic.main.business_changebattery_activity_create_borrow_apply_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_create_borrow_apply_order, looked up by id.

val Activity.etRemark get() = findViewById<EditText>(R.id.etRemark)

val Activity.fevCompanyName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyName)

val Activity.fevCompanyOrder get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.fevCompanyOrder)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvApplyPersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvApplyPersonName)

val Activity.tvBorrowPersonName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvBorrowPersonName)

val Activity.tvBorrowPersonPhone get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvBorrowPersonPhone)

val Activity.tvBorrowStoreName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvBorrowStoreName)

val Activity.tvCreateBorrow get() = findViewById<TextView>(R.id.tvCreateBorrow)

val Activity.tvMarkLimit get() = findViewById<TextView>(R.id.tvMarkLimit)

val Activity.tvReturnTime get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvReturnTime)

