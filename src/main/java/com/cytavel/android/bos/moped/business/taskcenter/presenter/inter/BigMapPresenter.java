/*
 * Declares the contract between a big-map screen and its presenter. The presenter side extends
 * LifecycleCallbacks and receives a TaskDetailBean through showDetail. The nested view adds one
 * page-opening call to the activity, alert, error, cancelable-loading and message abilities it
 * inherits.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BigMapPresenter extends LifecycleCallbacks {
    interface BigMapView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Request parameters arrive as one String rather than a structured object, so the caller
         * must do any encoding before this call.
         */
        void openBigMapPage(String requestParams);
    }

    void showDetail(TaskDetailBean taskDetailBean);
}
