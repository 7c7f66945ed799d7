package kotlinx.android.synthetic.main.fragment_full_battery_hand_to_hand_form_item_detail

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout fragment_full_battery_hand_to_hand_form_item_detail, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryTransportRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryTransportRecyclerView)).orElse(null)

val Fragment.countOfReceive get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.countOfReceive)).orElse(null)

val Fragment.detail get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.detail)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)

val Fragment.numberOfForm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfForm)).orElse(null)

val Fragment.numberOfFormOfSendOut get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfFormOfSendOut)).orElse(null)

val Fragment.numberOfFormOfSendOutView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfFormOfSendOutView)).orElse(null)

val Fragment.numberOfPhone get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfPhone)).orElse(null)

val Fragment.personOfName get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.personOfName)).orElse(null)

val Fragment.personOfNameOfReceive get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.personOfNameOfReceive)).orElse(null)

val Fragment.phoneNumberOfReceivePerson get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.phoneNumberOfReceivePerson)).orElse(null)

val Fragment.storeNameOfSendOut get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.storeNameOfSendOut)).orElse(null)

val Fragment.timeOfCreate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfCreate)).orElse(null)

val Fragment.timeOfUpdate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfUpdate)).orElse(null)
