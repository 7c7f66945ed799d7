/*
 * Declares view contracts for a password screen, with no code of its own. The outer interface
 * covers form reset, enabling the submit, code and voice controls, success and error display,
 * input clearing, a strength hint, focus loss, keyboard hiding, opening the rules and retry. The
 * nested interface joins dialog, toast, progress and message roles with boolean state setters and
 * string message, error, hint and warning displays.
 */
package com.syvoro.ebikemaintain.presentation.login;

import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.AuthDialogView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ProgressView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public interface PasswordView extends LifecycleCallbacks {

    void resetPasswordForm();

    /**
     * Submit, code and voice enabling are three separate calls, so each control's state must be
     * set on its own.
     */
    void setSubmitEnabled(boolean enable);

    void setCodeEnabled(boolean enabled);

    void setVoiceEnabled(boolean enabled);

    void showPasswordError();

    void showPasswordSuccess();

    void onPasswordChanged();

    void clearInput();

    void showStrengthHint();

    void onFocusLost();

    void hideKeyboard();

    void openPasswordRules();

    void onRetry();

    /**
     * One view object must implement AuthDialogView, ConfirmDialogView, ToastView, ProgressView
     * and MessageView, plus the setters below.
     */
    interface PasswordContentView extends AuthDialogView, ConfirmDialogView, ToastView, ProgressView, MessageView {

        void setEnabledState(boolean enabled);

        void setVisibleState(boolean visible);

        void setLoading(boolean loading);

        void showMessage30(String message);

        void setChecked(boolean visible);

        void showErrorMessage(String error);

        void setSelected(boolean selected);

        void showHint(String hint);

        void showWarning(String warning);
    }

}
