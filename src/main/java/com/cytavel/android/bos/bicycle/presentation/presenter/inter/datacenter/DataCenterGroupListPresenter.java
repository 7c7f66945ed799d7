/*
 * Declares the contract for a list of worker groups. The presenter loads groups and exposes a
 * loading trigger with a selection-mode flag. The view shows, clears and reports on
 * DataCenterWorkerGroupDataItem lists.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface DataCenterGroupListPresenter extends ActivityResultHandler
{
    void loadGroups();

    /**
     * Shares its signature with showLoading on the worker group, worker and worker data selection
     * presenters.
     */
    void showLoading(boolean isSelectionMode);

    interface DataCenterGroupListView extends ActivityView,LoadingStateView,MessageView,ErrorView {

        void showGroups(List<DataCenterWorkerGroupDataItem> dataCenterWorkerGroupDataItems);

        void clearGroups();

        void showToast(String content);
    }
}
