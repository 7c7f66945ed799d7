package kotlinx.android.synthetic.main.business_bicycle_dialog_site_audit_select

import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_dialog_site_audit_select, looked up by id.

val Dialog.rl_launch get() = findViewById<RelativeLayout>(R.id.rl_launch)

val Dialog.rl_no_park get() = findViewById<RelativeLayout>(R.id.rl_no_park)

val Dialog.rl_regular_park get() = findViewById<RelativeLayout>(R.id.rl_regular_park)

val Dialog.tv_cancel get() = findViewById<TextView>(R.id.tv_cancel)

val Dialog.tv_launch get() = findViewById<TextView>(R.id.tv_launch)

val Dialog.tv_no_park get() = findViewById<TextView>(R.id.tv_no_park)

val Dialog.tv_regular_park get() = findViewById<TextView>(R.id.tv_regular_park)

val Dialog.tv_title get() = findViewById<TextView>(R.id.tv_title)
