/*
 * Adds login-error handling on top of BasePresenter, so subclasses keep its failure and cancel
 * behaviour.
 */
package com.cytavel.android.bos.component.platform.presentation.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.component.platform.command.base.MustLoginCommand;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.callback.listener.ChangeListener;

/**
 * Presenter that reacts to a failed login check from MustLoginCommand by notifying the UI
 * support's change listener.
 */
public abstract class LoginAwarePresenter extends BasePresenter implements MustLoginCommand.LoginErrorListener {

    public LoginAwarePresenter(Context context, ErrorView errorMessageView) {
        super(context, errorMessageView);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        // The listener is fetched from the platform singleton on each call, so one set later is
        // still reached; with none set the error is dropped.
        ChangeListener s = PlatformImpl.getInstance().getUiSupport().getListener();
        if (s != null) s.onChanged();
    }

}
