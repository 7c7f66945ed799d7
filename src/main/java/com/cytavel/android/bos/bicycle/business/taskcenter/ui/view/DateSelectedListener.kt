/*
 * Listener for a date-range picker: reports cancellation, or a chosen range plus its display text.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

interface DateSelectedListener {
    fun onCancel()
    fun onDateSelected(startDate: String, endDate: String, showText: String)
}
