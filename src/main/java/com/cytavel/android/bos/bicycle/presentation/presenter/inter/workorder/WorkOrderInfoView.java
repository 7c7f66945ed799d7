/*
 * Contract for a work order info screen whose only added member is a callback that shows a
 * WorkOrderDetailInfo.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

/**
 * Declares nothing beyond ActivityResultHandler.
 */
public interface WorkOrderInfoView extends ActivityResultHandler {

    interface WorkOrderInfoCallback extends ActivityView, ErrorView, LoadingStateView, MessageView{

        /**
         * Extends the activity, error, loading and message contracts.
         */
        void showDetailInfo(WorkOrderDetailInfo detailInfo);
    } 
}
