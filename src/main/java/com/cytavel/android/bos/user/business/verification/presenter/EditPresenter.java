/*
 * Drives the manual verification form: verify checks the name and ID number locally, then sends
 * VerifyByHandRequest and hands the response data to the view. The view is then expected to pass
 * the result back through refreshVerifyInfo, which opens the result screen either for a result or
 * as a plain launch, depending on returnResult.
 */
package com.cytavel.android.bos.user.business.verification.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;
import com.cytavel.android.bos.user.business.verification.model.api.request.VerifyByHandRequest;
import com.cytavel.android.bos.user.business.verification.contract.VerificationEditContract;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity;

public class EditPresenter extends LoginAwarePresenter implements VerificationEditContract {
  private EditView view;
  /**
   * When true, the result screen is started for a result and this screen stays open; when false,
   * this screen finishes after starting it.
   */
  private boolean returnResult;

  public EditPresenter(Activity context, EditView view, boolean returnResult) {
    super(context, view);

    this.view = view;
    this.returnResult = returnResult;
  }

  @Override
  public void start() {
  }

  /**
   * Treats null, empty and whitespace-only input as blank, for example "  " trims to "" and counts
   * as blank.
   */
  private boolean isBlankText(String value) {
    return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
  }

  @Override
  public void verify(String name, String idCard) {
    // Name is checked before the ID number, so only the first failing field's error is shown.
    if (isBlankText(name)) {
      view.showError(ResourceUtils.getString(R.string.bind_credit_user_name_tips));
    } else if (isBlankText(idCard) || !MaskUtils.matchesRegex("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)", idCard)) {
      view.showError(ResourceUtils.getString(R.string.bind_credit_user_no_tips));
    } else {
      view.showLoading();

      // Only the success override is defined here; the PresenterCallback is built with this
      // presenter.
      new VerifyByHandRequest().setName(name).setCardId(idCard).buildCmd(context, false, new PresenterCallback<GetVerifyInfoResponse>(this) {
        @Override
        public void onApiSuccess(GetVerifyInfoResponse response) {
          view.hideLoading();
          view.onVerifySuccess(response.getData());
        }
      }).execute();
    }
  }

  @Override
  public void refreshVerifyInfo(VerifyUserInfo verifyInfo) {
    // A null result is ignored, so no screen is opened.
    if (verifyInfo == null) {
      return;
    }

    if (returnResult) {
      // The cast relies on context being the Activity given to the constructor.
      VerificationResultActivity.openActivityForResult((Activity) context, verifyInfo.getUserName(), verifyInfo.getCardId(), 1);
    } else {
      VerificationResultActivity.openActivity(context, verifyInfo.getUserName(), verifyInfo.getCardId(), 1);
      view.finish();
    }
  }

  @Override
  public void handleVerifyFailure() {
  }
}
