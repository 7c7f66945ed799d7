/*
 * Drives the change-phone screen by chaining several requests and commands. showAuthResult checks
 * the new number, starts the view's countdown and sends a binding-condition request.
 * onPhoneCheckResult rejects an unchanged number and runs ChangePhoneCommand with this presenter
 * as its view. When that command succeeds, refreshBindingState starts a logout with this presenter
 * as its callback. onComplete then asks the user to sign in again and opens the login screen. All
 * of these steps share the single view field.
 */
package com.cytavel.android.bos.user.business.settings.presenter;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.cytavel.android.bos.user.business.login.command.impl.LogoutCommandImpl;
import com.cytavel.android.bos.user.business.login.command.inter.LoginStepCommand;
import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;
import com.cytavel.android.bos.user.business.settings.model.api.request.CheckBindingConditionRequest;
import com.cytavel.android.bos.user.business.settings.presentation.contract.ChangePhoneView;
import com.cytavel.android.bos.user.business.settings.presentation.contract.SettingsBaseContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangePhonePresenter
        extends LoginAwarePresenter
        implements LoginStepCommand.Callback, ChangePhoneView, SettingsBaseContract.SettingsBaseView
{
    
    /**
     * The same object is passed to the base class; it is kept here with its countdown-capable type
     * for the countdown and error calls.
     */
    private ChangePhoneView.CountDownPhoneView view;
    
    public ChangePhonePresenter(Context context, ChangePhoneView.CountDownPhoneView countDownPhoneView)
    {
        super(context, countDownPhoneView);
        this.view = countDownPhoneView;
    }
    
    /**
     * Returns true only for exactly eleven digits, e.g. "12345678901". A null or empty number
     * shows the empty-phone error, while "1234567890" (ten digits) or "123-4567890" shows the
     * invalid-phone error. Both error cases share one showError call.
     */
    private boolean checkPhone(String phone)
    {
        AppMethodBeat.i(101509);
        ChangePhoneView.CountDownPhoneView countDownPhoneView;
        int messageId;
        if (TextUtils.isEmpty(phone))
        {
            countDownPhoneView = this.view;
            messageId = R.string.msg_phone_empty;
        }
        else
        {
            if (MaskUtils.matchesRegex("^\\d{11}$", phone)) {
                AppMethodBeat.o(101509);
                return true;
            }
            countDownPhoneView = this.view;
            messageId = R.string.msg_phone_invalid;
        }
        countDownPhoneView.showError(getString(messageId));
        AppMethodBeat.o(101509);
        return false;
    }
    
    @Override
    public void onComplete()
    {
        AppMethodBeat.i(101510);
        // Used as the LoginStepCommand callback for the logout started in refreshBindingState; it
        // only shows a message and opens the login screen.
        this.view.showMessage(getString(R.string.please_login_for_phone_number_changed));
        LoginActivity.openActivity(this.context);
        AppMethodBeat.o(101510);
    }
    
    @Override
    public void onPhoneCheckResult(String currentPhone, String newPhone, String password, int type)
    {
        AppMethodBeat.i(101507);
        // TextUtils.equals is null-safe, so two null numbers also count as the same and stop here
        // before any request is sent.
        if (TextUtils.equals(currentPhone, newPhone))
        {
            this.view.showMessage(getString(R.string.unable_to_bind_same_phone_number));
            AppMethodBeat.o(101507);
            return;
        }
        this.view.showLoading();
        // Passing this presenter as the command's view routes the command's success back into
        // refreshBindingState.
        new ChangePhoneCommand(this.context, newPhone, password, type, this).execute();
        AppMethodBeat.o(101507);
    }
    
    @Override
    public void showAuthResult(String phone, boolean checkUser)
    {
        AppMethodBeat.i(101508);
        if (checkPhone(phone))
        {
            this.view.showLoading();
            // The countdown starts before the server answers; cancel and failure stop it again,
            // while success leaves it running.
            this.view.startCountDown();
            CheckBindingConditionRequest checkBindingConditionRequest = new CheckBindingConditionRequest();
            checkBindingConditionRequest.setCheckUser(checkUser);
            checkBindingConditionRequest.setType(2);
            checkBindingConditionRequest.setUserPhone(phone);
            checkBindingConditionRequest.buildCmd(this.context, false, new PresenterCallback(this)
            {
                public void handleSuccess(EmptyUserApiResponse response)
                {
                    AppMethodBeat.i(101500);
                    // Success shows the code-sent message and hides loading; the cancel and
                    // failure handlers here do not call hideLoading.
                    ChangePhonePresenter.this.view.showMessage(ChangePhonePresenter.this.getString(R.string.get_vercode_success));
                    ChangePhonePresenter.this.view.hideLoading();
                    AppMethodBeat.o(101500);
                }
                
                @Override
                public void onApiSuccess(BasePlatformApiResponse response)
                {
                    AppMethodBeat.i(101503);
                    handleSuccess((EmptyUserApiResponse) response);
                    AppMethodBeat.o(101503);
                }
                
                @Override
                public void onCanceled()
                {
                    AppMethodBeat.i(101502);
                    super.onCanceled();
                    ChangePhonePresenter.this.view.stopCountDown();
                    AppMethodBeat.o(101502);
                }
                
                @Override
                public void onFailed(int code, String message)
                {
                    AppMethodBeat.i(101501);
                    super.onFailed(code, message);
                    ChangePhonePresenter.this.view.stopCountDown();
                    // After the base failure handling, the server's message is shown as the error.
                    ChangePhonePresenter.this.view.showError(message);
                    AppMethodBeat.o(101501);
                }
            }).execute();
            // Recorded once for each valid number, right after the request is started and whatever
            // its outcome.
            UbtReporter.recordEvent(this.context, UserTrackingEvents.smsCodeClickEvent);
        }
        AppMethodBeat.o(101508);
    }
    
    @Override
    public void onVerifySuccess()
    {
        AppMethodBeat.i(101504);
        // Verification success only re-initialises the view's title.
        this.view.initTitle();
        AppMethodBeat.o(101504);
    }
    
    @Override
    public void refreshBindingState()
    {
        AppMethodBeat.i(101511);
        // After a successful phone change the session is ended, with this presenter passed as the
        // LoginStepCommand.Callback.
        new LogoutCommandImpl(this.context, this).execute();
        UbtReporter.recordClickEvent(this.context, UserClickTrackingEvents.CHANGE_PHONE_CONFIRM_SUCCESS);
        AppMethodBeat.o(101511);
    }
    
    /**
     * This override and onFailed below only delegate to the base presenter between the trace
     * markers.
     */
    @Override
    public void onCanceled()
    {
        AppMethodBeat.i(101505);
        super.onCanceled();
        AppMethodBeat.o(101505);
    }
    
    @Override
    public void onFailed(int code, String message)
    {
        AppMethodBeat.i(101506);
        super.onFailed(code, message);
        AppMethodBeat.o(101506);
    }
}
