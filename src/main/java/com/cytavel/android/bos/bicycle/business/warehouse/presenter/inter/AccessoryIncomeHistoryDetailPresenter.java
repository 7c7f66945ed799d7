/*
 * Declares a display-only contract, since the presenter adds nothing to ActivityResultHandler. Its
 * nested AccessoryListView has a single callback that receives the accessory list to show, along
 * with the loading and message abilities of its parent view types.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AccessoryIncomeHistoryDetailPresenter extends ActivityResultHandler {
    interface AccessoryListView extends ActivityView, LoadingStateView, MessageView {
        void onDataRefresh(List<AccessoryDetail> accessoryDetailList);
    }
}
