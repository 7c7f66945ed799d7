package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterCategory;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

/**
 * Declares a filter screen's presenter, which reacts to category and item selection, reset,
 * confirm and dismiss. Its view shows the categories as MultiViewType rows, clears items, and
 * updates selection state and counts keyed by keyword. Loading and messages come from the
 * inherited view interfaces.
 */
public interface TaskFilterPresenter extends ActivityResultHandler {
    void confirmFilters();

    void dismissFilter();

    void resetFilters();

    void selectCategory(TaskFilterCategory category);

    void selectFilterItem(TaskFilterItem item);

    public interface TaskFilterView extends ActivityView, LoadingStateView, MessageView {
        void clearFilterItems();

        void showFilterCategories(List<MultiViewType> categories);

        /**
         * The count is a boxed Integer, so a caller may pass null.
         */
        void updateFilterCount(String keyword, Integer selectedCount);

        /**
         * Uses the same keyword key as updateFilterCount, so both updates reach the same row.
         */
        void updateFilterState(String keyword, boolean selected);
    }
}
