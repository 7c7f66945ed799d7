/*
 * Decides which checks run before the user may change the bound phone number. clearPhoneInput
 * picks a path from the locally stored user info. If none is stored, it fetches it; if the
 * job-properties value is 0, it goes straight to the identification request; otherwise it checks
 * verification status first. The status check sends users with an incomplete name or card id to
 * VerificationEditActivity for a result, and complete users go on to the identification request.
 * That request either routes to the ID-verification page for a phone change or shows the
 * attempts-limit message. submitPhone, separately, fills the view with the stored encrypted phone.
 */
package com.cytavel.android.bos.user.business.settings.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.settings.model.api.request.IdentificationRequest;
import com.cytavel.android.bos.user.business.settings.model.api.response.IdentificationResponse;
import com.cytavel.android.bos.user.business.settings.presentation.contract.PhoneInputContract;
import com.cytavel.android.bos.user.business.usercenter.command.UserInfoCommand;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.GetVerifyStatusRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IdentityVerifyPresenter
        extends LoginAwarePresenter
        implements PhoneInputContract {
    /**
     * Also passed to the base class; kept with its phone-input type for setPhoneNumber, initTitle
     * and the message and alert calls.
     */
    private PhoneInputContract.PhoneInputView view;

    public IdentityVerifyPresenter(Activity activity, PhoneInputContract.PhoneInputView phoneInputView)
    {
        super(activity, phoneInputView);
        this.view = phoneInputView;
    }

    /**
     * Complete means a non-null response and data with a non-empty user name and card id; e.g. a
     * set name with card id "" gives false.
     */
    private boolean isVerifyInfoComplete(GetVerifyInfoResponse response)
    {
        AppMethodBeat.i(101526);
        if ((response == null) || (response.getData() == null) || (TextUtils.isEmpty(response.getData().getUserName())) || (TextUtils.isEmpty(response.getData().getCardId())))
        {
            AppMethodBeat.o(101526);
            return false;
        }
        AppMethodBeat.o(101526);
        return true;
    }

    /**
     * Nothing in this presenter resumes the flow after this fetch; clearPhoneInput returns right
     * after starting it.
     */
    private void loadUserInfo()
    {
        AppMethodBeat.i(101522);
        new UserInfoCommand(this.context, null).execute();
        AppMethodBeat.o(101522);
    }

    /**
     * Delegates to requestIdentification; it is used only by the job-properties path in
     * clearPhoneInput.
     */
    private void startIdentificationFlow()
    {
        AppMethodBeat.i(101523);
        requestIdentification();
        AppMethodBeat.o(101523);
    }

    private void requestVerifyStatus()
    {
        AppMethodBeat.i(101524);
        // The cancel, failure and not-logged-in handlers are empty, so only a successful response
        // produces any UI here.
        new GetVerifyStatusRequest().buildCmd(this.context, false, new ApiResultCallback()
        {
            @Override
            public void notLoginOrTokenInvalidError() {}

            // Returning false reports the API failure as not handled to whoever calls onApiFailed.
            public boolean handleFailure(GetVerifyInfoResponse response)
            {
                return false;
            }

            public void handleSuccess(GetVerifyInfoResponse response)
            {
                AppMethodBeat.i(101514);
                if (!IdentityVerifyPresenter.this.isVerifyInfoComplete(response)) {
                    // The alert has tag "checkVerify", no title, no cancel text and no cancel
                    // listener, so confirm is its only action.
                    IdentityVerifyPresenter.this.view.showAlert("checkVerify", "", IdentityVerifyPresenter.this.getString(R.string.need_verify_identification_to_bind_phone_number), IdentityVerifyPresenter.this.getString(R.string.ok), "", new DialogView.ConfirmListener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            AppMethodBeat.i(101513);
                            // The constructor takes an Activity, so this cast holds; the outcome
                            // returns through that Activity's onActivityResult with request code
                            // 115.
                            VerificationEditActivity.openActivityForResult((Activity) IdentityVerifyPresenter.this.context, 115);
                            AppMethodBeat.o(101513);
                        }
                    }, null);
                } else {
                    IdentityVerifyPresenter.this.requestIdentification();
                }
                AppMethodBeat.o(101514);
            }

            @Override
            public boolean onApiFailed(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101515);
                boolean handled = handleFailure((GetVerifyInfoResponse) response);
                AppMethodBeat.o(101515);
                return handled;
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101516);
                handleSuccess((GetVerifyInfoResponse) response);
                AppMethodBeat.o(101516);
            }

            @Override
            public void onCanceled() {}

            @Override
            public void onFailed(int code, String message) {}
        }).execute();
        AppMethodBeat.o(101524);
    }

    private void requestIdentification()
    {
        AppMethodBeat.i(101525);
        new IdentificationRequest().buildCmd(this.context, new ApiResultCallback()
        {
            @Override
            public void notLoginOrTokenInvalidError() {}

            public boolean handleFailure(IdentificationResponse response)
            {
                return false;
            }

            public void handleSuccess(IdentificationResponse response)
            {
                AppMethodBeat.i(101517);
                // Routes to the ID-verification page when the response or data is missing,
                // verifyFlag is set or count is positive. For example, verifyFlag false with count
                // 3 routes, while verifyFlag false with count 0 shows the limit message instead.
                if ((response == null) || (response.getData() == null) || (response.getData().verifyFlag) || (response.getData().count > 0))
                {
                    RouteRequest routeRequest = HelloRouter.buildRequest(IdentityVerifyPresenter.this.context, "PortalBusinessIDVerifyPath");
                    routeRequest.putExtra("verify_action", "change_tel_number");
                    routeRequest.start();
                    AppMethodBeat.o(101517);
                    return;
                }
                IdentityVerifyPresenter.this.view.showMessage(IdentityVerifyPresenter.this.getString(R.string.check_id_error_than_max_notify));
                AppMethodBeat.o(101517);
            }

            @Override
            public boolean onApiFailed(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101518);
                boolean handled = handleFailure((IdentificationResponse) response);
                AppMethodBeat.o(101518);
                return handled;
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response)
            {
                AppMethodBeat.i(101519);
                handleSuccess((IdentificationResponse) response);
                AppMethodBeat.o(101519);
            }

            @Override
            public void onCanceled() {}

            // Failure here shows the server message, unlike the status request, which shows
            // nothing when it fails.
            @Override
            public void onFailed(int code, String message)
            {
                IdentityVerifyPresenter.this.view.showMessage(message);
            }
        }).execute();
        AppMethodBeat.o(101525);
    }

    @Override
    public void submitPhone()
    {
        AppMethodBeat.i(101520);
        // Only shows the session's encrypted phone and resets the title; nothing is sent to the
        // server.
        this.view.setPhoneNumber(new DbUserSessionStore().getUserInfo().getEncryptPhone());
        this.view.initTitle();
        AppMethodBeat.o(101520);
    }

    @Override
    public void clearPhoneInput()
    {
        AppMethodBeat.i(101521);
        // Reads user info through the DB accessor, while submitPhone uses DbUserSessionStore; the
        // second getUserInfo call below depends on this null check passing.
        if (UserAppComponent.getInstance().getUserDBAccessor().getUserInfo() == null)
        {
            loadUserInfo();
            // A fixed progress message is shown after the fetch starts, and the method returns
            // without choosing a path.
            this.view.showMessage("正在获取用户信息...");
            AppMethodBeat.o(101521);
            return;
        }
        // A value of 0 skips the verification-status check and goes straight to the identification
        // request; any other value checks status first.
        if (UserAppComponent.getInstance().getUserDBAccessor().getUserInfo().getUserJobProperties() == 0)
        {
            startIdentificationFlow();
            AppMethodBeat.o(101521);
            return;
        }
        requestVerifyStatus();
        AppMethodBeat.o(101521);
    }
}
