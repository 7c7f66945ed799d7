package kotlinx.android.synthetic.main.business_changebattery_activity_operator_in_store_input

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_operator_in_store_input, looked up by id.

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.tvCreateOrder get() = findViewById<TextView>(R.id.tvCreateOrder)

val Activity.tvSelectDepotName get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvSelectDepotName)
