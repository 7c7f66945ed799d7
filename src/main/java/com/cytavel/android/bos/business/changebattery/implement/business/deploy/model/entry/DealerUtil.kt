/*
 * Builds small TextView tags that describe a dealer's attributes, and formats a creation
 * timestamp. Each label method inflates the same label layout with no parent, so the view is not
 * attached anywhere. It then sets the text from a string resource picked by the input. It returns
 * null when the input has no label. Every method pairs an AppMethodBeat.i call on entry with an
 * AppMethodBeat.o call that carries the same id before each return.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date

object DealerUtil {


    /**
     * Type 1 gives the community string, 2 college, 3 business district and 4 other. A null or any
     * other value, such as 5, returns null instead of a view.
     */
    fun getDealerTypeLabel(context: Context, type: Int?): TextView? {
        AppMethodBeat.i(115505)
        val textView =
                View.inflate(context, R.layout.business_changebattery_layout_dealer_label, null) as TextView
        when (type) {
            1 -> {
                textView.text = context.getString(R.string.business_changebattery_community)
            }
            2 -> {
                textView.text = context.getString(R.string.business_changebattery_college)
            }
            3 -> {
                textView.text = context.getString(R.string.business_changebattery_business_district)
            }
            4 -> {
                textView.text = context.getString(R.string.business_changebattery_other)
            }
            else -> {
                // The exit call has to come before this early return too, or the trace pair for
                // this id would be left open.
                AppMethodBeat.o(115505)
                return null
            }
        }
        AppMethodBeat.o(115505)
        return textView
    }

    /**
     * Only true yields a label. False and null both return null, so callers cannot tell a missing
     * flag from a negative one.
     */
    fun getOriginalLandlordLabel(context: Context, originalLandlord: Boolean?): TextView? {
        AppMethodBeat.i(115504)
        if (originalLandlord != null) {
            val textView =
                    View.inflate(context, R.layout.business_changebattery_layout_dealer_label, null) as TextView
            if (originalLandlord) {
                textView.text = context.getString(R.string.business_changebattery_original_landlord)

                AppMethodBeat.o(115504)
                return textView
            }
        }
        AppMethodBeat.o(115504)
        return null
    }

    /**
     * This follows the landlord rule: a label appears only for true, and false or null return
     * null.
     */
    fun getFullDayPoweredLabel(context: Context, fullDayPowered: Boolean?): TextView? {
        AppMethodBeat.i(115506)
        if (fullDayPowered != null) {
            val textView =
                    View.inflate(context, R.layout.business_changebattery_layout_dealer_label, null) as TextView
            if (fullDayPowered) {
                textView.text = context.getString(R.string.business_changebattery_full_day)

                AppMethodBeat.o(115506)
                return textView
            }
        }
        AppMethodBeat.o(115506)
        return null
    }

    fun getCapacitanceLabelText(context: Context, capacitance: Int?): TextView? {
        AppMethodBeat.i(115507)
        val textView =
                View.inflate(context, R.layout.business_changebattery_layout_dealer_label, null) as TextView
        // A null capacitance returns null. Of the other values, 1, 2 and 3 map to the single,
        // double and three phase strings, and 0 maps to the other string.
        if (capacitance == null) {
            AppMethodBeat.o(115507)
            return null
        }
        when (capacitance) {
            1 -> {
                textView.text = context.getString(R.string.business_changebattery_single_phase)
            }
            2 -> {
                textView.text = context.getString(R.string.business_changebattery_double_phase)
            }
            3 -> {
                textView.text = context.getString(R.string.business_changebattery_three_phase)
            }
            0 -> {
                textView.text = context.getString(R.string.business_changebattery_other)
            }
        }
        AppMethodBeat.o(115507)
        return textView
    }

    /**
     * createDate is read as epoch milliseconds. A new formatter is built on each call and uses the
     * device's default time zone and locale, so the same value can print differently on different
     * devices.
     */
    fun getCreateDateString(createDate:Long) : String {
        AppMethodBeat.i(115508)
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = dateFormat.format(Date(createDate))
        AppMethodBeat.o(115508)
        return date
    }

}
