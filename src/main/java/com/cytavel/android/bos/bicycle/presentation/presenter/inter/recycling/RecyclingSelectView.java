/*
 * Declares selection operations over a list of options: filtering by keyword, selecting by
 * position, confirming and clearing. The nested interface shows the SelectItemData list, its count
 * and the selected index, and sets a loading flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface RecyclingSelectView extends ActivityResultHandler {

    void clearSelection();

    void confirmSelection();

    void filterOptions(String keyword);

    void selectOption(int position);

    public interface RecyclingSelectCallback extends ActivityView, ErrorView, LoadingStateView {

        void setOptionsLoading(boolean isLoading);

        void showOptionCount(int count);

        void showOptions(List<SelectItemData> list);

        /**
         * The index is a plain int, and no value is declared to mean that nothing is selected.
         */
        void showSelectedIndex(int index);
    }
}
