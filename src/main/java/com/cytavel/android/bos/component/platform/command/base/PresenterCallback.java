/*
 * Adapts an ApiResultCallback to a LoginAwarePresenter. Not-login, cancel and failure events are
 * forwarded to the presenter, so subclasses only implement onApiSuccess.
 */
package com.cytavel.android.bos.component.platform.command.base;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;

public abstract class PresenterCallback<T extends BasePlatformApiResponse> implements ApiResultCallback<T> {

  private LoginAwarePresenter presenter;

  public PresenterCallback(LoginAwarePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void notLoginOrTokenInvalidError() {
    presenter.notLoginOrTokenInvalidError();
  }


  /**
   * Returning false lets every failed response fall through to onFailed and so reach the
   * presenter.
   */
  @Override
  public boolean onApiFailed(T response) {
    return false;
  }

  @Override
  public void onCanceled() {
    presenter.onCanceled();
  }

  @Override
  public void onFailed(int errCode, String msg) {
    presenter.onFailed(errCode, msg);
  }
}
