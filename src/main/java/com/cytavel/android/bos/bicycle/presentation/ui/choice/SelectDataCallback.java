/*
 * Callback that reports a selection change as two lists, the items now selected and those left
 * unselected.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.choice;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;

import java.util.List;

public interface SelectDataCallback {
    void onSelectionChanged(List<SelectItemData> selectedItems, List<SelectItemData> remainingItems);
}
