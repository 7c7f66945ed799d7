package kotlinx.android.synthetic.main.business_joint_activity_multi_city_search

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_multi_city_search, looked up by id.

val Activity.etSearch get() = findViewById<EditText>(R.id.etSearch)

val Activity.ivSearchCancel get() = findViewById<ImageView>(R.id.ivSearchCancel)

val Activity.thingRecycler get() = findViewById<RecyclerView>(R.id.thingRecycler)

val Activity.tvCancel get() = findViewById<TextView>(R.id.tvCancel)

val Activity.tvConfirm get() = findViewById<TextView>(R.id.tvConfirm)

val Activity.tvCityTotal get() = findViewById<TextView>(R.id.tvCityTotal)
