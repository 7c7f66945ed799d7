/*
 * Drives a phone-number login screen by checking input, starting login and verification-code
 * commands, and turning their callbacks into view updates. A login starts in showConfirmDialog,
 * which runs LoginCommandImpl with this presenter as its callback. Success hides progress, closes
 * the view, configures reporting with the user's guid, runs AntiCheatDetector on the IO executor
 * and opens gesture verification. onLoginError requests an image captcha for the phone and shows
 * it on the view, and showAccount reaches that same request directly. showCacheSize and
 * showDeviceInfo validate the phone first and then request an SMS or a voice code.
 */
package com.syvoro.ebikemaintain.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.bos.gesture.GestureVerifyActivity;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.cache.AuthUtils;
import com.syvoro.ebikemaintain.command.account.LoginCommandImpl;
import com.syvoro.ebikemaintain.command.account.VerificationCodeCommandImpl;
import com.syvoro.ebikemaintain.command.account.VoiceVerificationCodeCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.ClearCommand;
import com.syvoro.ebikemaintain.command.inter.basis.LoginCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ResetCommand;
import com.syvoro.ebikemaintain.model.api.request.GetGraphValidateRequest;
import com.syvoro.ebikemaintain.model.api.response.GetGraphValidateResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.syvoro.ebikemaintain.presentation.presenter.base.BasePresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.AccountView;
import com.syvoro.ebikemaintain.helper.AntiCheatDetector;

/**
 * Acts both as the login command's callback and as the AccountView the screen calls into, so user
 * actions and command results arrive at the same object.
 */
public class LoginPresenter extends BasePresenter implements LoginCommand.LoginCallback, AccountView {
    private boolean agreed;
    private String phone;
    /**
     * Same object handed to BasePresenter, kept here with its account-view type so the
     * screen-specific calls are available.
     */
    private AccountView.AccountLoadView view;
    private String userId;

    public LoginPresenter(Context context, AccountView.AccountLoadView view) {
        super(context, view);
        this.agreed = false;
        this.view = view;
        UbtReporter.recordClickEvent(context, UbtPageConfig.loginPage);
    }

    // Accepts only an 11-digit phone number; otherwise shows a validation message.
    private boolean validatePhone(String phone) {
        // Null or empty input gets its own message before the pattern check.
        if (TextUtils.isEmpty(phone)) {
            this.view.showMessage(getString(R.string.msg_phone_empty));
            return false;
        } else if (MaskUtils.matchesRegex("^\\d{11}$", phone)) {
            return true;
        } else {
            this.view.showMessage(getString(R.string.msg_phone_invalid));
            return false;
        }
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {
        this.view.hideProgress();
        this.view.finish();
        UbtReporter.configure(this.context, info.getGuid());
        // Detection runs on the IO executor, off the calling thread, and the gesture screen opens
        // without waiting for it.
        BosApp.component().getIOExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AntiCheatDetector.runDetection();
            }
        });
        GestureVerifyActivity.startGestureVerify(this.context, 1);
    }

    @Override
    public void onLoginError(String phone) {
        // The phone handed back by the login command is used to fetch an image captcha for that
        // number.
        GetGraphValidateRequest request = new GetGraphValidateRequest();
        request.setUserPhone(phone);
        BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiHost(), request, new ApiCallback<GetGraphValidateResponse>() {
            @Override
            public void onSuccess(GetGraphValidateResponse response) {
                LoginPresenter.this.view.hideProgress();
                if (AuthUtils.isSuccessful(response, true)) {
                    // On success the switch is checked and the captcha field of the response is
                    // passed to showErrorText.
                    LoginPresenter.this.view.setSwitchChecked(true);
                    LoginPresenter.this.view.showErrorText(response.getData().getImageCaptcha());
                    return;
                }
                // Calls the anonymous callback's own onError, so a failure reaches the base
                // handler with code -10002 and the server message, or with the network-error text
                // when no response came back.
                onError(-10002, response != null ? response.getMsg() : LoginPresenter.this.getString(R.string.network_error));
            }

            @Override
            public void onError(int code, String msg) {
                LoginPresenter.super.onError(code, msg);
            }
        });
    }

    @Override
    public void onGraphError(String message) {
        this.view.hideProgress();
        this.view.showMessage(message);
    }

    @Override
    public void showConfirmDialog(String account, String pwd, String captcha) {
        // Each entry point here that sends a request updates the view's buttons before the command
        // runs.
        this.view.setButtonsEnabled(true, false);
        this.phone = account;
        // This presenter is passed as the callback, so the outcome arrives through the callback
        // methods above.
        new LoginCommandImpl(this.context, account, pwd, captcha, this).execute();
        UbtReporter.recordClickEvent(this.context, AnalyticsEvents.clickLoginButton);
    }

    @Override
    public void setNotifyEnabled(boolean isChecked) {
        // On every call this stores the checkbox state, reads the user record from the local
        // database and clears the cached home menu.
        this.agreed = isChecked;
        this.userId = BosApp.component().getUserDBAccessor().getRecord();
        BusinessServiceLocator.getAppBusinessService().clearHomeMenuCache();
    }

    @Override
    public void showCacheSize(String account) {
        // Invalid input stops here, because validatePhone has already shown the reason.
        if (validatePhone(account)) {
            this.view.setButtonsEnabled(true, false);
            new VerificationCodeCommandImpl(this.context, account, new ResetCommand.ResetCallback() {
                @Override
                public void onNotLoggedIn() {
                    LoginPresenter.this.view.hideProgress();
                    LoginPresenter.this.view.showMessage(LoginPresenter.this.getString(R.string.get_vercode_success));
                    LoginPresenter.this.view.showLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors go to the base handler first, and the loading indicator is stopped
                    // afterwards.
                    LoginPresenter.super.onError(code, msg);
                    LoginPresenter.this.view.finishLoading();
                }
            }).execute();
            UbtReporter.recordClickEvent(this.context, AnalyticsEvents.clickLoginSmsCode);
        }
    }

    @Override
    public void showDeviceInfo(String account) {
        if (validatePhone(account)) {
            this.view.setButtonsEnabled(true, false);
            new VoiceVerificationCodeCommandImpl(this.context, account, new ClearCommand.ClearCallback() {
                @Override
                public void onNotLoggedIn() {
                    // Success is handled the same way as on the SMS path, but errors here go only
                    // to the base handler.
                    LoginPresenter.this.view.hideProgress();
                    LoginPresenter.this.view.showMessage(LoginPresenter.this.getString(R.string.get_vercode_success));
                    LoginPresenter.this.view.showLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    LoginPresenter.super.onError(code, msg);
                }
            }).execute();
            UbtReporter.recordClickEvent(this.context, AnalyticsEvents.clickLoginVoiceCode);
        }
    }

    @Override
    public void showAccount(String account) {
        if (validatePhone(account)) {
            this.view.setButtonsEnabled(true, false);
            // Skips the login command and goes straight to the captcha request that onLoginError
            // makes.
            onLoginError(account);
        }
    }
}
