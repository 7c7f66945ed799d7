/*
 * Shows the user's personal-info screen, reached through the route /user/userinfo, with entries
 * for phone, real-name certification, bank card and carrier. init binds the views first. It then
 * attaches observers to UserInfoViewModel's LiveData, which fill the status texts, and adds click
 * listeners that route to other screens. Last, it sets which entries are visible from the stored
 * user's job property. The verify-info observer and the certification click listener share
 * mVerifyUserInfo and isVerify, so what a certification tap opens depends on the latest value the
 * view model delivered, and each entry tap also records an analytics click event.
 */
package com.cytavel.android.bos.user.business.usercenter.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;
import com.cytavel.android.bos.user.business.usercenter.viewmodel.UserInfoViewModel;
import com.cytavel.android.bos.user.util.WebUrls;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/user/userinfo"})
public class UserInfoActivity
  extends BasePlatformBackActivity
{
  @BindView(2131427706)
  View mContainerAgreement;
  @BindView(2131427707)
  View mContainerBankCard;
  @BindView(2131427708)
  View mContainerCarrier;
  @BindView(2131427709)
  View mContainerCert;
  @BindView(2131427710)
  View mContainerPhone;
  @BindView(2131427704)
  TextView mTextBank;
  @BindView(2131427705)
  TextView mTextCert;
  @BindView(2131427711)
  TextView mTextPhone;
  @BindView(2131427712)
  TopBar mTopBar;
  // Created in setUpLiveObserver through ViewModelProviders, so it is null until init runs and is
  // scoped to this activity.
  private UserInfoViewModel mUserInfoViewModel;
  // Holds the latest value from getVerifyInfo(). isVerify is set in the same callback to whether
  // that value is non-null, so the two always change together. Before the first delivery isVerify
  // is false and a certification tap opens the edit screen.
  private VerifyUserInfo mVerifyUserInfo;
  private boolean isVerify = false;

  public UserInfoActivity() {}

  // Job property 0 hides certification and bank card entries; only job property 1 shows the carrier entry.
  private void hideFullJobCertification()
  {
    AppMethodBeat.i(101838);
    UserAppComponent component = UserAppComponent.getInstance();
    // If the component, its DB accessor or the stored user info is missing, no visibility is
    // changed and the entries keep their layout defaults.
    if ((component != null) && (component.getUserDBAccessor() != null) && (component.getUserDBAccessor().getUserInfo() != null))
    {
      UserInfo userInfo = component.getUserDBAccessor().getUserInfo();
      int jobProperties = userInfo.getUserJobProperties();
      // 8 and 0 are View.GONE and View.VISIBLE, and the carrier entry starts hidden. Example: job
      // property 2 keeps certification and bank card visible but the carrier entry gone, while 1
      // shows all three.
      int carrierVisibility = 8;
      if (jobProperties == 0)
      {
        this.mContainerCert.setVisibility(View.GONE);
        this.mContainerBankCard.setVisibility(View.GONE);
      }
      else
      {
        this.mContainerCert.setVisibility(View.VISIBLE);
        this.mContainerBankCard.setVisibility(View.VISIBLE);
      }
      if (userInfo.getUserJobProperties() == 1) {
        carrierVisibility = 0;
      }
      this.mContainerCarrier.setVisibility(carrierVisibility);
      AppMethodBeat.o(101838);
      return;
    }
    AppMethodBeat.o(101838);
  }

  private void setUpLiveObserver()
  {
    AppMethodBeat.i(101836);
    // ViewModelProviders hands back the same instance for this activity across configuration
    // changes, so the observers below attach to state that may already hold values.
    this.mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    this.mUserInfoViewModel.getCertStatus().observe(this, new Observer<Integer>()
    {
      @Override
      public void onChanged(@Nullable Integer status)
      {
        AppMethodBeat.i(101822);
        // Status 1 shows the verified label in grey and 0 the unverified label in red. Any other
        // value clears the text but leaves whichever color was set last.
        if (1 == status.intValue())
        {
          UserInfoActivity.this.mTextCert.setText("已实名");
          UserInfoActivity.this.mTextCert.setTextColor(Color.parseColor("#666666"));
        }
        else if (status.intValue() != 0)
        {
          UserInfoActivity.this.mTextCert.setText("");
        }
        else
        {
          UserInfoActivity.this.mTextCert.setText("未实名");
          UserInfoActivity.this.mTextCert.setTextColor(Color.parseColor("#F63022"));
        }
        AppMethodBeat.o(101822);
      }
    });
    this.mUserInfoViewModel.getPhone().observe(this, new Observer<String>()
    {
      @Override
      public void onChanged(@Nullable String phone)
      {
        AppMethodBeat.i(101824);
        // A null phone leaves the text the view already shows.
        if (phone != null) {
          UserInfoActivity.this.mTextPhone.setText(phone);
        }
        AppMethodBeat.o(101824);
      }
    });
    this.mUserInfoViewModel.getBindCardStatus().observe(this, new Observer<Integer>()
    {
      @Override
      public void onChanged(@Nullable Integer status)
      {
        AppMethodBeat.i(101826);
        // Only status 0 shows the unbound label; every other value blanks it.
        if (status.intValue() == 0) {
          UserInfoActivity.this.mTextBank.setText("未绑卡");
        } else {
          UserInfoActivity.this.mTextBank.setText("");
        }
        AppMethodBeat.o(101826);
      }
    });
    this.mUserInfoViewModel.getVerifyInfo().observe(this, new Observer<VerifyUserInfo>()
    {
      @Override
      public void onChanged(@Nullable VerifyUserInfo verifyUserInfo)
      {
        AppMethodBeat.i(101828);
        UserInfoActivity.this.mVerifyUserInfo = verifyUserInfo;
        UserInfoActivity activity = UserInfoActivity.this;
        boolean verified;
        if (verifyUserInfo != null) {
          verified = true;
        } else {
          verified = false;
        }
        activity.isVerify = verified;
        AppMethodBeat.o(101828);
      }
    });
    // Runs after all four observers are registered, so values derived from the intent extras reach
    // callbacks whose views are already bound.
    this.mUserInfoViewModel.loadIntentExtras(getIntent());
    AppMethodBeat.o(101836);
  }

  private void setupClickEvent()
  {
    AppMethodBeat.i(101837);
    this.mTopBar.setOnLeftClickListener(new TopBar.OnLeftClickListener()
    {
      @Override
      public void onAction()
      {
        AppMethodBeat.i(101830);
        UserInfoActivity.this.finish();
        AppMethodBeat.o(101830);
      }
    });
    this.mContainerPhone.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(101831);
        ClickTracker.trackClick(view);
        HelloRouter.navigate(UserInfoActivity.this, "/app/modifyPhone");
        UbtReporter.recordClickEvent(UserInfoActivity.this.getApplication(), UserClickTrackingEvents.PERSONAL_INFO_PHONE);
        AppMethodBeat.o(101831);
      }
    });
    this.mContainerCert.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(101832);
        ClickTracker.trackClick(view);
        // Unverified users go to the edit screen. Verified users open the result screen with
        // action code 1 and the stored name and card id. Because isVerify is true only when
        // mVerifyUserInfo was set non-null, the second branch runs whenever the first does not.
        if (!UserInfoActivity.this.isVerify)
        {
          HelloRouter.navigate(UserInfoActivity.this, "/business/verification/edit");
        }
        else if (UserInfoActivity.this.mVerifyUserInfo != null)
        {
          RouteRequest request = HelloRouter.buildRequest(UserInfoActivity.this, "/business/verification/result");
          request.putExtra("action_code", 1);
          request.putExtra("extra_string_name", UserInfoActivity.this.mVerifyUserInfo.getUserName());
          request.putExtra("extra_string_code", UserInfoActivity.this.mVerifyUserInfo.getCardId());
          request.start();
        }
        // Recorded on every tap, whichever screen was opened.
        UbtReporter.recordClickEvent(UserInfoActivity.this.getApplication(), UserClickTrackingEvents.PERSONAL_INFO_REAL_NAME_AUTH);
        AppMethodBeat.o(101832);
      }
    });
    this.mContainerBankCard.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(101833);
        ClickTracker.trackClick(view);
        HelloRouter.navigate(UserInfoActivity.this, "/business/settings/bind_bank_card");
        UbtReporter.recordClickEvent(UserInfoActivity.this.getApplication(), UserClickTrackingEvents.PERSONAL_INFO_MY_BANK_CARD);
        AppMethodBeat.o(101833);
      }
    });
    this.mContainerCarrier.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(101834);
        ClickTracker.trackClick(view);
        String url = WebUrls.getVehicleUrl();
        // The web page route receives the vehicle URL in its "url" extra. Unlike the other
        // entries, this tap records both a click event and a page view.
        HelloRouter.buildRequest(UserInfoActivity.this, "/app/webPage").putExtra("url", url).start();
        UbtReporter.recordClickEvent(UserInfoActivity.this.getApplication(), UserClickTrackingEvents.PERSONAL_INFO_MY_VEHICLE);
        UbtReporter.recordPageView(UserInfoActivity.this.getApplicationContext(), UserTrackingEvents.myVehiclesEvent);
        AppMethodBeat.o(101834);
      }
    });
    AppMethodBeat.o(101837);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_user_activity_userinfo;
  }

  @Override
  protected int getTopBarId()
  {
    // Must be the same id that the binding class looks up for mTopBar.
    return R.id.userinfo_topBar;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(101835);
    super.init();
    // Binding must precede the observer setup, the click setup and the visibility changes, because
    // each of them dereferences the bound view fields.
    ButterKnife.bind(this);
    setUpLiveObserver();
    setupClickEvent();
    hideFullJobCertification();
    UbtReporter.recordPageView(this, UserTrackingEvents.personalInfoEvent);
    AppMethodBeat.o(101835);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Forwards each focus change, with this activity, to the method-tracing library after the
    // platform handles it.
    AppMethodBeat.at(this, hasFocus);
  }
}
