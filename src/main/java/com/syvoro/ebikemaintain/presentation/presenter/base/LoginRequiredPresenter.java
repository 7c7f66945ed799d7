/*
 * Handles a not-logged-in response by toasting and starting logout, then opens the login screen
 * once the dismiss callback fires.
 */
package com.syvoro.ebikemaintain.presentation.presenter.base;

import android.content.Context;

import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.command.base.LoginAwareCommand;
import com.syvoro.ebikemaintain.command.account.LogoutCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

/**
 * 需要登录权限的界面要继承的类
 */
public abstract class LoginRequiredPresenter extends BasePresenter implements LoginAwareCommand.NotLoggedInCallback, DismissCommand.DismissCallback {
    public LoginRequiredPresenter(Context context, ToastView view) {
        super(context, view);
    }

    @Override
    public void onNotLoggedIn() {
        view.showToast(getString(R.string.user_not_login));
        // Passing this presenter as the callback lets the command reach onDismiss below.
        new LogoutCommandImpl(context, this).execute();
    }

    @Override
    public void onDismiss() {
        // Loading views are hidden before leaving for the login screen.
        hideLoadingViews();
        LoginActivity.openActivity(context, true);
    }
}
