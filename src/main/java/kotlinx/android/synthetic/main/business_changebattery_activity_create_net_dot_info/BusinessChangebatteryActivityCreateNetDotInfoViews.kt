package kotlinx.android.synthetic.main.business_changebattery_activity_create_net_dot_info

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.NetInfoLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.TopBar

// The views of layout business_changebattery_activity_create_net_dot_info, looked up by id.

val Activity.net_info_layout get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.NetInfoLayout>(R.id.net_info_layout)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tv_commit get() = findViewById<TextView>(R.id.tv_commit)
