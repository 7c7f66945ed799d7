/*
 * Shows SelectItemData entries in single- or multi-select mode and passes along a
 * SelectDataCallback for the selection.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;

import java.util.List;

public interface SelectListView {
	void showItems(List<SelectItemData> dataList, boolean isMultiSelect, SelectDataCallback callback);
}
