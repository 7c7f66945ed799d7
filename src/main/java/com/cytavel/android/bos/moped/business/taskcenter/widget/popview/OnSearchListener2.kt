package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

interface OnSearchListener2 {
    fun onSearchWithSwitchType(type: PopViewGroup.Type, value: String, searchType: SearchType)
}
