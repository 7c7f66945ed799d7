/*
 * Pairs a presenter that loads work-order types for a time given as a long, plus two argument-free
 * open calls, with a view that receives a WorkOrderTypeListBean through loadDataSuccess.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderTypeListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface MyWorkOrderPresenter extends LifecycleCallbacks  {

    void openPersonalList();
    interface MyWorkOrderView extends ActivityView, CancelableLoadingView, MessageView {
        void loadDataSuccess(WorkOrderTypeListBean typeList);
    }

    void loadWorkOrderTypes(long dateTime);

    void openAppealDateList();
}
