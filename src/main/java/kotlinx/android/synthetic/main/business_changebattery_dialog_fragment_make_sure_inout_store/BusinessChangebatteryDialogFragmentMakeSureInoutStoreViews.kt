package kotlinx.android.synthetic.main.business_changebattery_dialog_fragment_make_sure_inout_store

import android.support.v4.app.Fragment
import com.cytavel.bos.library.ui.FormEditView
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_dialog_fragment_make_sure_inout_store, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.ivClose get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.ivClose)).orElse(null)

val Fragment.listTv get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.listTv)).orElse(null)

val Fragment.recycler get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.recycler)).orElse(null)

val Fragment.tvMakeSureConfirm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvMakeSureConfirm)).orElse(null)

val Fragment.tvName get() = Optional.ofNullable(root?.findViewById<FormEditView>(R.id.tvName)).orElse(null)
