/*
 * Fills the result view after a new verification succeeds, with success icon, check title, a tip
 * with the name and code, and a next-step button label. Unlike ResultFinishPresenter, the code is
 * shown unmasked. When returnResult is set, it also returns RESULT_OK to the caller and finishes.
 */
package com.cytavel.android.bos.user.business.verification.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.user.business.verification.contract.VerificationResultContract;

public class ResultSuccessPresenter extends LoginAwarePresenter implements VerificationResultContract {
  private ResultView view;
  /**
   * Set from the factory, which passes its own returnResult only for kind 1.
   */
  private boolean returnResult = false;

  public ResultSuccessPresenter(Activity context, ResultView view, boolean returnResult) {
    super(context, view);
    this.view = view;
    this.returnResult = returnResult;
  }

  @Override
  public void initView() {
    view.finish();
  }

  @Override
  public void initFromIntent(Intent intent) {
    Log.i("ResultSuccess", "initialize");
    // A null intent returns before the result is set, so in returnResult mode the caller gets no
    // RESULT_OK from this method.
    if (intent == null) {
      return;
    }

    String name = intent.getStringExtra("extra_string_name");
    String code = intent.getStringExtra("extra_string_code");

    view.onIconChange(R.drawable.business_user_verifi_success);

    view.onResultTitlechange(getString(R.string.verifi_actural_check_title));

    view.onResultTipsChange(getString(R.string.verifi_actural_checkd_status_input, name, code));

    view.onResultBtnTextChange(getString(R.string.verifi_actural_check_action_next));

    if (returnResult) {
      // The caller reads the extra "VerificationResult" with value 1. The view is finished only
      // after the labels are set and the result is stored.
      Intent data = new Intent().putExtra("VerificationResult", 1);
      view.setResult(Activity.RESULT_OK, data);
      view.finish();
    }
  }
}
