/*
 * Contract for a work order detail screen: it loads data and reacts to taps on the right action,
 * the map and the bike number, with a callback that updates a single detail row by position.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

/**
 * Same simple name as the workorder2 contract implemented by WorkOrderMaintainPresenterImpl, but a
 * separate type in the workorder package, so imports decide which one is meant.
 */
public interface WorkOrderDetailView extends ActivityResultHandler {

    void loadData();

    void onRightActionClick();

    void onMapClick();

    void onBikeNoClick();

    /**
     * Callback side of the detail screen. It has no ErrorView.
     */
    interface WorkOrderDetailCallback extends ActivityView, LoadingStateView, MessageView{

        /**
         * Replaces the item at one position rather than reloading the whole list.
         */
        void updateDetailItem(int position, WorkOrderDetailItem item);
    }
}
