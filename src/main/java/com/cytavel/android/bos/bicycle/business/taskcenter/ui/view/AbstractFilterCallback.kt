/*
 * Implements every TaskFilterGroupView.FilterCallback method with an empty body, so a subclass,
 * such as an anonymous object, overrides only the filter events it needs and ignores the rest.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData
import com.tencent.matrix.trace.core.AppMethodBeat

open class AbstractFilterCallback : TaskFilterGroupView.FilterCallback {

    override fun onTimeRangeFilterChange(startDate: String, endDate: String) {
        AppMethodBeat.i(98258);
        AppMethodBeat.o(98258);
    }

    /**
     * The type list may arrive as null, so overrides must handle that case.
     */
    override fun onTypeFilterChange(list: List<Int>?) {
    }

    override fun onStatusFilterChange(filterData: FilterData) {
        AppMethodBeat.i(98259);
        AppMethodBeat.o(98259);
    }

    override fun onTimeStatusFilterChange(filterData: FilterData) {
        AppMethodBeat.i(98260);
        AppMethodBeat.o(98260);
    }

    override fun onGridFilterChange(list: List<String>) {
        AppMethodBeat.i(98261);
        AppMethodBeat.o(98261);
    }

    override fun onOperatorFilterChange(memberGuids: Array<String>) {
        AppMethodBeat.i(98262);
        AppMethodBeat.o(98262);
    }
}
