/*
 * Pairs a presenter that loads one record with a view that receives it as a
 * MaintainHistoryItemBean through refreshData.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface JudgementFaultContract extends LifecycleCallbacks {

    interface JudgementFaultWorkOrderView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshData(MaintainHistoryItemBean entity);

    }

    void loadDetail();

    /**
     * The only presenter method that takes the order id, since loadDetail has no parameters.
     */
    void setGuid(String orderId);
}
