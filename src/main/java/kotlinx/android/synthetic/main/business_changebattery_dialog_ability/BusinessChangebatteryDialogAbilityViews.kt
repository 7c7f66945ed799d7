package kotlinx.android.synthetic.main.business_changebattery_dialog_ability

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_dialog_ability, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.recycler get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.recycler)).orElse(null)

val Fragment.tv_confirm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_confirm)).orElse(null)
