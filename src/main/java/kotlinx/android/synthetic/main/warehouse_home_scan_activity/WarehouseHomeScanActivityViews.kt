package kotlinx.android.synthetic.main.warehouse_home_scan_activity

import android.app.Activity
import android.widget.ImageView
import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.scancodev2.ScanCodeView

// The views of layout warehouse_home_scan_activity, looked up by id in the activity.

val Activity.flash_light_img get() = findViewById<ImageView>(R.id.flash_light_img)

val Activity.scanCodeView get() = findViewById<ScanCodeView>(R.id.scanCodeView)
