/*
 * Shows the currently bound phone number and starts the change-phone flow. init binds views,
 * creates an IdentityVerifyPresenter with this activity as context and view, and calls
 * submitPhone; the presenter then puts the number on screen through setPhoneNumber. The modify
 * button is forwarded to the presenter's clearPhoneInput. When a later activity returns a result
 * whose extras mark success, this screen opens BindPhoneModifyPhoneNumberActivity.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.business.settings.presenter.IdentityVerifyPresenter;
import com.cytavel.android.bos.user.business.settings.presentation.contract.PhoneInputContract;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/app/modifyPhone"})
public class BindPhoneNumberActivity
  extends BasePlatformBackActivity
  implements PhoneInputContract.PhoneInputView
{
  // Typed by the contract and holds the IdentityVerifyPresenter created in init.
  private PhoneInputContract bindPhoneNumberPresenter;
  @BindView(2131427676)
  TextView tvPhoneNumber;
  
  public static void openActivity(Context context)
  {
    AppMethodBeat.i(101604);
    context.startActivity(new Intent(context, BindPhoneNumberActivity.class));
    AppMethodBeat.o(101604);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_user_activity_bind_phone_number;
  }
  
  @Override
  protected int getTopBarId()
  {
    return R.id.top_bar;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(101605);
    super.init();
    ButterKnife.bind(this);
    this.bindPhoneNumberPresenter = new IdentityVerifyPresenter(this, this);
    this.bindPhoneNumberPresenter.submitPhone();
    UbtReporter.recordPageView(this, UserTrackingEvents.changePhoneEvent);
    AppMethodBeat.o(101605);
  }
  
  @Override
  public void initTitle()
  {
    AppMethodBeat.i(101608);
    setTitle(getString(R.string.change_phone_number));
    AppMethodBeat.o(101608);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    AppMethodBeat.i(101609);
    super.onActivityResult(requestCode, resultCode, data);
    // requestCode and resultCode are not checked, so only the extras decide. For example, extras
    // {VerificationResult: 1} launch the new-number screen, while a missing key, a value of 0 or
    // null data do nothing.
    if (data != null)
    {
      Bundle extras = data.getExtras();
      // getInt would yield 0 for an absent key, so only an explicit value of 1 passes.
      if ((extras != null) && (extras.containsKey("VerificationResult")) && (1 == extras.getInt("VerificationResult"))) {
        BindPhoneModifyPhoneNumberActivity.launch(this);
      }
    }
    AppMethodBeat.o(101609);
  }
  
  @OnClick({2131427386})
  public void onModifyButtonClick()
  {
    AppMethodBeat.i(101606);
    this.bindPhoneNumberPresenter.clearPhoneInput();
    AppMethodBeat.o(101606);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void setPhoneNumber(String phoneNumber)
  {
    AppMethodBeat.i(101607);
    // Called back by the presenter, and it relies on ButterKnife.bind having already run in init.
    this.tvPhoneNumber.setText(phoneNumber);
    AppMethodBeat.o(101607);
  }
}
