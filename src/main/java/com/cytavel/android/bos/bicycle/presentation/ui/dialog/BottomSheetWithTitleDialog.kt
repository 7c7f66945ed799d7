/*
 * Returns a layout that carries a title view in place of the base BottomSheetDialog layout;
 * setTitleText finds that view by id and writes the given text into it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.content.Context
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo
import com.cytavel.bicyclemaintain.R

class BottomSheetWithTitleDialog(context: Context, sheetInfos: List<BottomSheetInfo>) : BottomSheetDialog(context,sheetInfos) {

    fun setTitleText(title: CharSequence?) {
        val tvTitle = findViewById(R.id.tv_title) as TextView
        tvTitle.setText(title)
    }

    override fun getLayoutResId() = R.layout.business_bicycle_view_bottom_sheets_with_title_dialog
}
