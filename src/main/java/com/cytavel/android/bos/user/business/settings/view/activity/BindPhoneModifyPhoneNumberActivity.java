/*
 * Screen for entering a new phone number and its SMS code, reached through the router path or
 * launch(). init binds views with ButterKnife, creates a ChangePhonePresenter with this activity
 * as both context and view, calls its onVerifySuccess, and registers this activity as the code
 * view's code-click and submit listener. Clicks from ModifyMobileCodeView are forwarded to the
 * presenter, and the presenter drives the view's countdown back through startCountDown and
 * stopCountDown. Pause and resume pass on to the presenter until onDestroy releases it.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.settings.presenter.ChangePhonePresenter;
import com.cytavel.android.bos.user.business.settings.presentation.contract.ChangePhoneView;
import com.cytavel.android.bos.user.business.settings.view.views.mobilecode.ModifyMobileCodeView;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/app/inputNewPhone"})
public class BindPhoneModifyPhoneNumberActivity
  extends BasePlatformBackActivity
  implements ChangePhoneView.CountDownPhoneView, ModifyMobileCodeView.OnCodeClickListener, ModifyMobileCodeView.OnMobileCodeSubmitListener
{
  // Passed unchanged as the last argument of onPhoneCheckResult on each submit.
  private static final int GET_SMS_IN_PHONE_NUMBER_TYPE = 2;
  @BindView(2131427516)
  ModifyMobileCodeView mobileCodeView;
  // Holds a ChangePhonePresenter even though it is typed by the view contract. It is set in init
  // and set to null in onDestroy, which is why the pause and resume hooks check it first.
  private ChangePhoneView phoneModifyPhoneNumberPresenter;
  
  public static void launch(Context context)
  {
    AppMethodBeat.i(101591);
    // Uses an explicit intent with no extras, because this screen reads nothing from its intent.
    context.startActivity(new Intent(context, BindPhoneModifyPhoneNumberActivity.class));
    AppMethodBeat.o(101591);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_user_activity_bind_phone_modify_phone_number;
  }
  
  @Override
  protected int getTopBarId()
  {
    return R.id.top_bar;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(101592);
    super.init();
    // Must run before the presenter and listeners touch mobileCodeView, which stays null until it
    // is bound.
    ButterKnife.bind(this);
    this.phoneModifyPhoneNumberPresenter = new ChangePhonePresenter(this, this);
    this.phoneModifyPhoneNumberPresenter.onVerifySuccess();
    // Listeners are registered only after the presenter exists, so clicks handled after init
    // always find it set.
    this.mobileCodeView.setOnMobileCodeSubmitListener(this);
    this.mobileCodeView.setOnCodeClickListener(this);
    UbtReporter.recordPageView(this, UserTrackingEvents.changePhoneInputNewEvent);
    AppMethodBeat.o(101592);
  }
  
  @Override
  public void initTitle()
  {
    AppMethodBeat.i(101600);
    this.topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_white));
    AppMethodBeat.o(101600);
  }
  
  @Override
  public void onCodeClick(String phone)
  {
    AppMethodBeat.i(101597);
    // A code request passes the typed number with false as the second argument. The countdown
    // starts only when the presenter calls startCountDown.
    this.phoneModifyPhoneNumberPresenter.showAuthResult(phone, false);
    AppMethodBeat.o(101597);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(101595);
    super.onDestroy();
    if (this.phoneModifyPhoneNumberPresenter != null)
    {
      // Lets the presenter release its own work before the reference is dropped. Nulling it makes
      // the pause and resume guards skip if they run later.
      this.phoneModifyPhoneNumberPresenter.onDestroy();
      this.phoneModifyPhoneNumberPresenter = null;
    }
    AppMethodBeat.o(101595);
  }
  
  @Override
  protected void onPause()
  {
    AppMethodBeat.i(101594);
    super.onPause();
    if (this.phoneModifyPhoneNumberPresenter != null) {
      this.phoneModifyPhoneNumberPresenter.onPause();
    }
    AppMethodBeat.o(101594);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(101593);
    super.onResume();
    if (this.phoneModifyPhoneNumberPresenter != null) {
      this.phoneModifyPhoneNumberPresenter.onResume();
    }
    AppMethodBeat.o(101593);
  }
  
  @Override
  public void onSubmitClick(String phone, String code)
  {
    AppMethodBeat.i(101596);
    // Reads the stored user record at submit time, not at init, so the record current at that
    // moment is sent along with the new phone, the entered code and type 2.
    phoneModifyPhoneNumberPresenter.onPhoneCheckResult(UserAppComponent.getInstance().getUserDBAccessor().getRecord(), phone, code, GET_SMS_IN_PHONE_NUMBER_TYPE);
    AppMethodBeat.o(101596);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the Matrix tracer.
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void startCountDown()
  {
    AppMethodBeat.i(101599);
    // Called by the presenter, since the countdown itself lives in the code view.
    this.mobileCodeView.startCountDown();
    AppMethodBeat.o(101599);
  }
  
  @Override
  public void stopCountDown()
  {
    AppMethodBeat.i(101598);
    this.mobileCodeView.countDownFinish();
    AppMethodBeat.o(101598);
  }
}
