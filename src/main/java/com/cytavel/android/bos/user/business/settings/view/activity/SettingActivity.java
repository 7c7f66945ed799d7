/*
 * Drives the settings screen as a passive view: after ButterKnife binds the views, init builds a
 * SettingsPresenter with this activity. From then on the presenter pushes data back through the
 * SettingsMainView callbacks, such as the refresh methods, the verify status and logout visibility
 * setters, the net diagnose loading pair and showAlert. Click and checked-change handlers, wired
 * by SettingActivity_ViewBinding, pass each user action to the presenter and mostly record a
 * UbtReporter event. The presenter field is the shared state; it lives from init to onDestroy.
 * Each method wraps its body in matching AppMethodBeat.i and AppMethodBeat.o calls, and
 * early-return paths close with the o call first.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.settings.presenter.SettingsPresenter;
import com.cytavel.android.bos.user.business.settings.presentation.contract.SettingsMainContract;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registers the path /app/settings with the router library, so this screen can be opened by URI as
 * well as through openActivity.
 */
@RouterUri(path={"/app/settings"})
public class SettingActivity
  extends BasePlatformBackActivity
  implements SettingsMainContract.SettingsMainView
{
  // The bound fields are package-private rather than private because SettingActivity_ViewBinding,
  // in the same package, assigns them directly and nulls them again in unbind.
  @BindView(2131427368)
  TextView appVersion;
  @BindView(2131427507)
  View btnNetDetect;
  @BindView(2131427655)
  TextView cacheSizeTv;
  @BindView(2131427410)
  TextView currentUserNameTV;
  @BindView(2131427497)
  View llBindCreditCard;
  @BindView(2131427511)
  TextView logout;
  @BindView(2131427714)
  LinearLayout mLVerifiName;
  @BindView(2131427562)
  TextView mPhoneNumber;
  @BindView(2131427634)
  TextView mTaskNotifyValue;
  @BindView(2131427633)
  ToggleButton mTaskVoiceNotify;
  @BindView(2131427713)
  TextView mVerifiState;
  @BindView(2131427514)
  ToggleButton mapLocationFollow;
  @BindView(2131427515)
  TextView mapLocationFollowValueTV;
  // Set in init and released and nulled in onDestroy. The handlers and onResume call it without a
  // null check, so they rely on running between those two points.
  private SettingsMainContract presenter;
  @BindView(2131427583)
  RelativeLayout saveInspectPhotoLayout;
  @BindView(2131427584)
  ToggleButton saveInspectPhotoTask;
  @BindView(2131427585)
  TextView saveInspectPhotoValue;
  
  // Hides the credit card and name verification entries when the user's job properties are 0.
  private void hideFullJobCertification()
  {
    AppMethodBeat.i(101652);
    int i;
    if (UserAppComponent.getInstance().getUserDBAccessor().getUserInfo().getUserJobProperties() == 0) {
      i = 8;
    } else {
      i = 0;
    }
    this.llBindCreditCard.setVisibility(i);
    this.mLVerifiName.setVisibility(i);
    AppMethodBeat.o(101652);
  }
  
  public static void openActivity(Context paramContext)
  {
    AppMethodBeat.i(101650);
    // No FLAG_ACTIVITY_NEW_TASK is added, so paramContext is expected to be an Activity; Android
    // rejects this call from most non-Activity contexts.
    paramContext.startActivity(new Intent(paramContext, SettingActivity.class));
    AppMethodBeat.o(101650);
  }
  
  @OnClick({2131427397})
  public void checkUpdate()
  {
    AppMethodBeat.i(101661);
    this.presenter.onCacheClearClick();
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_CHECK_UPDATE);
    AppMethodBeat.o(101661);
  }
  
  @OnClick({2131427499})
  public void clearCache()
  {
    AppMethodBeat.i(101656);
    this.presenter.onCurrentUserPhoneClick();
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_CLEAR_CACHE);
    AppMethodBeat.o(101656);
  }
  
  protected int getContentView()
  {
    return R.layout.business_user_activity_setting;
  }
  
  protected int getTopBarId()
  {
    return R.id.top_bar;
  }
  
  @OnClick({2131427651})
  public void gotoBindCreditCard()
  {
    AppMethodBeat.i(101658);
    this.presenter.onAccountSecurityClick();
    UbtReporter.recordEvent(this, UserTrackingEvents.settingsBindBankCardEvent);
    AppMethodBeat.o(101658);
  }
  
  @OnClick({2131427498})
  public void gotoBindPhone()
  {
    AppMethodBeat.i(101654);
    this.presenter.onNetDiagnoseStart();
    AppMethodBeat.o(101654);
  }
  
  public void hideNetDiagnoseLoading()
  {
    AppMethodBeat.i(101677);
    // runOnUiThread runs the block at once when already on the main thread and posts it otherwise,
    // so the presenter may call this from a worker thread that finishes the diagnosis.
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        AppMethodBeat.i(101649);
        SettingActivity.this.hideLoading();
        // The toast comes after hideLoading, so the done message is not shown while the loading
        // indicator is still up.
        ToastMaster.showToastRes(R.string.net_diagnose_done);
        AppMethodBeat.o(101649);
      }
    });
    AppMethodBeat.o(101677);
  }
  
  protected void init()
  {
    AppMethodBeat.i(101651);
    // The base class init runs first, then the views are bound. The refresh callbacks dereference
    // the bound fields, so binding must happen before the presenter exists and can call back.
    super.init();
    ButterKnife.bind(this);
    this.presenter = new SettingsPresenter(this, this);
    this.presenter.onNetDiagnoseClick();
    // Two page-view events are recorded each time init runs.
    UbtReporter.recordPageView(this, UserTrackingEvents.settingsPageEvent);
    UbtReporter.recordPageView(this, UserTrackingEvents.settingsEvent);
    AppMethodBeat.o(101651);
  }
  
  @OnClick({2131427511})
  public void logout()
  {
    AppMethodBeat.i(101660);
    // A finishing activity is not allowed to show a dialog, so the method returns early. Neither
    // tracking event is recorded in that case.
    if (isFinishing())
    {
      AppMethodBeat.o(101660);
      return;
    }
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_LOGOUT);
    UbtReporter.recordPageView(this, UserTrackingEvents.settingsLogoutEvent);
    // Logging out happens only inside onConfirm. The tap itself only records the two intent events
    // above and asks the user, and LOGOUT_CONFIRM is recorded only when the user confirms.
    showAlert("", "", getString(R.string.msg_login_exit), getString(R.string.ok), getString(R.string.cancel), new DialogView.ConfirmListener()
    {
      public void onConfirm()
      {
        AppMethodBeat.i(101647);
        SettingActivity.this.presenter.onLogoutClick();
        UbtReporter.recordEvent(SettingActivity.this, UserClickTrackingEvents.LOGOUT_CONFIRM);
        AppMethodBeat.o(101647);
      }
    }, null);
    AppMethodBeat.o(101660);
  }
  
  @OnClick({2131427505})
  public void modifyGesture()
  {
    AppMethodBeat.i(101659);
    this.presenter.onCacheSizeRefresh();
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_CHANGE_GESTURE_PASSWORD);
    AppMethodBeat.o(101659);
  }
  
  @OnClick({2131427507})
  public void netDetect()
  {
    AppMethodBeat.i(101655);
    this.presenter.onSettingsLoad();
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_NETWORK_DIAGNOSIS);
    AppMethodBeat.o(101655);
  }
  
  protected void onDestroy()
  {
    AppMethodBeat.i(101678);
    super.onDestroy();
    // The null check lets onDestroy run even if init never created a presenter. Nulling the field
    // drops the reference after the presenter has done its own cleanup.
    if (this.presenter != null)
    {
      this.presenter.onDestroy();
      this.presenter = null;
    }
    AppMethodBeat.o(101678);
  }
  
  public void onLogoutVisibleChange(boolean paramBoolean)
  {
    AppMethodBeat.i(101666);
    // A hidden logout entry takes no layout space.
    this.logout.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(101666);
  }
  
  @OnCheckedChanged({2131427514})
  public void onMapLocationFollowChange(boolean paramBoolean)
  {
    AppMethodBeat.i(101663);
    this.presenter.onMapLocationFollowChanged(paramBoolean);
    // The event depends on the new state: checking the toggle records SETTINGS_FOLLOW_LOCATION_ON,
    // and unchecking it records SETTINGS_FOLLOW_LOCATION_OFF.
    UbtReporter.recordEvent(this, paramBoolean ? UserClickTrackingEvents.SETTINGS_FOLLOW_LOCATION_ON : UserClickTrackingEvents.SETTINGS_FOLLOW_LOCATION_OFF);
    AppMethodBeat.o(101663);
  }
  
  public void onRefreshVerifyStatus(String paramString)
  {
    AppMethodBeat.i(101671);
    this.mVerifiState.setText(paramString);
    AppMethodBeat.o(101671);
  }
  
  protected void onResume()
  {
    AppMethodBeat.i(101653);
    super.onResume();
    // There is no null check here, so init must have created the presenter before the first
    // onResume reaches this line.
    this.presenter.onResume();
    AppMethodBeat.o(101653);
  }
  
  @OnCheckedChanged({2131427584})
  public void onSaveInspectPhotoChanged(boolean paramBoolean)
  {
    AppMethodBeat.i(101664);
    this.presenter.onTaskVoiceNotifyChanged(paramBoolean);
    UbtReporter.recordEvent(this, paramBoolean ? UserClickTrackingEvents.SETTINGS_SAVE_PATROL_RECORD_ON : UserClickTrackingEvents.SETTINGS_SAVE_PATROL_RECORD_OFF);
    AppMethodBeat.o(101664);
  }
  
  @OnCheckedChanged({2131427633})
  void onTaskVoiceNotifyChanged(boolean paramBoolean)
  {
    AppMethodBeat.i(101665);
    this.presenter.onAutoSaveInspectPhotosChanged(paramBoolean);
    AppMethodBeat.o(101665);
  }
  
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Only the focus change is handed to the tracer here; unlike the other methods, there is no
    // i/o pair.
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @OnClick({2131427674})
  public void openOfflineMapSetting()
  {
    AppMethodBeat.i(101657);
    this.presenter.onVerifyStatusClick();
    UbtReporter.recordEvent(this, UserClickTrackingEvents.SETTINGS_OFFLINE_MAP);
    AppMethodBeat.o(101657);
  }
  
  public void refreshAppVersion(String paramString)
  {
    AppMethodBeat.i(101667);
    this.appVersion.setText(paramString);
    AppMethodBeat.o(101667);
  }
  
  public void refreshAutoSaveInspectPhotosToggle(boolean paramBoolean)
  {
    AppMethodBeat.i(101670);
    // CompoundButton.setChecked calls the checked-change listener only when the state actually
    // changes. If the toggle is off, refreshAutoSaveInspectPhotosToggle(true) fires
    // onSaveInspectPhotoChanged(true), which calls the presenter and records the ON event. A
    // second call with true does nothing.
    this.saveInspectPhotoTask.setChecked(paramBoolean);
    TextView localTextView = this.saveInspectPhotoValue;
    // The label beside the toggle mirrors the state: R.string.yes when paramBoolean is true,
    // R.string.no otherwise.
    int i = paramBoolean ? R.string.yes : R.string.no;
    localTextView.setText(getString(i));
    AppMethodBeat.o(101670);
  }
  
  public void refreshAutoSaveInspectPhotosVisible(boolean paramBoolean)
  {
    AppMethodBeat.i(101673);
    // GONE rather than INVISIBLE, so the hidden row takes no space in the list.
    this.saveInspectPhotoLayout.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(101673);
  }
  
  public void refreshCacheSize(String paramString)
  {
    AppMethodBeat.i(101674);
    this.cacheSizeTv.setText(paramString);
    AppMethodBeat.o(101674);
  }
  
  public void refreshCurrentUserPhone(String paramString)
  {
    AppMethodBeat.i(101668);
    this.currentUserNameTV.setText(paramString);
    // The same string feeds both views: currentUserNameTV shows it unchanged, and mPhoneNumber
    // shows the result of StringPadUtils.maskMiddleDigits.
    this.mPhoneNumber.setText(StringPadUtils.maskMiddleDigits(paramString));
    AppMethodBeat.o(101668);
  }
  
  public void refreshMapLocationFollow(boolean paramBoolean)
  {
    AppMethodBeat.i(101669);
    // As with the other toggles, setChecked triggers onMapLocationFollowChange when the state
    // flips. For example, going from off to true calls presenter.onMapLocationFollowChanged(true)
    // and records SETTINGS_FOLLOW_LOCATION_ON.
    this.mapLocationFollow.setChecked(paramBoolean);
    TextView localTextView = this.mapLocationFollowValueTV;
    int i = paramBoolean ? R.string.yes : R.string.no;
    localTextView.setText(getString(i));
    AppMethodBeat.o(101669);
  }
  
  public void refreshTaskVoiceNotify(boolean paramBoolean)
  {
    AppMethodBeat.i(101672);
    // A state change here fires onTaskVoiceNotifyChanged through the bound listener; the value
    // text is then set to yes or no.
    this.mTaskVoiceNotify.setChecked(paramBoolean);
    TextView localTextView = this.mTaskNotifyValue;
    int i = paramBoolean ? R.string.yes : R.string.no;
    localTextView.setText(getString(i));
    AppMethodBeat.o(101672);
  }
  
  public void showAlert(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
  {
    AppMethodBeat.i(101675);
    // Same guard as logout: no dialog and no click event while the activity is finishing.
    if (isFinishing())
    {
      AppMethodBeat.o(101675);
      return;
    }
    String str1 = getString(R.string.version_update_confirm);
    // The second button label depends on paramBoolean. With true it is the version_update_cancel
    // text; with false it is an empty string.
    String str2 = paramBoolean ? getString(R.string.version_update_cancel) : "";
    showAlert("", paramString2, paramString3, str1, str2, new DialogView.ConfirmListener()
    {
      public void onConfirm()
      {
        AppMethodBeat.i(101648);
        SettingActivity.this.presenter.onPhoneBindingClick();
        AppMethodBeat.o(101648);
      }
    }, null);
    // The click event is recorded as soon as the dialog is shown, before the user picks either
    // button.
    UbtReporter.recordClickEvent(this, UserClickTrackingEvents.SETTINGS_CHECK_UPDATE);
    AppMethodBeat.o(101675);
  }
  
  public void showNetDiagnoseLoading()
  {
    AppMethodBeat.i(101676);
    // The loading indicator stays up until the presenter calls hideNetDiagnoseLoading, which also
    // shows the done toast.
    showLoading(getString(R.string.net_diagnose_doing), false, false);
    AppMethodBeat.o(101676);
  }
  
  @OnClick({2131427714})
  public void verifiUserName()
  {
    AppMethodBeat.i(101662);
    this.presenter.onAppVersionClick();
    AppMethodBeat.o(101662);
  }
}
