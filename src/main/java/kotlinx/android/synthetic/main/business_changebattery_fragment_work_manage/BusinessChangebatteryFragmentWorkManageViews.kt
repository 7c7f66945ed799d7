package kotlinx.android.synthetic.main.business_changebattery_fragment_work_manage

import android.support.v4.app.Fragment
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_fragment_work_manage, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.tv_error get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_error)).orElse(null)
