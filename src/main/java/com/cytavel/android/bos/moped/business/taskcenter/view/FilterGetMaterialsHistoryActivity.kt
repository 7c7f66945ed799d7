/*
 * Screen for choosing a name filter and one date from the last three months, then handing both to
 * the grid filter presenter. The caller opens it for a result with a request code.
 * `initDateWindows` builds a wheel date picker limited to a fixed window, and its callback writes
 * the chosen day to `tvTime` and `createTimeStamp`. The submit button and the keyboard Done action
 * both send the current `etName` text and that timestamp to `GridFilterPresenter.updateFilter`.
 * `init` must create the picker and presenter before any of these listeners can fire.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.GridFilterPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.GridFilterPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelDatePicker
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_filter_get_material_history.*
import java.util.Calendar
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION")
class FilterGetMaterialsHistoryActivity : BaseBackActivity(), GridFilterPresenter.GridFilterView {

    /**
     * Assigned in `init`; both the submit click and the Done action read it.
     */
    private lateinit var presenter: GridFilterPresenter

    private lateinit var datePicker: WheelDatePicker

    /**
     * Shared between the picker callback, which writes it, and the two submit paths, which read
     * it; until a day is picked it holds `DEFAULT_LONG` (-1), and that value is sent as is.
     */
    private var createTimeStamp: Long? = DEFAULT_LONG



    private fun initDateWindows() {
        AppMethodBeat.i(57340);
        datePicker = WheelDatePicker(this)
        datePicker.setRootView(rootView)
        datePicker.setTimeIntervalEnabled(false)
        datePicker.setCancelable(false)

        val calendar = Calendar.getInstance()

        // One `now` instant feeds both bounds, so the end and the start of the window cannot drift
        // apart.
        val now = DateTimeUtils.now()
        calendar.time = now
        // Latest selectable date: today
        datePicker.setEndDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH))

        // Earliest selectable date: three months ago
        calendar.time = DateTimeUtils.addMonths(now, LAST_THREE_MONTH)
        // `Calendar.MONTH` is zero-based while the picker takes 1-based months, so a Calendar
        // value of 2 is passed as 3, both here and for the end date.
        datePicker.setStartDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH))

        datePicker.setOnDatePickedListener(object : WheelDatePicker.DatePickedHandler {
            override fun onDatePicked(year: String, month: String, day: String, timeIntervalType: TimeIntervalType) {
                AppMethodBeat.i(57338);
                val log = ResourceUtils.getFormattedString(R.string.calendar_Date_txt, year, month, day)
                tvTime.text = log

                // Joins the picker's year, month and day strings with dashes and parses them to
                // millis; the same strings also fill the `tvTime` label.
                createTimeStamp = DateUtils.parseDateToMillis("$year-$month-$day")
                AppMethodBeat.o(57338);
            }
        })
        AppMethodBeat.o(57340);
    }

    companion object {

        /**
         * Marks that no date has been picked yet.
         */
        const val DEFAULT_LONG = -1L

        /**
         * Negative offset given to `addMonths` to step back from now to the earliest selectable
         * day.
         */
        const val LAST_THREE_MONTH = -3

        @JvmStatic
        fun openForResult(context: Activity, requestCode: Int) {
            AppMethodBeat.i(57332);
            context.startActivityForResult(Intent(context, FilterGetMaterialsHistoryActivity::class.java), requestCode)
            AppMethodBeat.o(57332);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_filter_get_material_history
    }

    override fun init() {
        AppMethodBeat.i(57339);
        super.init()
        initDateWindows()
        // Created after `initDateWindows`; the picker itself does not depend on the presenter.
        presenter = GridFilterPresenterImpl(this, this)
        tvSubmit.setOnNoDoubleClickListener {
            AppMethodBeat.i(57334);
            presenter.updateFilter(etName.text.toString(), createTimeStamp)
            AppMethodBeat.o(57334);
        }

        clTimePick.setOnNoDoubleClickListener {
            AppMethodBeat.i(57336);
            datePicker.show()
            AppMethodBeat.o(57336);
        }

        etName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                AppMethodBeat.i(57337);
                // Only the Done action is consumed; returning false leaves every other action to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.updateFilter(etName.text.toString(), createTimeStamp)
                    AppMethodBeat.o(57337);
                    return true
                }
                AppMethodBeat.o(57337);
                return false
            }
        })
        AppMethodBeat.o(57339);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
