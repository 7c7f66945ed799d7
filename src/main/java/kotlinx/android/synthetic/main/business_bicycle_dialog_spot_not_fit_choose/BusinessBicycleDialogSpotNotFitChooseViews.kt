package kotlinx.android.synthetic.main.business_bicycle_dialog_spot_not_fit_choose

import android.app.Dialog
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_dialog_spot_not_fit_choose, looked up by id.

val Dialog.tv_create_forbidden_spot get() = findViewById<TextView>(R.id.tv_create_forbidden_spot)

val Dialog.tv_create_launch_spot get() = findViewById<TextView>(R.id.tv_create_launch_spot)
