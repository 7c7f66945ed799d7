/*
 * Defines the submit step, where the presenter can start or cancel a submission. The view adds no
 * methods beyond the shared activity, error, loading and message abilities.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface PoleSubmitContract extends LifecycleCallbacks {
    void submitPole();
    void cancelSubmit();

    interface PoleSubmitView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
    }
}
