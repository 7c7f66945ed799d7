package kotlinx.android.synthetic.main.business_changebattery_activity_create_contract_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.TopBar

// The views of layout business_changebattery_activity_create_contract_info, looked up by id.

val Activity.commitLayout get() = findViewById<TextView>(R.id.commitLayout)

val Activity.contract_info_layout get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.ContractInfoLayout>(R.id.contract_info_layout)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)
