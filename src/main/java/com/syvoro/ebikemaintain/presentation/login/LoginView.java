/*
 * Declares view contracts for a login screen: the outer interface shows the form or an error, and
 * the nested one adds a graph code string to display and a loading hide call to its dialog, toast,
 * loading and message roles.
 */
package com.syvoro.ebikemaintain.presentation.login;

import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public interface LoginView extends LifecycleCallbacks {

    void showLoginError();

    void showLoginForm();

    interface LoginContentView extends ConfirmDialogView, ToastView, LoadingView, MessageView {

        void showGraphCode(String graphCode);

        void hideLoading34();

    }
}
