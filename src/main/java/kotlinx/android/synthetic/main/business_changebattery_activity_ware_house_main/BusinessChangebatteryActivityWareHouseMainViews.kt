package kotlinx.android.synthetic.main.business_changebattery_activity_ware_house_main

import android.app.Activity
import com.cytavel.android.bos.publicbundle.widget.TopBar
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_ware_house_main, looked up by id.

val Activity.businessFragmentContainer get() = findViewById<FrameLayout>(R.id.businessFragmentContainer)

val Activity.driverOperationView get() = findViewById<TextView>(R.id.driverOperationView)

val Activity.voucherOperation get() = findViewById<TextView>(R.id.voucherOperation)

val Activity.topBar get() = findViewById<TopBar>(R.id.topBar)
