/*
 * Declares what the work order detail presenter and its screen offer each other. The presenter
 * side is lifecycle-aware and takes queryDetail. DetailView combines activity, cancelable loading
 * and message views with showDetail for the loaded bean.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface WorkOrderDetailContract extends LifecycleCallbacks {

    void queryDetail(int bigWorkType, int smallWorkType, String guid);

    interface DetailView extends ActivityView, CancelableLoadingView, MessageView {
        void showDetail(EBikeNewWorkOrderDetailBean bean);
    }
}
