/*
 * Result presenter created by the factory for kind 4. Both initView and initFromIntent have empty
 * bodies, so it changes nothing on the view.
 */
package com.cytavel.android.bos.user.business.verification.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.user.business.verification.contract.VerificationResultContract;

public class ResultPresenter extends LoginAwarePresenter implements VerificationResultContract {
  private ResultView view;

  public ResultPresenter(Activity context, ResultView view) {
    super(context, view);
    this.view = view;
  }

  @Override
  public void initView() {
  }

  @Override
  public void initFromIntent(Intent intent) {
  }
}
