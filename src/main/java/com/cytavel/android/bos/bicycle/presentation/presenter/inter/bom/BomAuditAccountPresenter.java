/*
 * Contract for a BOM audit-account screen: the presenter loads counts for a BomSelectCountItem,
 * searches by key, refreshes, submits or cancels. View receives a GetAuditAccountInfoResult along
 * with error, loading, message and activity hooks.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface BomAuditAccountPresenter extends ActivityResultHandler {
    void loadCount(BomSelectCountItem bomSelectCountItem);

    void search(String key);

    void refresh();

    void submit();

    void cancel();

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showAuditInfo(GetAuditAccountInfoResult getAuditAccountInfoResult);
    }

    /**
     * Callback adds no methods of its own, so the members of a View implementation are exactly
     * what a Callback needs.
     */
    interface Callback extends View {
    }
}
