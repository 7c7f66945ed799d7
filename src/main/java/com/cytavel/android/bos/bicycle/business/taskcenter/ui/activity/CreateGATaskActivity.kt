/*
 * Collects the inputs for a new task and forwards them to a presenter: bike count, fee, contact
 * name and phone, remark, a storage location and a date. The activity is also the view that the
 * presenter calls back, through showStorageResult and showTimeRange. Click handlers and activity
 * results go to mPresenter, so init must assign it before any of them run. Most methods wrap their
 * body in paired AppMethodBeat.i/o calls that share an id.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Intent
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CreateGATaskPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispatchTimeView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_task_create_ga.*
import java.util.Calendar

/**
 * GA任务创建页面
 */
class CreateGATaskActivity : BaseBackActivity(), DispatchTimeView.DispatchTimeDetailView {

    /**
     * Assigned in init; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: DispatchTimeView

    /**
     * Stays null until the first tap on the time field, then the same dialog is reused by later
     * taps.
     */
    private var datePickerDialog: CalendarDialog? = null

    /** Returns null when the text is not a valid integer. */
    private fun parseInteger(sequence: CharSequence): Int? {
        AppMethodBeat.i(97760)
        // Any exception becomes null, so "12" gives 12, "007" gives 7, and "", "1.5" or
        // "3000000000" (past Int range) give null.
        val i = try {
            sequence.toString().toInt()
        } catch (e: Exception) {
            null
        }
        AppMethodBeat.o(97760)
        return i
    }

    override fun showStorageResult(bean: LocationStorageResultBean) {
        AppMethodBeat.i(97761)
        // Swaps the hint for the address lines; a null spotName or address shows as empty text
        // rather than "null".
        tv_select_storage_hint.visibility = View.GONE
        tv_task_address_name.text = bean.spotName ?: ""
        tv_task_address_name.visibility = View.VISIBLE
        tv_task_address_desc.text = bean.address ?: ""
        tv_task_address_desc.visibility = View.VISIBLE
        AppMethodBeat.o(97761)
    }

    override fun showTimeRange(name: String, phoneNum: String) {
        AppMethodBeat.i(97762)
        // Overwrites anything the user already typed in the contact fields.
        et_task_contact_name.setText(name)
        et_task_contact_phone.setText(phoneNum)
        AppMethodBeat.o(97762)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_task_create_ga
    }

    override fun init() {
        AppMethodBeat.i(97759)
        super.init()
        mPresenter = CreateGATaskPresenterImpl(this, this)
        iv_select_contact_icon.setOnClickListener {
            AppMethodBeat.i(97754)
            ClickTracker.trackClick(it)
            mPresenter.showEmpty()
            AppMethodBeat.o(97754)
        }
        rl_select_storage_layout.setOnClickListener {
            AppMethodBeat.i(97755)
            ClickTracker.trackClick(it)
            mPresenter.refresh()
            AppMethodBeat.o(97755)
        }
        tv_task_time.setOnClickListener {
            AppMethodBeat.i(97757)
            ClickTracker.trackClick(it)
            // The dialog is built only on the first tap, so the dates passed to it are read at
            // that moment and not refreshed on later taps.
            if (datePickerDialog == null) {
                val calendar = Calendar.getInstance()
                val nowDate = calendar.time
                val nextMonth = Calendar.getInstance().also {
                    it.add(Calendar.MONTH, 1)
                }.time

                // The dates passed are today and one month ahead.
                datePickerDialog = CalendarDialog.createWithBounds(this@CreateGATaskActivity,
                        nextMonth, nowDate, nowDate, object : CalendarDialog.OnDateSelectedListener {
                    override fun onSelectDate(year: Int, month: Int, day: Int) {
                        AppMethodBeat.i(97756)

                        val c = Calendar.getInstance()

                        c.set(Calendar.YEAR, year)
                        // The listener's month is 1-based but Calendar.MONTH is 0-based, so month
                        // 3 is stored as 2 (March); hour and minute keep the current time from
                        // getInstance.
                        c.set(Calendar.MONTH, month - 1)
                        c.set(Calendar.DAY_OF_MONTH, day)
                        // The presenter gets the full Date while the label shows only the
                        // formatted day.
                        mPresenter.showDate(c.time)
                        tv_task_time.text = DateTimeUtils.formatDay(c.timeInMillis)
                        AppMethodBeat.o(97756)
                    }
                })
            }

            datePickerDialog?.show()
            AppMethodBeat.o(97757)
        }
        tv_create_task_btn.setOnClickListener {
            AppMethodBeat.i(97758)
            ClickTracker.trackClick(it)
            // A non-numeric count or fee is passed on as null; this handler checks nothing else
            // before calling the presenter.
            val taskCount = parseInteger(tv_task_bike_count.text)
            val actualFee = parseInteger(tv_task_fee.text)
            val name = et_task_contact_name.text.toString()
            val phone = et_task_contact_phone.text.toString()
            val remark = et_task_remark.text.toString()
            mPresenter.showDispatchTime(taskCount, actualFee, name, phone, remark)
            AppMethodBeat.o(97758)
        }
        AppMethodBeat.o(97759)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97763)
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, and passes data first, unlike this method's own argument order.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97763)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
