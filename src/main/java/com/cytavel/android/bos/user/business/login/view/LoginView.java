/*
 * Declares what a login screen offers its presenter: toggling the graph code input, showing login,
 * phone and password errors, and toasts. A nested callback adds hooks for a sent verification
 * code, graph visibility, stopping a countdown and refreshing the graph code.
 */
package com.cytavel.android.bos.user.business.login.view;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface LoginView extends PresenterLifecycle {
    void setGraphCodeVisible(boolean visible);
    void showLoginError(String errorCode, String errorMessage, String retryPhone);
    void showPhoneError(String message);
    void showPasswordError(String message);
    void showToast(String msg);

    /**
     * It extends four platform view interfaces, so an implementer must provide their methods as
     * well as the four declared here.
     */
    interface LoginCallback extends ActivityView, ErrorView, ProgressView, MessageView {
        void onSendVerificationCodeSuccess();
        void onGraphLayVisibleChange(boolean visible);
        void stopCountDown();
        void onGraphCodeRefresh(String graphCodeStr);
    }
}
