/*
 * Handles changing the bound phone number. setAgreementChecked checks the new number and requests
 * a verification code through CheckBindingConditionRequest. onAccountSubmit rejects an unchanged
 * number and otherwise runs ChangeBindingPhoneCommand with this presenter as callback. As a
 * RefreshCallback, onRefresh runs LogoutCommandImpl. As a DismissCallback, onDismiss asks the user
 * to log in again and calls LoginActivity.buildFinishFilter.
 */
package com.syvoro.ebikemaintain.presentation.phonebinding;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.command.account.ChangeBindingPhoneCommand;
import com.syvoro.ebikemaintain.command.account.LogoutCommandImpl;
import com.syvoro.ebikemaintain.command.base.PresenterCallbackAdapter;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand;
import com.syvoro.ebikemaintain.command.inter.basis.RefreshCommand;
import com.syvoro.ebikemaintain.model.api.request.CheckBindingConditionRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;
import com.syvoro.ebikemaintain.presentation.login.AccountFormView;
import com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity;

/**
 * 换绑手机号
 */
public class PhoneBindingPresenter extends LoginRequiredPresenter implements RefreshCommand.RefreshCallback, DismissCommand.DismissCallback, AccountFormView {
    private AccountFormView.AccountContentView view;

    public PhoneBindingPresenter(Context context, AccountFormView.AccountContentView contentView) {
        super(context, contentView);
        view = contentView;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }

    @Override
    public void showAccountError() {
        view.onCountdownEnd();
    }

    @Override
    public void onAccountSubmit(String oldPhone, String newPhone, String securityCode, int type) {
        // TextUtils.equals treats two nulls as equal, so two empty inputs also get the same-number
        // message.
        if (TextUtils.equals(oldPhone, newPhone)) {
            view.showMessage(getString(R.string.unable_to_bind_same_phone_number));
            return;
        }
        // Button states are updated before the command starts, so the form reflects the pending
        // submit.
        view.setButtonsEnabled(true, false);
        new ChangeBindingPhoneCommand(context, newPhone, securityCode, type, this).execute();
    }

    @Override
    public void setAgreementChecked(String newPhone, boolean isChecked) {
        if (!isValidPhone(newPhone)) {
            return;
        }
        view.setButtonsEnabled(true, false);
        // The countdown starts before the request returns; showAccountError ends it through
        // onCountdownEnd.
        view.onCountdownStart();
        CheckBindingConditionRequest request = new CheckBindingConditionRequest();
        request.setCheckUser(isChecked);
        // Type 2 and the check-user flag (from the agreement checkbox) are sent with the new phone
        // number.
        request.setType(2);
        request.setUserPhone(newPhone);
        request.buildCmd(context, false, new PresenterCallbackAdapter(this) {
            @Override
            public void onSuccess(BaseApiResponse response) {
                onEmptyResponse((EmptyApiResponse) response);
            }

            protected void onEmptyResponse(EmptyApiResponse response) {
                view.showMessage(getString(R.string.get_vercode_success));
                view.hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                // After the adapter's own error handling, the loading state is cleared and the
                // server message is shown as it is.
                super.onError(code, msg);
                view.hideLoading();
                view.showMessage(msg);
            }
        }).execute();
        // The click event is recorded whenever the number passes validation, whatever the
        // request's outcome.
        UbtReporter.recordClickEvent(context, AnalyticsEvents.clickLoginSmsCode);
    }


    private boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage(getString(R.string.msg_phone_empty));
            return false;
        }
        // Exactly eleven digits and nothing else: "12345678901" passes, while "1234567890" (ten
        // digits) and "+12345678901" fail.
        if (!MaskUtils.matchesRegex("^\\d{11}$", phone)) {
            view.showMessage(getString(R.string.msg_phone_invalid));
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // This presenter is passed as the logout command's callback.
        new LogoutCommandImpl(context,this).execute();
    }

    @Override
    public void onDismiss() {
        view.showMessage(getString(R.string.please_login_for_phone_number_changed));
        LoginActivity.buildFinishFilter(context);
    }
}
