package kotlinx.android.synthetic.main.business_changebattery_fragment_battery_detail

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_fragment_battery_detail, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.batteryChargeTimesTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryChargeTimesTextView)).orElse(null)

val Fragment.batteryDetailLayout get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryDetailLayout)).orElse(null)

val Fragment.batteryDischargeCurrentTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryDischargeCurrentTextView)).orElse(null)

val Fragment.batteryDischargeTimesTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryDischargeTimesTextView)).orElse(null)

val Fragment.batteryEachVoltageTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryEachVoltageTextView)).orElse(null)

val Fragment.batteryHardwareVersionTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryHardwareVersionTextView)).orElse(null)

val Fragment.batteryHighestDischargeCurrentTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryHighestDischargeCurrentTextView)).orElse(null)

val Fragment.batteryHighestTemperatureTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryHighestTemperatureTextView)).orElse(null)

val Fragment.batteryIDTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryIDTextView)).orElse(null)

val Fragment.batteryItemTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryItemTextView)).orElse(null)

val Fragment.batteryRecentlyAfterChargeVoltageTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyAfterChargeVoltageTextView)).orElse(null)

val Fragment.batteryRecentlyBeforeChargeVoltageTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyBeforeChargeVoltageTextView)).orElse(null)

val Fragment.batteryRecentlyChargeTimeTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyChargeTimeTextView)).orElse(null)

val Fragment.batteryRecentlyHighestChargeTemperatureTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyHighestChargeTemperatureTextView)).orElse(null)

val Fragment.batteryRecentlyLowestChargeTemperatureTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyLowestChargeTemperatureTextView)).orElse(null)

val Fragment.batteryRecentlyMaxChargeCurrentTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecentlyMaxChargeCurrentTextView)).orElse(null)

val Fragment.batteryRecycleTimesTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRecycleTimesTextView)).orElse(null)

val Fragment.batteryRemainCapacityTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryRemainCapacityTextView)).orElse(null)

val Fragment.batterySoftwareVersionTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batterySoftwareVersionTextView)).orElse(null)

val Fragment.batteryStateTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryStateTextView)).orElse(null)

val Fragment.batteryTemperatureTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryTemperatureTextView)).orElse(null)

val Fragment.batteryTotalVoltageTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.batteryTotalVoltageTextView)).orElse(null)

val Fragment.closeDialogImageView get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.closeDialogImageView)).orElse(null)

val Fragment.gridDetailLayout get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.gridDetailLayout)).orElse(null)

val Fragment.gridExceptionTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.gridExceptionTextView)).orElse(null)

val Fragment.maxGapBetweenBatteriesTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.maxGapBetweenBatteriesTextView)).orElse(null)
