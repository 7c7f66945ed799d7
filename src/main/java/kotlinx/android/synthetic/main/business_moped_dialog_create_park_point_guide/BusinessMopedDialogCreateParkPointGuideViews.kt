package kotlinx.android.synthetic.main.business_moped_dialog_create_park_point_guide

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_dialog_create_park_point_guide, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.iv_guide get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.iv_guide)).orElse(null)

val Fragment.tv_guide_title get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_guide_title)).orElse(null)

val Fragment.tv_step get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_step)).orElse(null)
