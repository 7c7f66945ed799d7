package kotlinx.android.synthetic.main.change_battery_fragment_battery_cabinet_details

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout change_battery_fragment_battery_cabinet_details, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryCabinetRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryCabinetRecyclerView)).orElse(null)

val Fragment.closeDialogImageView get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.closeDialogImageView)).orElse(null)
