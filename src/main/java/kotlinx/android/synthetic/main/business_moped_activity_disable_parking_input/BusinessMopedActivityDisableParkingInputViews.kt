package kotlinx.android.synthetic.main.business_moped_activity_disable_parking_input

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_disable_parking_input, looked up by id.

val Activity.llRoot get() = findViewById<LinearLayout>(R.id.llRoot)

val Activity.tvCloseTimeResultView get() = findViewById<TextView>(R.id.tvCloseTimeResultView)

val Activity.etRemarksView get() = findViewById<EditText>(R.id.etRemarksView)

val Activity.tvRemarkLimitView get() = findViewById<TextView>(R.id.tvRemarkLimitView)

val Activity.swCheckNotifyView get() = findViewById<Switch>(R.id.swCheckNotifyView)

val Activity.flCloseTimeLayout get() = findViewById<FrameLayout>(R.id.flCloseTimeLayout)

val Activity.btnCancel get() = findViewById<Button>(R.id.btnCancel)

val Activity.btnConfirm get() = findViewById<Button>(R.id.btnConfirm)
