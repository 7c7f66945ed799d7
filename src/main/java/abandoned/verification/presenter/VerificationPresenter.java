/*
 * Validates the user name and ID number typed on the verification screen, showing one error
 * message at a time, and only when both pass sends a CertSysCheckRequest with a loading indicator
 * up. A successful reply's data goes to the view through showResult. The activity hands it back to
 * handleResult, which opens CheckVerifiCodeActivity and closes the screen.
 */
package abandoned.verification.presenter;

import abandoned.bankcard.view.CheckVerifiCodeActivity;
import abandoned.verification.cert.request.CertSysCheckRequest;
import abandoned.verification.response.VerifyUserResponse;
import abandoned.verification.model.bean.VerifyUserInfo;
import abandoned.verification.view.VerificationContract;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

public class VerificationPresenter extends BaseLoginPresenter implements VerificationContract {

    /**
     * Kept with its narrower VerificationView type, besides being passed to the base class, so
     * showError, showLoading and showResult can be called on it.
     */
    private VerificationContract.VerificationView view;

    public VerificationPresenter(Context context, VerificationContract.VerificationView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void handleResult(VerifyUserInfo info) {
        // A null result leaves the screen open and starts nothing.
        if (info == null) {
            return;
        }
        CheckVerifiCodeActivity.start(this.context);
        view.finish();
    }

    @Override
    public void verify(String userName, String no) {
        // The name is checked before the number, so when both are invalid only the name error is
        // shown.
        if (isBlank(userName)) {
            view.showError(ResourceUtils.getString(R.string.business_moped_bind_credit_user_name_tips));
        } else if (isBlank(no)
                // 18-digit or 15-digit ID card number
                || !MaskUtils.matchesRegex("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)", no)) {
            view.showError(ResourceUtils.getString(R.string.business_moped_bind_credit_user_no_tips));
        } else {
            // The loading indicator is hidden in the success callback below, just before the
            // result is handed on.
            view.showLoading();
            CertSysCheckRequest request = new CertSysCheckRequest();
            // Each setter returns the request, so the fields, the callback and execute chain into
            // one call.
            request.setName(userName)
                    .setCardId(no)
                    .buildCmd(this.context, false, new PresenterCommandCallback<VerifyUserResponse>(this) {
                        @Override
                        public void onApiSuccess(VerifyUserResponse response) {
                            view.hideLoading();
                            // The activity routes this data straight back to handleResult.
                            view.showResult(response.getData());
                        }
                    }).execute();
        }
    }

    /**
     * True for null, empty or whitespace-only text; for example "   " trims to "" and counts as
     * blank.
     */
    private boolean isBlank(String userName) {
        return TextUtils.isEmpty(userName) || TextUtils.isEmpty(userName.trim());
    }
}
