/*
 * Declares a view-only contract, since the presenter adds no methods to ActivityResultHandler. The
 * nested view gets an accessory list and, separately, a flag to show or hide its empty state, and
 * these callbacks match those of AccessoryRefreshView.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface EmptyStateDataPresenter extends ActivityResultHandler{
    interface EmptyStateDataView extends ActivityView,LoadingStateView,MessageView{
        void onDataRefresh(List<AccessoryDetail> list);
        void onEmptyViewVisibleChange(boolean isEmpty);
    }
}
