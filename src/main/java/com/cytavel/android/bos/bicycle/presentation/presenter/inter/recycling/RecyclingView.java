/*
 * Declares listing operations for recycling items: loading, searching by keyword, adding an item
 * and selecting a position. The nested interface separates replacing the list from appending to
 * it, and adds refresh state, a count and an empty state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface RecyclingView extends ActivityResultHandler {

    void addRecycling(RecyclingItem recyclingItem);

    void loadRecyclings();

    void searchRecycling(String keyword);

    void selectPosition(int position);

    public interface RecyclingCallback extends ActivityView, ErrorView, LoadingStateView {

        void appendRecyclings(List<RecyclingItem> list);

        void setRefreshing(boolean refreshing);

        /**
         * The count is a plain int, passed separately from the size of any list shown.
         */
        void showCount(int count);

        void showEmpty();

        void showRecyclings(List<RecyclingItem> list);
    }
}
