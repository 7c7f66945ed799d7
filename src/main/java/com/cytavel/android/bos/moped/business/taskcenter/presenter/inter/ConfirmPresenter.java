/*
 * Contract for a confirmation screen. The presenter receives a remark through setRemark and sends
 * it through confirmSubmit. The view exposes one hook that enables its confirm control.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ConfirmPresenter extends LifecycleCallbacks {
    interface ConfirmView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Takes no argument, so it can only switch the control on; nothing here disables it again.
         */
        void  setConfirmEnable();
    }

    void setRemark(String remark);

    void confirmSubmit();

}
