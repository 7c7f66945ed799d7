package kotlinx.android.synthetic.main.business_changebattery_operation_info_layout.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView

// The views of layout business_changebattery_operation_info_layout, looked up by id.

val View.et_net_dot_operation_headname_info get() = findViewById<EditText>(R.id.et_net_dot_operation_headname_info)

val View.et_net_dot_operation_location_detail_info get() = findViewById<EditText>(R.id.et_net_dot_operation_location_detail_info)

val View.et_net_dot_operation_telephone_info get() = findViewById<EditText>(R.id.et_net_dot_operation_telephone_info)

val View.photo_ele_door_rv get() = findViewById<ImageBatchView>(R.id.photo_ele_door_rv)

val View.tv_net_dot_operation_ele_area get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_area)

val View.tv_net_dot_operation_ele_area_info get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_area_info)

val View.tv_net_dot_operation_ele_inner get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_inner)

val View.tv_net_dot_operation_ele_inner_info get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_inner_info)

val View.tv_net_dot_operation_ele_location get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_location)

val View.tv_net_dot_operation_ele_location_info get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_location_info)

val View.tv_net_dot_operation_ele_type get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_type)

val View.tv_net_dot_operation_ele_type_info get() = findViewById<TextView>(R.id.tv_net_dot_operation_ele_type_info)

val View.tv_net_dot_operation_headname get() = findViewById<TextView>(R.id.tv_net_dot_operation_headname)

val View.tv_net_dot_operation_location_detail get() = findViewById<TextView>(R.id.tv_net_dot_operation_location_detail)

val View.tv_net_dot_operation_time get() = findViewById<TextView>(R.id.tv_net_dot_operation_time)

val View.tv_photo get() = findViewById<TextView>(R.id.tv_photo)

val View.start_time get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.SelectDataLayout>(R.id.start_time)

val View.end_time get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.SelectDataLayout>(R.id.end_time)
