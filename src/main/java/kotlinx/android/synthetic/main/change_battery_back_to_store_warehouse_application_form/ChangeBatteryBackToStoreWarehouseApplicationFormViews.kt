package kotlinx.android.synthetic.main.change_battery_back_to_store_warehouse_application_form

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout change_battery_back_to_store_warehouse_application_form, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryTransportRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryTransportRecyclerView)).orElse(null)

val Fragment.bottom_button get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.bottom_button)).orElse(null)

val Fragment.call get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.call)).orElse(null)

val Fragment.goodsStatusRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)).orElse(null)

val Fragment.haveMistake get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.haveMistake)).orElse(null)

val Fragment.nameOfStore get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.nameOfStore)).orElse(null)

val Fragment.numberOfForm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfForm)).orElse(null)

val Fragment.numberOfPhone get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.numberOfPhone)).orElse(null)

val Fragment.personOfName get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.personOfName)).orElse(null)

val Fragment.scanDriverQR get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.scanDriverQR)).orElse(null)

val Fragment.timeOfCreate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfCreate)).orElse(null)

val Fragment.timeOfUpdate get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.timeOfUpdate)).orElse(null)

val Fragment.transferDetail get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.transferDetail)).orElse(null)

val Fragment.tvBatteryNum get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvBatteryNum)).orElse(null)

val Fragment.tvBoxNumber get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvBoxNumber)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)
