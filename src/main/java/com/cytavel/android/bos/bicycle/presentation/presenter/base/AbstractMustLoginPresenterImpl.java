/*
 * Base for presenters whose commands require a signed-in user. When a command reports that the
 * user is not logged in, it shows an error and logs out through the user login service. Once the
 * logout succeeds, it hides any loading indicator and opens the login screen. Subclasses inherit
 * this reaction and can extend it by calling super.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.base;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.MustLoginCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.user.session.LoginService;
import com.cytavel.android.bos.user.session.UserNavigator;
import com.cytavel.android.bos.user.session.UserServices;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractMustLoginPresenterImpl
  extends AbstractPresenter
  implements MustLoginCommand.LoginCallback
{
  public AbstractMustLoginPresenterImpl(Context paramContext, LifecycleErrorView paramLifecycleErrorView)
  {
    super(paramContext, paramLifecycleErrorView);
  }
  
  @Override
  public void onNotLoggedIn()
  {
    showViewError(getStringById(R.string.user_not_login));
    // A failed logout is ignored, so the login screen opens only after a successful logout.
    UserServices.loginService().logout(this.context, new LoginService.LogoutCallback()
    {
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString) {}
      
      @Override
      public void onSuccess()
      {
        AppMethodBeat.i(89277);
        AbstractMustLoginPresenterImpl.this.hideViewLoading();
        UserNavigator.loginWithCallback(AbstractMustLoginPresenterImpl.this.context, true, null);
        AppMethodBeat.o(89277);
      }
    });
  }
}
