/*
 * Shows a dialog with the details of one battery and the cabinet slot (grid) it sits in. The
 * companion's show() packs the battery, cabinet and grid numbers into the arguments and adds the
 * dialog by tag. init() reads them back and asks the presenter for the data. The presenter answers
 * through showBatteryAndGridDetail(), or through fetchBatteryAndGridDetailFail(), which renders an
 * empty detail before toasting the error. The battery and grid sections are each shown or hidden
 * depending on whether the response carries that part, and missing, zero or -1 values are shown as
 * the no-data string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryAndGridDetail
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.BatteryGridDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.BatteryAndGridDetailPresenter
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_fragment_battery_detail.*
import java.text.DecimalFormat

/**
 * 电池及仓位详情弹窗
 */
class BatteryAndGridDetailsFragment : BaseDialogFragment(), BatteryGridDetailContract.BatteryGridDetailView {

    companion object {

        /**
         * Argument keys written by show() and read back in init(); both sides must use the same
         * constant.
         */
        private const val BATTERY = "battery"

        private const val CABINET_NO = "cabinet_no"

        private const val GRID_NO = "grid_no"

        /**
         * Divisor and modulus that split the duration fields into the 小时 and 分钟 parts.
         */
        private const val SECONDS_IN_ONE_MINUTE = 60

        /**
         * 显示弹窗
         */
        fun show(activity: FragmentActivity, batteryNo: String?, cabinetNo: String, gridNo: String) {
            // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same id,
            // bracketing the method body for Matrix tracing.
            AppMethodBeat.i(114289)
            val dialogFragment = BatteryAndGridDetailsFragment()
            dialogFragment.setClickSpaceDismiss(false)
            val bundle = Bundle()
            // batteryNo may be null and is stored as is; init() reads it without a default, so the
            // presenter may receive null for it.
            bundle.putString(BATTERY, batteryNo)
            bundle.putString(CABINET_NO, cabinetNo)
            bundle.putString(GRID_NO, gridNo)
            dialogFragment.arguments = bundle
            // The dialog is added by TAG with no container, so it is attached only as a dialog
            // fragment; callers can find it again with findFragmentByTag(TAG).
            activity.supportFragmentManager.beginTransaction()
                .add(dialogFragment, TAG).commit()
            AppMethodBeat.o(114289)
        }

        const val TAG = "BatteryAndGridDetailsFragment"
    }

    /**
     * 中间层
     */
    private var presenterAndGrid: BatteryAndGridDetailPresenter? = null

    /**
     * 三位小数点格式化
     */
    private val decimalFormat = DecimalFormat("0.000")

    /**
     * 两位小数点格式化
     */
    private val decimalFormatTime = DecimalFormat("0.00")

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_battery_detail
    }

    override fun showError(error: String?) {
        AppMethodBeat.i(114296)
        ToastMaster.showToast(error)
        AppMethodBeat.o(114296)
    }

    /**
     * 非空时转字符串
     */
    @Suppress("SameParameterValue")
    private fun getStringSafety(string: String?, regex: String?): String {
        AppMethodBeat.i(114294)
        // Null and the exact strings "0", "-1" and "0.0" become the no-data text. Any other value
        // is put into the format, if one is given. For example "12.340" with "%sV" gives
        // "12.340V".
        val result = string?.let {
            when (it) {
                "0", "-1", "0.0" -> getString(R.string.change_battery_no_data)
                else -> regex?.let { format -> String.format(format, it) } ?: it
            }
        } ?: getString(R.string.change_battery_no_data)
        AppMethodBeat.o(114294)
        return result
    }

    /**
     * 非空时转字符串
     */
    private fun getStringSafety(int: Int?, regex: String?): String {
        AppMethodBeat.i(114295)
        // Integer variant of the rule above: null, 0 and -1 give the no-data text. For example 35
        // with "%s°C" gives "35°C".
        val string = int?.let {
            when (it) {
                0, -1 -> getString(R.string.change_battery_no_data)
                else -> regex?.let { format -> String.format(format, it) } ?: it.toString()
            }
        } ?: getString(R.string.change_battery_no_data)
        AppMethodBeat.o(114295)
        return string
    }

    override fun init(view: View?) {
        AppMethodBeat.i(114291)
        // The presenter is created only while an activity is attached. Without one,
        // presenterAndGrid stays null and the request below is silently skipped.
        activity?.let {
            presenterAndGrid = BatteryAndGridDetailPresenter(this, it, this)
        }
        arguments?.let {
            val battery = it.getString(BATTERY)
            // The cabinet and grid numbers default to the empty string when absent, unlike the
            // battery number.
            val cabinetNo = it.getString(CABINET_NO, "")
            val gridNo = it.getString(GRID_NO, "")
            // This must run after the presenter is created above, because the request goes through
            // the nullable field.
            presenterAndGrid?.requestBatteryAndGridDetail(battery, cabinetNo, gridNo)
        }
        closeDialogImageView
            .setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(114290)
                    ClickTracker.trackClick(view)
                    dismiss()
                    AppMethodBeat.o(114290)
                }
            })
        AppMethodBeat.o(114291)
    }

    override fun showBatteryAndGridDetail(batteryAndGridDetail: BatteryAndGridDetail) {
        AppMethodBeat.i(114292)
        // With no batteryInfo, the elvis branch at the end hides the whole battery section instead
        // of filling it.
        batteryAndGridDetail.batteryInfo?.let {
            batteryDetailLayout
                .setGone(false)
            batteryIDTextView.text =
                getStringSafety(it.batteryNo, null)
            batteryHardwareVersionTextView.text =
                getStringSafety(it.hardwareVersion, null)
            batterySoftwareVersionTextView.text =
                getStringSafety(it.softwareVersion, null)
            // Joins every error description with a full-width comma and no trailing separator.
            // Inside run, isEmpty() and toString() refer to the builder, so an empty error list
            // shows the no-data text.
            batteryStateTextView.text = StringBuilder(it.errorList.size).run {
                for (i in it.errorList.indices) {
                    append(it.errorList[i].errorDesc)
                    if (i != it.errorList.size - 1) {
                        append("，")
                    }
                }
                if (isEmpty()) {
                    getString(R.string.change_battery_no_data)
                } else {
                    toString()
                }
            }
            batteryItemTextView.text = it.projectCode?.toString()
                ?: getString(R.string.change_battery_no_data)
            batteryEachVoltageTextView.text =
                if (it.eachVoltage.isEmpty()) {
                    getString(R.string.change_battery_no_data)
                } else {
                    // Each raw value is divided by 1000 and formatted to three decimals. The
                    // list's own toString brackets are stripped, so [3456, 3512] becomes "3.456V,
                    // 3.512V".
                    it.eachVoltage.map { voltage ->
                        "${decimalFormat.format(voltage / 1000F)}V"
                    }.toString().removePrefix("[").removeSuffix("]")
                }
            // The voltage is converted to a three-decimal string first, so the String overload's
            // zero check compares against that formatted text.
            batteryTotalVoltageTextView.text =
                getStringSafety(it.voltage?.let { voltage -> decimalFormat.format(voltage / 1000F) }, "%sV")
            // A null batteryLife goes straight to the no-data text. Any non-null value gets a
            // percent sign after the helper's result, for example 80 gives "80%".
            batteryRemainCapacityTextView.text =
                if (it.batteryLife == null) {
                    getStringSafety(it.batteryLife, "%s")
                } else {
                    "${getStringSafety(it.batteryLife, "%s")}%"
                }
            batteryDischargeCurrentTextView.text =
                getStringSafety(it.dischargeCurrent?.let { current -> decimalFormat.format(current / 1000F) }, "%sA")
            batteryHighestDischargeCurrentTextView.text =
                getStringSafety(it.maxDischargeCurrent?.let { current -> decimalFormat.format(current / 1000F) }, "%sA")
            batteryTemperatureTextView.text =
                getStringSafety(it.temperature, "%s°C")
            batteryHighestTemperatureTextView.text =
                getStringSafety(it.maxTemperature, "%s°C")
            batteryRecentlyMaxChargeCurrentTextView.text =
                getStringSafety(it.lastMaxChargeCurrent?.let { current -> decimalFormat.format(current / 1000F) }, "%sA")
            batteryRecentlyHighestChargeTemperatureTextView.text =
                getStringSafety(it.lastMaxChargeTemperature, "%s°C")
            batteryRecentlyLowestChargeTemperatureTextView.text =
                getStringSafety(it.lastMinChargeTemperature, "%s°C")
            batteryRecentlyBeforeChargeVoltageTextView.text =
                getStringSafety(it.lastBeforeChargeVoltage?.let { voltage -> decimalFormat.format(voltage / 1000F) }, "%sV")
            batteryRecentlyAfterChargeVoltageTextView.text =
                getStringSafety(it.lastAfterChargeVoltage?.let { voltage -> decimalFormat.format(voltage / 1000F) }, "%sV")
            // For a non-null value other than 0 or -1, the value is split by 60: 135 gives
            // "2小时15分钟".
            batteryRecentlyChargeTimeTextView.text =
                it.lastChargeTime?.let { chargeTime ->
                    when (chargeTime) {
                        0L, -1L -> getString(R.string.change_battery_no_data)
                        else -> "${chargeTime / SECONDS_IN_ONE_MINUTE}小时${chargeTime % SECONDS_IN_ONE_MINUTE}分钟"
                    }
                }
                    ?: getString(R.string.change_battery_no_data)
            maxGapBetweenBatteriesTextView.text =
                getStringSafety(it.maxDropoutVoltage?.let { voltage -> decimalFormat.format(voltage / 1000F) }, "%sV")
            batteryChargeTimesTextView.text =
                it.chargeDuration?.let { chargeDuration ->
                    when (chargeDuration) {
                        0, -1 -> getString(R.string.change_battery_no_data)
                        else -> "${chargeDuration / SECONDS_IN_ONE_MINUTE}小时${chargeDuration % SECONDS_IN_ONE_MINUTE}分钟"
                    }
                }
                    ?: getString(R.string.change_battery_no_data)
            batteryDischargeTimesTextView.text =
                it.dischargeDuration?.let { dischargeDuration ->
                    when (dischargeDuration) {
                        0, -1 -> getString(R.string.change_battery_no_data)
                        else -> "${dischargeDuration / SECONDS_IN_ONE_MINUTE}小时${dischargeDuration % SECONDS_IN_ONE_MINUTE}分钟"
                    }
                }
                    ?: getString(R.string.change_battery_no_data)
            // The cycle count is formatted with two decimals, so 12 gives "12.00次". Zero is not
            // mapped to no-data here, unlike the other fields.
            batteryRecycleTimesTextView.text = it.chargeCyclesCount?.let { cyclesCount ->
                "${decimalFormatTime.format(cyclesCount.toFloat())}次"
            } ?: getString(R.string.change_battery_no_data)
        } ?: batteryDetailLayout.setGone(true)
        // The grid section is handled independently of the battery section. Either one can be
        // hidden while the other is shown.
        batteryAndGridDetail.gridInfo?.let {
            gridDetailLayout
                .setGone(false)
            gridExceptionTextView.text =
                it.gridException?.desc
            // Color.parseColor throws IllegalArgumentException on an unparseable string. Only a
            // null exception or null color falls back to the color resource.
            gridExceptionTextView.setTextColor(
                it.gridException?.color?.let { color -> Color.parseColor(color) }
                    ?: ContextCompat.getColor(gridExceptionTextView.context, R.color.color_000000)
            )
        } ?: gridDetailLayout.setGone(true)
        AppMethodBeat.o(114292)
    }

    /**
     * Rendering the empty detail first resets both sections through the normal show and hide path,
     * so data from an earlier response does not stay visible. Then the error is toasted through
     * showError().
     */
    override fun fetchBatteryAndGridDetailFail(errorMessage: String?, emptyBatteryAndGridDetail: BatteryAndGridDetail) {
        AppMethodBeat.i(114293)
        showBatteryAndGridDetail(emptyBatteryAndGridDetail)
        showError(errorMessage)
        AppMethodBeat.o(114293)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(114301)
        // Only delegates to the base class between the trace markers.
        super.onDestroyView()
        AppMethodBeat.o(114301)
    }

    override fun showMessage(msg: String?, showGravity: Int) {
    }

    override fun showMessage(msg: String?) {
    }
}
