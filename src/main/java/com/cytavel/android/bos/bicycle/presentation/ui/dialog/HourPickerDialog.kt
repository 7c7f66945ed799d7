/*
 * Builds hourly labels from 0:00 to 24:00 for a WheelRangeDialog; one list drops the final label,
 * another keeps the tail from a given index, and the reported start offset is 1.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.content.Context

class HourPickerDialog(mContext: Context, title: String?) : WheelRangeDialog(mContext, title) {

    override fun loadStartItems(context: Context): List<String> {
        return TimeListUtils.generateTimes("0:00", "24:00", 60)
    }

    override fun loadEndItems(fullTimeList: List<String>): List<String> {
        return fullTimeList.subList(0, fullTimeList.size - 1)
    }

    override fun loadEndItemsAt(fullTimeList: List<String>, start: Int): List<String>  = fullTimeList.subList(start, fullTimeList.size)

    override fun getStartOffset(): Int = 1
}
