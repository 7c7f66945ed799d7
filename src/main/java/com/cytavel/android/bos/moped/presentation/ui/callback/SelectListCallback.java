/*
 * A callback that reports the current selection together with the full list each time the
 * selection changes.
 */
package com.cytavel.android.bos.moped.presentation.ui.callback;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;

import java.util.List;

public interface SelectListCallback
{
    void onSelectionChanged(List<SelectItemData> selectedList, List<SelectItemData> dataList);
}
