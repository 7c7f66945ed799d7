package kotlinx.android.synthetic.main.business_bicycle_activity_receive_return_confirm

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_receive_return_confirm, looked up by id.

val Activity.rv_return get() = findViewById<RecyclerView>(R.id.rv_return)

val Activity.tv_confirm_return get() = findViewById<TextView>(R.id.tv_confirm_return)

val Activity.tv_date get() = findViewById<TextView>(R.id.tv_date)

val Activity.tv_total_txt get() = findViewById<TextView>(R.id.tv_total_txt)
