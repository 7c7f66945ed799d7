/*
 * Contract for looking up bike history by a search key: the presenter's only own request is
 * search, and View receives the matching BomBikeInfoHistoryItem list.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomBikeInfoHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BomBikeHistoryPresenter extends ActivityResultHandler {
    void search(String key);

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        /**
         * Results come as a single list per call, and this presenter declares no paging methods.
         */
        void showHistory(List<BomBikeInfoHistoryItem> histories);
    }
}
