/*
 * Declares the scheduling filter contract: the outer interface applies selected statuses, selected
 * types and a keyword, resets the filter and loads the choices, while the nested view sets the
 * keyword and a tag text.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SchedulingFilterContract extends ActivityResultHandler {

    /**
     * Statuses and types are both List<String>, so swapping the first two arguments still
     * compiles.
     */
    void applyFilter(List<String> selectedStatus, List<String> selectedTypes, String keyword);

    void resetFilter();

    void loadFilters();

    interface SchedulingFilterView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {
        void setFilterKeyword(String num);

        void setFilterTag(String name);
    }

}
