/*
 * Presenter base for screens that need a logged-in user. When told the user is not logged in, it
 * shows the not-logged-in error and runs a LogoutCommand with itself as the callback. When that
 * logout reports back through onLogout, it hides loading and routes to "/app/login" with
 * isFromTokenInvalid set to true.
 */
package com.cytavel.android.bos.scenicspot.base.mvp;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginCommand;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.business.login.command.LogoutCommand;
import com.cytavel.android.bos.scenicspot.business.login.command.inter.LogoutListener;
import com.cytavel.resources.AppResources;
import com.cytavel.router.HelloRouter;

public abstract class LoginRequiredPresenter
        extends BasePresenter
        implements MustLoginCommand.LoginCallback, LogoutListener.LogoutCallback
{
    public LoginRequiredPresenter(Context paramContext, ErrorView paramErrorView)
    {
        super(paramContext, paramErrorView);
    }

    @Override
    public void onLogout()
    {
        hideLoading();
        HelloRouter.buildRequest(this.context, "/app/login").putExtra("isFromTokenInvalid", true).start();
    }

    @Override
    public void onNotLoggedIn()
    {
        this.view.showError(getString(AppResources.string.business_scenic_user_not_login));
        new LogoutCommand(this.context, this).execute();
    }
}
