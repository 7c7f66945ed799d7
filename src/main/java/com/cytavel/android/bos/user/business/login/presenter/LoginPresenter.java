/*
 * Presenter for the phone login screen. It validates the phone number, starts commands that send
 * an SMS or voice verification code, runs the login command, and fetches an image captcha. Each
 * step is reported to the view callback and to UbtReporter. Requests show the loading indicator
 * before they start, and success handlers hide it again. The presenter passes itself as the login
 * command's callback, so login results come back through its own callback methods. On destroy it
 * clears the login callbacks held by UserSessionManager.
 */
package com.cytavel.android.bos.user.business.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.BasePresenter;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.cytavel.android.bos.user.business.login.command.impl.LoginCommandImpl;
import com.cytavel.android.bos.user.business.login.command.impl.VerificationCodeCommand;
import com.cytavel.android.bos.user.business.login.command.impl.VoiceVerificationCommand;
import com.cytavel.android.bos.user.business.login.command.inter.LoginCommand;
import com.cytavel.android.bos.user.business.login.command.inter.LoginConfirmCommand;
import com.cytavel.android.bos.user.business.login.command.inter.LoginRetryCommand;
import com.cytavel.android.bos.user.business.login.model.api.request.GetGraphValidateRequest;
import com.cytavel.android.bos.user.business.login.model.api.response.GetGraphValidateResponse;
import com.cytavel.android.bos.user.business.login.view.LoginView;
import com.cytavel.android.bos.user.session.UserSessionManager;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.syvoro.ebikemaintain.model.events.LoginInitLoad;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter
  extends BasePresenter
  implements LoginView, LoginCommand.LoginCallback
{
  private boolean initLoaded = false;
  private String phone;
  private String savedUserId;
  /**
   * The same callback that is passed to BasePresenter, kept here under the narrower
   * LoginView.LoginCallback type so its screen-specific methods can be called.
   */
  private LoginView.LoginCallback view;

  public LoginPresenter(Context context, LoginView.LoginCallback callback)
  {
    super(context, callback);
    AppMethodBeat.i(101390);
    this.view = callback;
    // A page view is recorded each time a presenter is created.
    UbtReporter.recordPageView(context, UserTrackingEvents.loginEvent);
    AppMethodBeat.o(101390);
  }

  /**
   * Returns true only for a non-empty string of exactly 11 digits; otherwise it shows the matching
   * error on the view and returns false. For example, null or "" gives msg_phone_empty, while a
   * 10-digit number, or one with a leading '+' or spaces, gives msg_phone_invalid.
   */
  private boolean validatePhone(String phoneNumber)
  {
    AppMethodBeat.i(101396);
    if (TextUtils.isEmpty(phoneNumber))
    {
      this.view.showError(getString(R.string.msg_phone_empty));
      AppMethodBeat.o(101396);
      return false;
    }
    if (!MaskUtils.matchesRegex("^\\d{11}$", phoneNumber))
    {
      this.view.showError(getString(R.string.msg_phone_invalid));
      AppMethodBeat.o(101396);
      return false;
    }
    AppMethodBeat.o(101396);
    return true;
  }

  @Override
  public void onDestroy()
  {
    AppMethodBeat.i(101400);
    super.onDestroy();
    // Runs after the base teardown and clears the login callbacks held by the UserSessionManager
    // singleton, which lives beyond this presenter.
    UserSessionManager.getInstance().clearLoginCallbacks();
    AppMethodBeat.o(101400);
  }

  @Override
  public void onError(String phoneNumber)
  {
    AppMethodBeat.i(101398);
    // Requests an image captcha for the given phone; no loading is shown here because showToast
    // does that before calling in.
    GetGraphValidateRequest request = new GetGraphValidateRequest();
    request.setUserPhone(phoneNumber);
    UserAppComponent component = UserAppComponent.getInstance();
    component.getNetClient().send(component.getAppEnvironment().getServerUrl(), request, new ApiCallback()
    {
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(101388);
        // Network failures go to BasePresenter's generic failure handling.
        LoginPresenter.super.onFailed(code, message);
        AppMethodBeat.o(101388);
      }

      public void onSuccess(GetGraphValidateResponse response)
      {
        AppMethodBeat.i(101387);
        // Loading is hidden before the result check, so both branches leave it hidden.
        LoginPresenter.this.view.hideLoading();
        if (ResponseUtils.isSuccess(response, true))
        {
          LoginPresenter.this.view.onGraphLayVisibleChange(true);
          LoginPresenter.this.view.onGraphCodeRefresh(response.getData().getImageCaptcha());
        }
        else
        {
          // This onFailed is the callback's own override, so a rejected response follows the same
          // path as a network failure, with code -10002. A null response yields the network_error
          // string, while a non-null rejected one yields its server message.
          onFailed(-10002, response != null ? response.getMsg() : LoginPresenter.this.getString(R.string.network_error));
        }
        AppMethodBeat.o(101387);
      }

      @Override
      public void onSuccess(Object response)
      {
        AppMethodBeat.i(101389);
        // The callback interface delivers an untyped response; this bridge casts it, so any other
        // response type would throw ClassCastException.
        onSuccess((GetGraphValidateResponse) response);
        AppMethodBeat.o(101389);
      }
    });
    AppMethodBeat.o(101398);
  }

  @Override
  public void onGraphRequired(String message)
  {
    AppMethodBeat.i(101399);
    this.view.hideLoading();
    this.view.showMessage(message);
    // Treated as a failed login: the view shows the given message and a LOGIN_FAILURE click event
    // is recorded.
    UbtReporter.recordClickEvent(this.context, UserClickTrackingEvents.LOGIN_FAILURE);
    AppMethodBeat.o(101399);
  }

  @Override
  public void onLoginSuccess(LoginInfo loginInfo)
  {
    AppMethodBeat.i(101397);
    this.view.hideLoading();
    // Reporting is configured with the user's guid before the LOGIN_SUCCESS event is recorded
    // below.
    UbtReporter.configure(this.context, loginInfo.getGuid());
    // Opens the gesture verification route with enterType 1, then finishes the login screen.
    RouteRequest routeRequest = HelloRouter.buildRequest(this.context, "PortalBusinessGestureVerifyPath");
    routeRequest.putExtra("enterType", 1);
    routeRequest.start();
    UbtReporter.recordClickEvent(this.context, UserClickTrackingEvents.LOGIN_SUCCESS);
    this.view.finish();
    AppMethodBeat.o(101397);
  }

  @Override
  public void setGraphCodeVisible(boolean visible)
  {
    AppMethodBeat.i(101391);
    // Stores the flag, reads the saved user record into savedUserId, and posts a LoginInitLoad
    // event on the default EventBus for any subscriber.
    this.initLoaded = visible;
    this.savedUserId = UserAppComponent.getInstance().getUserDBAccessor().getRecord();
    LoginInitLoad loginInitLoad = new LoginInitLoad();
    EventBus.getDefault().post(loginInitLoad);
    AppMethodBeat.o(101391);
  }

  @Override
  public void showLoginError(String phoneNumber, String code, String graphCode)
  {
    // Starts the login: shows loading, remembers the phone and runs LoginCommandImpl with this
    // presenter as callback. The phone is passed as given, without validatePhone.
    AppMethodBeat.i(101392);
    this.view.showLoading();
    this.phone = phoneNumber;
    new LoginCommandImpl(this.context, phoneNumber, code, graphCode, this).execute();
    UbtReporter.recordEvent(this.context, UserTrackingEvents.loginClickEvent);
    AppMethodBeat.o(101392);
  }

  @Override
  public void showPasswordError(String phoneNumber)
  {
    AppMethodBeat.i(101394);
    if (validatePhone(phoneNumber))
    {
      this.view.showLoading();
      // On completion the view hides loading, shows get_vercode_success and is told the code was
      // sent.
      new VoiceVerificationCommand(this.context, phoneNumber, new LoginConfirmCommand.Callback()
      {
        @Override
        public void onCanceled()
        {
          AppMethodBeat.i(101385);
          // Cancel and failure are left to BasePresenter's handling.
          LoginPresenter.super.onCanceled();
          AppMethodBeat.o(101385);
        }

        @Override
        public void onComplete()
        {
          AppMethodBeat.i(101384);
          LoginPresenter.this.view.hideLoading();
          LoginPresenter.this.view.showMessage(LoginPresenter.this.getString(R.string.get_vercode_success));
          LoginPresenter.this.view.onSendVerificationCodeSuccess();
          AppMethodBeat.o(101384);
        }

        @Override
        public void onFailed(int code, String message)
        {
          AppMethodBeat.i(101386);
          LoginPresenter.super.onFailed(code, message);
          AppMethodBeat.o(101386);
        }
      }).execute();
      // The tracking event is recorded when the request starts, not when it completes.
      UbtReporter.recordEvent(this.context, UserTrackingEvents.voiceCodeClickEvent);
    }
    AppMethodBeat.o(101394);
  }

  @Override
  public void showPhoneError(String phoneNumber)
  {
    AppMethodBeat.i(101393);
    if (validatePhone(phoneNumber))
    {
      this.view.showLoading();
      // Same flow as the voice request above, but with VerificationCodeCommand and a
      // LoginRetryCommand.Callback.
      new VerificationCodeCommand(this.context, phoneNumber, new LoginRetryCommand.Callback()
      {
        @Override
        public void onCanceled()
        {
          AppMethodBeat.i(101383);
          LoginPresenter.super.onCanceled();
          AppMethodBeat.o(101383);
        }

        @Override
        public void onComplete()
        {
          AppMethodBeat.i(101381);
          LoginPresenter.this.view.hideLoading();
          LoginPresenter.this.view.showMessage(LoginPresenter.this.getString(R.string.get_vercode_success));
          LoginPresenter.this.view.onSendVerificationCodeSuccess();
          AppMethodBeat.o(101381);
        }

        @Override
        public void onFailed(int code, String message)
        {
          AppMethodBeat.i(101382);
          LoginPresenter.super.onFailed(code, message);
          // Unlike the voice path, a failure here also stops the view's countdown.
          LoginPresenter.this.view.stopCountDown();
          AppMethodBeat.o(101382);
        }
      }).execute();
      UbtReporter.recordEvent(this.context, UserTrackingEvents.smsCodeClickEvent);
    }
    AppMethodBeat.o(101393);
  }

  @Override
  public void showToast(String phoneNumber)
  {
    AppMethodBeat.i(101395);
    // Shows loading, then requests the image captcha through onError, whose callback hides the
    // loading on success.
    if (validatePhone(phoneNumber))
    {
      this.view.showLoading();
      onError(phoneNumber);
    }
    AppMethodBeat.o(101395);
  }
}
