/*
 * Edits a caller-supplied list of date ranges, each carrying hour slots, capped at five entries,
 * and returns it as the activity result. The constructor adds one blank entry when the list is
 * empty and shows it. addDate and deleteDate change the shared list and redraw the view after each
 * change. confirm validates every entry, sorts hours and dates, and writes display strings into
 * the beans. It then packs the text summary and the list into a BikeTakeDate.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.BikeTakeDate
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.DateBean
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.HourBean
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The list is the caller's own instance and is mutated in place, so the caller sees every add,
 * delete, sort and description change.
 */
class TakeDateEditPresenter(context: Context,
                            val view: TakeDatePresenter.TakeDateView,
                            private val dateBeanList: MutableList<DateBean>) : BaseLoginPresenter(context, view), TakeDatePresenter {

    init {
        AppMethodBeat.i(55252)
        // A blank entry has null start and end dates and an empty hour list, so confirm rejects it
        // until both dates are set.
        if (dateBeanList.isEmpty()) {
            val timeBean: MutableList<HourBean> = arrayListOf()
            dateBeanList.add(DateBean(null, "", null, "", timeBean))
        }
        view.showDateList(dateBeanList)
        AppMethodBeat.o(55252)
    }

    override fun addDate() {
        AppMethodBeat.i(55249)
        // Up to five entries are allowed: with four present one more is added; with five a limit
        // toast is shown and nothing changes.
        if (dateBeanList.size < 5) {
            val timeBean: MutableList<HourBean> = arrayListOf()
            dateBeanList.add(DateBean(null, "", null, "", timeBean))
            view.showDateList(dateBeanList)
        } else {
            ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_date_choose_limit))
        }
        AppMethodBeat.o(55249);
    }

    override fun deleteDate(position: Int) {
        AppMethodBeat.i(55250);
        val title = ResourceUtils.getString(R.string.business_moped_sure_delete_time)
        val confirmString = ResourceUtils.getString(R.string.confirm)
        val cancelString = ResourceUtils.getString(R.string.cancel)
        // Removal happens only when the user confirms the dialog, and the captured position is
        // applied to the list as it stands at that moment.
        view.showConfirmDialog(title, confirmString, cancelString, object : AlertView.ConfirmListener {
            override fun onConfirm() {
                AppMethodBeat.i(55248);
                if (dateBeanList.isNotEmpty()) {
                    dateBeanList.removeAt(position)
                    view.showDateList(dateBeanList)
                }
                AppMethodBeat.o(55248);
            }
        })
        AppMethodBeat.o(55250);
    }

    override fun confirm() {
        AppMethodBeat.i(55251);
        // Deleting every entry can still empty the list despite the constructor's seed; that case
        // ends in the toast of the else branch.
        if (dateBeanList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            // Validation and hour sorting share one pass: the first entry missing a date stops
            // confirm with a toast, though entries before it already have their hours re-sorted.
            dateBeanList.forEach { data: DateBean ->
                if (data.startDate != null && data.endDate != null) {
                    val timeBeans = data.time
                    if (timeBeans.size > 1) {
                        // Hours are ordered by startTime into a new list that is assigned back to
                        // the bean.
                        data.time = timeBeans.sortedWith(Comparator { hourBean1: HourBean, hourBean2: HourBean -> compareValues(hourBean1.startTime, hourBean2.startTime) })
                    }
                } else {
                    ToastMaster.showToast(ResourceUtils.getString(R.string.please_select_date))
                    AppMethodBeat.o(55251);
                    return
                }
            }
            if (dateBeanList.size > 1) {
                // Every start date is non-null by this point, so entries are ordered purely by
                // start date.
                dateBeanList.sortWith(Comparator { dateBean1: DateBean, dateBean2: DateBean -> compareValues(dateBean1.startDate, dateBean2.startDate) })
            }
            for (i in dateBeanList.indices) {
                val item: DateBean = dateBeanList[i]
                // Description fields are written into each bean, so the returned list carries the
                // formatted dates and hour labels as well.
                item.startDateDesc = if (item.startDate != null) DateTimeUtils.formatTime(item.startDate!!, getString(R.string.scrap_apply_item_date_time_format_yymmdd)) else null
                item.endDateDesc = if (item.endDate != null) DateTimeUtils.formatTime(item.endDate!!, getString(R.string.scrap_apply_item_date_time_format_yymmdd)) else null
                // With two entries the summary is: first date text, a space, each hour label
                // followed by a space, then the separator string, then the second entry in the
                // same layout.
                if (i != 0) {
                    stringBuilder.append(getString(R.string.business_moped_parse_line))
                }
                stringBuilder.append(getString(R.string.business_moped_date_str_parse,
                        item.startDateDesc,
                        item.endDateDesc))
                stringBuilder.append(" ")
                item.time.forEach { hour: HourBean ->
                    hour.timeDesc = getString(R.string.business_moped_hour_parse,
                            hour.startTime,
                            hour.endTime)
                    stringBuilder.append(hour.timeDesc)
                    stringBuilder.append(" ")
                }
            }
            // The result travels under the extra key extraBikeTakeDate, and the activity finishes
            // right after setting it.
            val bean = BikeTakeDate(stringBuilder.toString(), dateBeanList)
            Intent().apply {
                putExtra("extraBikeTakeDate", bean)
                view.setResult(Activity.RESULT_OK, this)
                view.finish()
            }
            AppMethodBeat.o(55251);
        } else {
            ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_add_one_time))
            AppMethodBeat.o(55251);
        }
    }

    companion object
}
