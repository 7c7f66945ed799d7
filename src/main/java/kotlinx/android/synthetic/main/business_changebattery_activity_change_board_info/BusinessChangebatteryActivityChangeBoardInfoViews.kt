package kotlinx.android.synthetic.main.business_changebattery_activity_change_board_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_change_board_info, looked up by id.

val Activity.llSubmit get() = findViewById<LinearLayout>(R.id.llSubmit)

val Activity.scrollView get() = findViewById<TextView>(R.id.scrollView)

val Activity.tvBack get() = findViewById<TextView>(R.id.tvBack)

val Activity.tvContent get() = findViewById<TextView>(R.id.tvContent)

val Activity.tvGridNo get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvGridNo)

val Activity.tvInputReason get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvInputReason)

val Activity.tvMakeSure get() = findViewById<TextView>(R.id.tvMakeSure)

val Activity.tvNewBoard get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvNewBoard)

val Activity.tvOldBoard get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvOldBoard)

val Activity.tvSelectReason get() = findViewById<com.cytavel.bos.library.ui.FormEditView>(R.id.tvSelectReason)

val Activity.submit get() = findViewById<TextView>(R.id.submit)
