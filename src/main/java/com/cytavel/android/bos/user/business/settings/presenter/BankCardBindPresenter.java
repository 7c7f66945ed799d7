/*
 * Runs the verification-code step that comes before binding a bank card. sendVerificationCode only
 * looks up the user's identity-verification status and stores the returned user name and card id.
 * If the result is missing or the lookup fails, it shows a dialog that leads to identity
 * verification and closes this view. sendVerificationCodeTo asks the server to text a code to the
 * given phone, and checkVerificationCode submits that code. On success, checkVerificationCode
 * opens the card-input screen with the stored name and id, which stay null unless the status
 * lookup succeeded first.
 */
package com.cytavel.android.bos.user.business.settings.presenter;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.content.Context;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.cytavel.android.bos.user.business.bindcard.view.activity.InputBankCardActivity;
import com.cytavel.android.bos.user.business.settings.model.api.request.CommonCheckVerifiCodeRequest;
import com.cytavel.android.bos.user.business.settings.model.api.request.CommonSendVerificationCodeRequest;
import com.cytavel.android.bos.user.business.settings.model.api.response.CheckVerifiCodeResponse;
import com.cytavel.android.bos.user.business.settings.presentation.contract.VerificationCodeContract;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.GetVerifyStatusRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.android.bos.user.config.EnumUserCaptchaType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BankCardBindPresenter
        extends LoginAwarePresenter
        implements VerificationCodeContract {
    /**
     * Set only by a successful status lookup in sendVerificationCode and later passed to
     * InputBankCardActivity; both stay null until then.
     */
    private String cardId;
    private String userName;
    /**
     * The same object is handed to the base class; it is kept here with its narrower contract type
     * so the code-specific view calls are available.
     */
    private final VerificationCodeContract.VerificationCodeView view;

    public BankCardBindPresenter(Context context, VerificationCodeContract.VerificationCodeView verificationCodeView)
    {
        super(context, verificationCodeView);
        this.view = verificationCodeView;
    }

    /**
     * Prompt used whenever identity data is unavailable; both buttons end by finishing the view,
     * and confirm first opens identity verification.
     */
    private void showVerifyDialog()
    {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method with a per-method id, and every
        // early return calls o first so the trace stays balanced.
        AppMethodBeat.i(101549);
        this.view.showAlert("", getString(R.string.prompt), getString(R.string.please_verify_name_before_bind_card), getString(R.string.go_to_verify), getString(R.string.go_back), new DialogView.ConfirmListener()
        {
            @Override
            public void onConfirm()
            {
                AppMethodBeat.i(101544);
                VerificationEditActivity.openActivity(BankCardBindPresenter.this.context);
                BankCardBindPresenter.this.view.finish();
                AppMethodBeat.o(101544);
            }
        }, new DialogView.CancelListener()
        {
            @Override
            public void onCancel()
            {
                AppMethodBeat.i(101545);
                BankCardBindPresenter.this.view.finish();
                AppMethodBeat.o(101545);
            }
        });
        AppMethodBeat.o(101549);
    }

    @Override
    public void sendVerificationCode()
    {
        AppMethodBeat.i(101548);
        this.view.showLoading(false, false);
        new GetVerifyStatusRequest().buildCmd(this.context, false, new PresenterCallback(this)
        {
            public void handleSuccess(GetVerifyInfoResponse response)
            {
                AppMethodBeat.i(101541);
                BankCardBindPresenter.this.view.hideLoading();
                // A null response or null data counts as unverified; non-null data is stored as it
                // is, even if its name or card id is empty.
                if ((response == null) || (response.getData() == null))
                {
                    BankCardBindPresenter.this.showVerifyDialog();
                    AppMethodBeat.o(101541);
                    return;
                }
                BankCardBindPresenter.this.userName = response.getData().getUserName();
                BankCardBindPresenter.this.cardId = response.getData().getCardId();
                AppMethodBeat.o(101541);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101543);
                // Narrows the platform response to the status type; any other response subclass
                // would throw ClassCastException here.
                handleSuccess((GetVerifyInfoResponse) response);
                AppMethodBeat.o(101543);
            }

            @Override
            public void onFailed(int code, String message)
            {
                AppMethodBeat.i(101542);
                // Runs the base failure handling first, then treats any failed lookup the same as
                // missing data by showing the verify prompt.
                super.onFailed(code, message);
                BankCardBindPresenter.this.view.hideLoading();
                BankCardBindPresenter.this.showVerifyDialog();
                AppMethodBeat.o(101542);
            }
        }).execute();
        AppMethodBeat.o(101548);
    }

    @Override
    public void sendVerificationCodeTo(String phone)
    {
        AppMethodBeat.i(101546);
        this.view.showLoading();
        // Uses the same captcha type value as checkVerificationCode, so the send and the later
        // check carry matching types.
        new CommonSendVerificationCodeRequest().setUserPhone(phone).setType(EnumUserCaptchaType.BINDBANK.value).buildCmd(this.context, false, new PresenterCallback(this)
        {
            public void handleSuccess(EmptyUserApiResponse response)
            {
                AppMethodBeat.i(101535);
                BankCardBindPresenter.this.view.hideLoading();
                // On success the view gets the code-sent message and then its success hook, in
                // that order.
                BankCardBindPresenter.this.view.showMessage(BankCardBindPresenter.this.getString(R.string.get_vercode_success));
                BankCardBindPresenter.this.view.onSendVerificationCodeSuccess();
                AppMethodBeat.o(101535);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101537);
                handleSuccess((EmptyUserApiResponse) response);
                AppMethodBeat.o(101537);
            }

            @Override
            public void onFailed(int code, String message)
            {
                AppMethodBeat.i(101536);
                super.onFailed(code, message);
                // Only the failure path stops the countdown; success leaves the view's countdown
                // state untouched.
                BankCardBindPresenter.this.view.stopCountDown();
                BankCardBindPresenter.this.view.hideLoading();
                AppMethodBeat.o(101536);
            }
        }).execute();
        AppMethodBeat.o(101546);
    }

    @Override
    public void checkVerificationCode(String phone, String code)
    {
        AppMethodBeat.i(101547);
        this.view.showLoading();
        // The entered code travels in the request's password field, alongside the phone and the
        // BINDBANK type.
        new CommonCheckVerifiCodeRequest().setUserPassword(code).setUserPhone(phone).setType(EnumUserCaptchaType.BINDBANK.value).buildCmd(this.context, false, new PresenterCallback(this)
        {
            public void handleSuccess(CheckVerifiCodeResponse response)
            {
                AppMethodBeat.i(101538);
                BankCardBindPresenter.this.view.hideLoading();
                // Uses the fields from the earlier status lookup; if that lookup failed or never
                // ran, both arguments are null.
                InputBankCardActivity.openAct(BankCardBindPresenter.this.context, BankCardBindPresenter.this.userName, BankCardBindPresenter.this.cardId);
                // The code screen finishes only after the card-input screen is opened, and the
                // success event is recorded last.
                BankCardBindPresenter.this.view.finish();
                UbtReporter.recordClickEvent(BankCardBindPresenter.this.context, UserClickTrackingEvents.VERIFY_CODE_SUCCESS);
                AppMethodBeat.o(101538);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101540);
                handleSuccess((CheckVerifiCodeResponse) response);
                AppMethodBeat.o(101540);
            }

            @Override
            public void onFailed(int errorCode, String message)
            {
                AppMethodBeat.i(101539);
                // Failure only hides loading and records the failure event; unlike
                // sendVerificationCodeTo, it does not stop the countdown.
                super.onFailed(errorCode, message);
                BankCardBindPresenter.this.view.hideLoading();
                UbtReporter.recordClickEvent(BankCardBindPresenter.this.context, UserClickTrackingEvents.VERIFY_CODE_FAILURE);
                AppMethodBeat.o(101539);
            }
        }).execute();
        AppMethodBeat.o(101547);
    }
}
