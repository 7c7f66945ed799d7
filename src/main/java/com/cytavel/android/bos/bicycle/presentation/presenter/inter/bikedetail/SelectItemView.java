/*
 * Declares item-selection operations with ActivityResultHandler's members: a per-position check
 * toggle, and single- and multi-value selection that each carry a SelectItemData and a start tag.
 * A nested callback shows a SelectItemData list on top of five view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface SelectItemView extends ActivityResultHandler {

    void setItemChecked(int position, boolean checked);

    void onItemSelected(String tag, SelectItemData itemData, String startTag);

    /**
     * Requires a concrete ArrayList of strings, not any List, so callers holding another List type
     * must copy into an ArrayList first.
     */
    void onItemsSelected(ArrayList<String> list, SelectItemData itemData, String startTag);

    interface SelectItemCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void showItems(List<SelectItemData> itemList);
    }
}
