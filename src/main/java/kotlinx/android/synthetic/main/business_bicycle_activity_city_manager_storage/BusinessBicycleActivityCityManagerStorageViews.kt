package kotlinx.android.synthetic.main.business_bicycle_activity_city_manager_storage

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_city_manager_storage, looked up by id.

val Activity.address get() = findViewById<EditText>(R.id.address)

val Activity.change_address get() = findViewById<View>(R.id.change_address)

val Activity.change_status get() = findViewById<TextView>(R.id.change_status)

val Activity.ibiv_image get() = findViewById<ImageBatchView>(R.id.ibiv_image)

val Activity.info_city_manager_storage_name get() = findViewById<EditText>(R.id.info_city_manager_storage_name)

val Activity.lv_bottom_btn get() = findViewById<LinearLayout>(R.id.lv_bottom_btn)

val Activity.remark get() = findViewById<EditText>(R.id.remark)

val Activity.submit get() = findViewById<TextView>(R.id.submit)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tv_check_status get() = findViewById<TextView>(R.id.tv_check_status)

val Activity.tv_image_hint get() = findViewById<TextView>(R.id.tv_image_hint)

val Activity.tv_name_title get() = findViewById<TextView>(R.id.tv_name_title)
