package kotlinx.android.synthetic.main.fragment_maintain_create_store_out_application_form

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout fragment_maintain_create_store_out_application_form, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryInfoRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.batteryInfoRecyclerView)).orElse(null)

val Fragment.batteryManufacturerEditText get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryManufacturerEditText)).orElse(null)

val Fragment.createOutStoreFormButton get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.createOutStoreFormButton)).orElse(null)

val Fragment.clickMarker get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.clickMarker)).orElse(null)

val Fragment.etRemark get() = Optional.ofNullable(root?.findViewById<EditText>(R.id.etRemark)).orElse(null)

val Fragment.mLogisticsName get() = Optional.ofNullable(root?.findViewById<EditText>(R.id.mLogisticsName)).orElse(null)

val Fragment.mLogisticsSn get() = Optional.ofNullable(root?.findViewById<EditText>(R.id.mLogisticsSn)).orElse(null)

val Fragment.modifyOutStoreFormButton get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.modifyOutStoreFormButton)).orElse(null)

val Fragment.nameOfApply get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.nameOfApply)).orElse(null)

val Fragment.nameOfStore get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.nameOfStore)).orElse(null)

val Fragment.storeView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.storeView)).orElse(null)

val Fragment.emptyView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.emptyView)).orElse(null)
