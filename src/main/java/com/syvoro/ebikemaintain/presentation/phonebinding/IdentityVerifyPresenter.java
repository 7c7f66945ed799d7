/*
 * Decides whether the user may go on to rebind their phone number, based on their identity checks.
 * showLoginError is the entry point and branches on the cached user info. Users whose job
 * properties are 0 go straight to the identification request. Others first have their verification
 * status checked: a name and card id are needed, and without them a dialog sends the user to
 * VerificationEditActivity. startIdentityVerify opens the ID verification screen unless the server
 * reports no attempts left. Error and not-logged-in callbacks do nothing.
 */
package com.syvoro.ebikemaintain.presentation.phonebinding;

import android.app.Activity;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.support.UserInfoCommandImpl;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.bos.gesture.IDVerifyActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.ApiResponseCallback;
import com.syvoro.ebikemaintain.model.api.request.gestureverify.IdentificationRequest;
import com.syvoro.ebikemaintain.model.api.request.setting.GetVerifyStatusRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.gestureverify.IdentificationResponse;
import com.syvoro.ebikemaintain.model.api.response.setting.GetVerifyInfoResponse;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.login.LoginView;

/**
 * 描述：换绑手机号前的身份校验
 */

public class IdentityVerifyPresenter extends LoginRequiredPresenter implements LoginView {
    private LoginView.LoginContentView view;

    public IdentityVerifyPresenter(Activity context, LoginView.LoginContentView contentView) {
        super(context, contentView);
        view = contentView;
    }

    @Override
    public void showLoginForm() {
        // Reads the user from a new DbUserSessionStore and shows its getEncryptPhone value, then
        // clears the loading state.
        view.showGraphCode(new DbUserSessionStore().getUserInfo().getEncryptPhone());
        view.hideLoading();
    }

    @Override
    public void showLoginError() {
        // With no cached user, a fetch is fired and the method returns at once. The fetch has no
        // callback, so the user must trigger this again once the data has arrived.
        if (BosApp.component().getUserDBAccessor().getUserInfo() == null) {
            fetchUserInfo();
            view.showMessage("正在获取用户信息...");
            return;
        }
        // A value of 0 skips the verification-status request and goes straight to
        // startIdentityVerify.
        if (BosApp.component().getUserDBAccessor().getUserInfo().getUserJobProperties() == 0) {
            routeToIdentification();
        } else {
            checkVerifyStatus();
        }
    }

    private boolean hasVerifiedInfo(GetVerifyInfoResponse response) {
        // True only when the response, its data, the user name and the card id are all present and
        // non-empty.
        return !(response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getUserName()) || TextUtils.isEmpty(response.getData().getCardId()));
    }

    private void fetchUserInfo() {
        // The null callback means the result is not reported back to this presenter.
        new UserInfoCommandImpl(context, null).execute();
    }

    private void routeToIdentification() {
        startIdentityVerify();
    }

    private void checkVerifyStatus() {
        new GetVerifyStatusRequest().buildCmd(context, false, new ApiResponseCallback() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                handleVerifyInfoResponse((GetVerifyInfoResponse) response);
            }

            private void handleVerifyInfoResponse(GetVerifyInfoResponse response) {
                if (hasVerifiedInfo(response)) {
                    startIdentityVerify();
                } else {
                    // On confirm, the dialog's dismiss callback opens VerificationEditActivity for
                    // a result with request code 115.
                    view.showConfirmDialog("checkVerify", "", getString(R.string.need_verify_identification_to_bind_phone_number),
                            getString(R.string.ok),
                            "",
                            new ConfirmDialogView.DismissCallback() {
                        @Override
                        public void onDismiss() {
                            // The constructor only accepts an Activity, so this cast holds.
                            VerificationEditActivity.openActivityForResult((Activity) context, 115);
                        }
                    }, null);
                }
            }

            @Override
            public void onNotLoggedIn() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        }).execute();
    }

    private void startIdentityVerify() {
        new IdentificationRequest().buildCmd(context, new ApiResponseCallback() {

            @Override
            public void onSuccess(BaseApiResponse response) {
                handleIdentificationResponse((IdentificationResponse) response);
            }

            private void handleIdentificationResponse(IdentificationResponse response) {
                // A missing response or missing data still leads to the identification page.
                if (response == null || response.getData() == null) {
                    toIdentificationPage();
                } else {
                    // Example: verifyFlag false and count 3 opens the page; verifyFlag false and
                    // count 0 (or below) shows the check_id_error_than_max_notify message instead.
                    if (response.getData().verifyFlag) {
                        toIdentificationPage();
                    } else {
                        if (response.getData().count > 0) {
                            toIdentificationPage();
                        } else {
                            view.showMessage(getString(R.string.check_id_error_than_max_notify));
                        }
                    }
                }
            }


            private void toIdentificationPage() {
                // The action string "change_tel_number" tells IDVerifyActivity which flow started
                // it.
                IDVerifyActivity.startWithAction(context, "change_tel_number");
            }

            @Override
            public void onNotLoggedIn() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        }).execute();
    }

}
