package kotlinx.android.synthetic.main.business_changebattery_income_note_dialog_tip

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_income_note_dialog_tip, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.dismiss_iv get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.dismiss_iv)).orElse(null)

val Fragment.info_list_view get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.info_list_view)).orElse(null)
