/*
 * Gives presenters a shared reaction to a lost or invalid login. It shows the not-logged-in error
 * and logs the user out through the login service. Once logout succeeds, it hides any loading view
 * and opens the login screen; everything else is inherited from BasePresenter.
 */
package com.cytavel.android.bos.moped.presentation.base;

import android.content.Context;

import com.cytavel.android.bos.moped.command.base.MustLoginCommand;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.user.session.LoginService;
import com.cytavel.android.bos.user.session.UserNavigator;
import com.cytavel.android.bos.user.session.UserServices;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseLoginPresenter extends BasePresenter implements MustLoginCommand.NotLoginCallback {

    public BaseLoginPresenter(Context context, ErrorMessageView errorMessageView) {
        super(context, errorMessageView);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        errorMessageView.showError(getString(R.string.user_not_login));
        // A failed logout is ignored: the loading view stays as it is and the login screen is not
        // opened.
        UserServices.loginService().logout(context, new LoginService.LogoutCallback() {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess() {
                AppMethodBeat.i(52522);
                hideLoadingView();
                UserNavigator.loginWithCallback(context, true, null);
                AppMethodBeat.o(52522);
            }
        });
    }
}
