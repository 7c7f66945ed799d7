/*
 * Declares a single reload call and a listener that adds no methods of its own. The listener only
 * combines activity, alert, cancelable loading, message and error display.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface TakeBikeActionView extends LifecycleCallbacks {
    void reloadView();

    public interface TakeBikeActionListener extends ActivityView, AlertView, CancelableLoadingView, MessageView, ErrorMessageView {
    }
}
