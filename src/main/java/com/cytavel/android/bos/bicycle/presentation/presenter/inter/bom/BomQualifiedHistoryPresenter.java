/*
 * Contract for browsing qualified-submission history: the presenter searches by key, refreshes and
 * loads more, and View receives BomSubmitQualifiedHistoryItem lists together with the hooks of its
 * four parent view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BomQualifiedHistoryPresenter extends ActivityResultHandler {

    void search(String key);

    void refresh();

    void loadMore();

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showHistory(List<BomSubmitQualifiedHistoryItem> list);
    }

    /**
     * Callback declares nothing new, so any implementation of View already supplies every method
     * Callback needs.
     */
    interface Callback extends View {
    }
}
