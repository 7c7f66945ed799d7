/*
 * Declares a search presenter that clears, opens, runs keyword searches and applies a filter list.
 * Its view shows the keyword and the result count and inherits error, loading and message display.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface TaskSearchPresenter extends ActivityResultHandler {
    void clearSearch();

    /**
     * Takes the Activity explicitly rather than reaching it through the view.
     */
    void openSearch(Activity activity);

    void searchKeyword(String keyword);

    void selectFilters(List<String> filters);

    public interface TaskSearchView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void showKeyword(String keyword);

        void showSearchCount(int count);
    }
}
