/*
 * Routes the verification entry screen: manual verification opens the edit screen, and a
 * successful verification opens the result screen with the user's name and card ID. The Alipay and
 * failure hooks have empty bodies.
 */
package com.cytavel.android.bos.user.business.verification.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;
import com.cytavel.android.bos.user.business.verification.contract.VerificationMainContract;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity;

public class MainPresenter extends LoginAwarePresenter implements VerificationMainContract {
  private MainView view;

  public MainPresenter(Context context, MainView view) {
    super(context, view);

    this.view = view;
  }

  @Override
  public void start() {
  }

  @Override
  public void startAlipayVerify() {
  }

  @Override
  public void startManualVerify() {
    VerificationEditActivity.openActivity(context);
  }

  /**
   * verifyInfo must be non-null; unlike EditPresenter.refreshVerifyInfo there is no null check, so
   * null would throw when reading the user name.
   */
  @Override
  public void handleVerifySuccess(VerifyUserInfo verifyInfo) {
    VerificationResultActivity.openActivity(context, verifyInfo.getUserName(), verifyInfo.getCardId(), 1);
  }

  @Override
  public void showVerifyFailed() {
  }
}
