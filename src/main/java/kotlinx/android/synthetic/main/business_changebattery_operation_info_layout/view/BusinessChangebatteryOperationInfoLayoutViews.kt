package kotlinx.android.synthetic.main.business_changebattery_operation_info_layout.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_operation_info_layout, looked up by id in this view.

val View.business_changebattery_operation_info_layout get() = findViewById<LinearLayout>(R.id.business_changebattery_operation_info_layout)
