/*
 * Shows a list of SelectItemData entries to choose from, taking a boolean flag and a
 * SelectListCallback along with the list.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;

import java.util.List;

public interface ChoiceView {
    void showChoiceView(List<SelectItemData> selectItemDatas, boolean flag, SelectListCallback callback);
}
