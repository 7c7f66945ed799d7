package kotlinx.android.synthetic.main.business_changebattery_bottom_hour_select_dialog

import android.support.v4.app.Fragment
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_bottom_hour_select_dialog, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.tv_cancel get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_cancel)).orElse(null)

val Fragment.tv_finish get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_finish)).orElse(null)

val Fragment.wheel_end get() = Optional.ofNullable(root?.findViewById<WheelView>(R.id.wheel_end)).orElse(null)

val Fragment.wheel_start get() = Optional.ofNullable(root?.findViewById<WheelView>(R.id.wheel_start)).orElse(null)
