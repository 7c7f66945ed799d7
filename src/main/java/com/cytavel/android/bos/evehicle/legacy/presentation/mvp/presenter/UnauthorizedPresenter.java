/*
 * Base presenter that handles a missing or invalid login. It shows a not-logged-in error and runs
 * CallbackApiImpl with itself as the completion callback. When that call completes, it hides
 * loading and routes to the login screen. onComplete is reached through the CallbackApiImpl
 * started in onNotLoginOrTokenInvalid.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.base.view.LoginInfoCommand;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.ErrorView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.CallbackApi;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.impl.CallbackApiImpl;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

/**
 * <p>
 * 简述：没有权限的情况下需要重新登录的基基础类presenter
 * </p>
 */
public abstract class UnauthorizedPresenter extends BasePresenter implements LoginInfoCommand.LoginInfoCallback, CallbackApi.CompletionCallback {
    public UnauthorizedPresenter(Context context, ErrorView view) {
        super(context, view);
    }

    @Override
    public void onNotLoginOrTokenInvalid() {
        view.showError(getString(R.string.user_not_login));
        // Passing this registers the presenter as the CompletionCallback, so onComplete runs when
        // the call finishes.
        new CallbackApiImpl(context, this).execute();
    }

    @Override
    public void onComplete() {
        hideLoading16();
        // NEW_TASK with CLEAR_TASK makes the login screen replace the existing task's back stack,
        // and NEW_TASK also allows starting from a non-Activity context; the isFromTokenInvalid
        // extra marks the navigation as caused by an invalid token.
        HelloRouter.buildRequest(context, "/app/login").putExtra("isFromTokenInvalid", true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
    }
}
