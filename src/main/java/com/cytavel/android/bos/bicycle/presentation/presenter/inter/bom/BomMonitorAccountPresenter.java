/*
 * Contract for searching monitor accounts by key: the presenter's only own request is search, and
 * View receives a list of BomSelectMonitorAccountDetailItem plus the hooks of its four parent view
 * interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorAccountDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BomMonitorAccountPresenter extends ActivityResultHandler {

    void search(String key);

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        /**
         * Takes the whole result list in one call.
         */
        void showAccounts(List<BomSelectMonitorAccountDetailItem> list);
    }
}
