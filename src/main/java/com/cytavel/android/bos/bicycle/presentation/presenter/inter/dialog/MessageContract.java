/*
 * Declares a message contract: the outer interface passes one message string, and the nested
 * MessageView combines the activity, error and loading-state views with the dialog package's
 * MessageView.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface MessageContract extends ActivityResultHandler {

    void showMessage(String message);

    /**
     * The dialog package's MessageView is written out in full because this nested interface is
     * also named MessageView; a bare name here would refer to the nested type itself.
     */
    interface MessageView extends ActivityView, ErrorView,
        LoadingStateView, com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView {
    }

}
