/*
 * Declares the contract for worker groups within a city. Unlike the group list contract, this
 * presenter is bound to and unbound from an android.app.Activity. Its view can also show the city
 * and enable or disable refresh. Groups travel as DataCenterWorkerGroupDataItem lists.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface DataCenterWorkerGroupPresenter extends ActivityResultHandler
{
    void loadGroups();

    /**
     * Pairs with unbindActivity; both take the Activity as their argument.
     */
    void bindActivity(Activity activity);

    void unbindActivity(Activity activity);

    void showLoading(boolean isSelectionMode);

    interface DataCenterWorkerGroupView extends ActivityView,LoadingStateView,MessageView,ErrorView {

        void showGroups(List<DataCenterWorkerGroupDataItem> dataCenterWorkerGroupDataItems);

        void showToast(String content);

        void showCity(String city);

        /**
         * The flag switches refreshing on or off for the view.
         */
        void setRefreshEnabled(boolean show);

        void clearGroups();
    }
}
