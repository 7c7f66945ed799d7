/*
 * Supplies weekday items to the range wheel dialog: start items from the week string array, end
 * items as the full list given, or its tail from a chosen index.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.content.Context
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class WeekTimeDialog(mContext: Context, title: String?) : WheelRangeDialog(mContext, title) {

    init {
        AppMethodBeat.i(100686);
        AppMethodBeat.o(100686);
    }

    override fun getStartOffset(): Int {
        return 0
    }

    override fun loadStartItems(context: Context): List<String> {
        AppMethodBeat.i(100684);
        val list = context.resources.getStringArray(R.array.week).asList()
        AppMethodBeat.o(100684);
        return list
    }

    override fun loadEndItems(fullTimeList: List<String>): List<String> {
        AppMethodBeat.i(100683);
        AppMethodBeat.o(100683);
        return fullTimeList
    }

    override fun loadEndItemsAt(fullTimeList: List<String>, index: Int): List<String> {
        AppMethodBeat.i(100685);
        // The tail keeps the entry at index itself and is a subList view backed by fullTimeList,
        // not a copy.
        val list = fullTimeList.subList(index, fullTimeList.size)
        AppMethodBeat.o(100685);
        return list
    }
}
