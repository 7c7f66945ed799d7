package kotlinx.android.synthetic.main.business_changebattery_wheel_time

import android.support.v4.app.Fragment
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_wheel_time, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.tv_confirm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_confirm)).orElse(null)

val Fragment.wheel_hour get() = Optional.ofNullable(root?.findViewById<WheelView>(R.id.wheel_hour)).orElse(null)

val Fragment.wheel_min get() = Optional.ofNullable(root?.findViewById<WheelView>(R.id.wheel_min)).orElse(null)
