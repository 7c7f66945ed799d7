package kotlinx.android.synthetic.main.fragment_battery_store_out_application_form_detail

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout fragment_battery_store_out_application_form_detail, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryTransportHandToHandRecordRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryTransportHandToHandRecordRecyclerView)).orElse(null)

val Fragment.batteryTransportRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryTransportRecyclerView)).orElse(null)

val Fragment.bottom_button get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.bottom_button)).orElse(null)

val Fragment.buttonFullBatteryHandOver get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.buttonFullBatteryHandOver)).orElse(null)

val Fragment.call get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.call)).orElse(null)

val Fragment.goodsStatusRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)).orElse(null)

val Fragment.nameOfStore get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.nameOfStore)).orElse(null)

val Fragment.numberOfForm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfForm)).orElse(null)

val Fragment.numberOfPhone get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfPhone)).orElse(null)

val Fragment.personOfApply get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.personOfApply)).orElse(null)

val Fragment.timeOfCreate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfCreate)).orElse(null)

val Fragment.timeOfUpdate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfUpdate)).orElse(null)

val Fragment.transferDetail get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.transferDetail)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)
