/*
 * Couples a presenter that loads and removes accessories with a view that receives an accessory
 * list and a separate empty-state flag. The presenter's inputs are loadData and removeItem, and
 * the view callbacks declared here are onDataRefresh and onEmptyViewVisibleChange.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AccessoryRefreshPresenter extends ActivityResultHandler{
    interface AccessoryRefreshView extends ActivityView,LoadingStateView,MessageView{
        void onDataRefresh(List<AccessoryDetail> accessoryDetailList);
        void onEmptyViewVisibleChange(boolean isEmpty);
    }

    void loadData();

    void removeItem(AccessoryDetail detail);
}
