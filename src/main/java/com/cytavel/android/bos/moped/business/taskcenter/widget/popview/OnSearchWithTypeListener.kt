/*
 * Reports a search value with its pop view type and the chosen SearchType.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

interface OnSearchWithTypeListener {
    fun onSearchWithSwitchType(type: PopViewGroup.Type, value: String, searchType: SearchType)
}
