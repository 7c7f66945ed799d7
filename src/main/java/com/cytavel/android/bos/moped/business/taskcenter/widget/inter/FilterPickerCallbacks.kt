/*
 * Groups the listener contracts a filter picker reports through. Picked and reset events receive
 * the FilterPickerCallbacks instance they came from. Search events carry text or a min/max range
 * as strings, and lifecycle events mark showing and dismissal. Column and node picks pass the
 * PickerView, the indices and the FILTERBUTTON the pick belongs to.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.inter

import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterSelection
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterType
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.PickerView

/**
 * 选择器回调接口
 */
interface FilterPickerCallbacks {

    /**
     * A fun interface, so a lambda can be passed where this listener is expected.
     */
    fun interface PickedListener {
        fun onPicked(callbacks: FilterPickerCallbacks, selection: FilterSelection, buttonType: FilterType.FILTERBUTTON)
    }

    fun interface ResetListener {
        fun onReset(callbacks: FilterPickerCallbacks)
    }

    interface SearchListener {
        fun onSearch(query: String)
        fun onClear()
        fun onSearchRange(min: String, max: String)
    }

    interface LifecycleListener {
        fun onShow()
        fun onDismiss()
    }

    interface ExtendedFilterPickerCallbacks : FilterPickerCallbacks


    /**
     * The first column's view may be null, while the second's may not.
     */
    interface DoubleColumnPickCallback {
        fun onDoublePicked(
            firstColumnView: PickerView?,
            firstColumnIndex: Int,
            secondColumnView: PickerView,
            secondColumnIndex: Int,
            buttonType: FilterType.FILTERBUTTON
        )
    }

    interface PickCallback {
        fun onPicked2(
            pickerView: PickerView,
            firstIndex: Int,
            secondIndex: Int,
            node: PickerNode,
            buttonType: FilterType.FILTERBUTTON
        )
    }
}
