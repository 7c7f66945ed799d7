/*
 * Verifies the user's phone with an SMS code, and is reached through the router path or
 * openActivity. init binds the code view, registers this activity for its submit and resend
 * clicks, fills in the stored phone, creates a BankCardBindPresenter and asks it to send a code
 * straight away. The presenter reports back through onSendVerificationCodeSuccess, which starts
 * the view's countdown, and through stopCountDown, which ends it. A submit passes the phone and
 * code to checkVerificationCode.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.settings.presenter.BankCardBindPresenter;
import com.cytavel.android.bos.user.business.settings.presentation.contract.VerificationCodeContract;
import com.cytavel.android.bos.user.business.settings.view.views.CheckVerifiCodeView;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/business/settings/bind_bank_card"})
public class CheckVerifiCodeActivity
  extends BasePlatformBackActivity
  implements VerificationCodeContract.VerificationCodeView, CheckVerifiCodeView.OnSubmitClickListener, CheckVerifiCodeView.OnVerifiClickListener
{
  @BindView(2131427398)
  CheckVerifiCodeView mCheckVerifiView;
  private VerificationCodeContract mCheckVerifiPresenter;
  
  public static void openActivity(Context context)
  {
    AppMethodBeat.i(101614);
    context.startActivity(new Intent(context, CheckVerifiCodeActivity.class));
    AppMethodBeat.o(101614);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_user_activity_check_verifi_code;
  }
  
  @Override
  protected int getTopBarId()
  {
    return R.id.top_bar;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(101615);
    super.init();
    ButterKnife.bind(this);
    mCheckVerifiView.setOnSubmitClickListener(this);
    mCheckVerifiView.setOnVerifiClickListener(this);
    // The phone comes from the stored user info. If there is none, the view is set up with an
    // empty string.
    UserInfo userInfo = UserAppComponent.getInstance().getUserDBAccessor().getUserInfo();
    String phone = "";
    if (userInfo != null) {
      phone = userInfo.getUserPhone();
    }
    mCheckVerifiView.setupMobile(phone);
    // Created only after the view is bound and filled, so the immediate send below reports to a
    // ready view.
    mCheckVerifiPresenter = new BankCardBindPresenter(this, this);
    // Sends the first code when the screen opens, without a click. Later resends go through
    // onVerifiClick.
    mCheckVerifiPresenter.sendVerificationCode();
    UbtReporter.recordPageView(this, UserTrackingEvents.verifyPhoneEvent);
    AppMethodBeat.o(101615);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(101620);
    super.onDestroy();
    // Runs on every destroy, because isFinishing is not checked, and it hands this activity to the
    // view.
    mCheckVerifiView.close(this);
    AppMethodBeat.o(101620);
  }
  
  @Override
  public void onSendVerificationCodeSuccess()
  {
    AppMethodBeat.i(101619);
    // Only a confirmed send starts the countdown, not the click itself.
    mCheckVerifiView.startCountDown();
    AppMethodBeat.o(101619);
  }
  
  @Override
  public void onSubmitClick(String phone, String code)
  {
    AppMethodBeat.i(101617);
    mCheckVerifiPresenter.checkVerificationCode(phone, code);
    AppMethodBeat.o(101617);
  }
  
  @Override
  public void onVerifiClick(String phone)
  {
    AppMethodBeat.i(101616);
    // Resends to the phone the view passes in. The countdown restarts only if the presenter calls
    // onSendVerificationCodeSuccess again.
    mCheckVerifiPresenter.sendVerificationCodeTo(phone);
    AppMethodBeat.o(101616);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void stopCountDown()
  {
    AppMethodBeat.i(101618);
    mCheckVerifiView.countDownFinish();
    AppMethodBeat.o(101618);
  }
}
