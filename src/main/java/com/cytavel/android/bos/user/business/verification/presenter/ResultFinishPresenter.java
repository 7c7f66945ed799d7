/*
 * Fills the verification result view with the already-verified status: success icon, status title,
 * a tip built from the name and ID code in the Intent, and a confirm button label. initView
 * finishes the view as soon as it is called.
 */
package com.cytavel.android.bos.user.business.verification.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.user.business.verification.contract.VerificationResultContract;

public class ResultFinishPresenter extends LoginAwarePresenter implements VerificationResultContract {

  private final ResultView view;

  public ResultFinishPresenter(Activity context, ResultView view) {
    super(context, view);
    this.view = view;
  }

  @Override
  public void initView() {
    view.finish();
  }

  @Override
  public void initFromIntent(Intent intent) {
    Log.i("ResultFinish", "initialize");
    if (intent == null) {
      return;
    }

    // Either extra may be missing and then stays null; it is passed into the tip format as is.
    String name = intent.getStringExtra("extra_string_name");
    String code = intent.getStringExtra("extra_string_code");

    view.onIconChange(R.drawable.business_user_verifi_success);

    view.onResultTitlechange(getString(R.string.verifi_actural_checkd_status));

    // Only codes longer than 7 characters are masked; shorter or empty codes are shown unchanged,
    // and masking is skipped for null codes.
    if(!TextUtils.isEmpty(code) && code.length() > 7) {
      code = MaskUtils.maskAllButEnds(code);
    }
    view.onResultTipsChange(getString(R.string.verifi_actural_checkd_status_input, name, code));

    view.onResultBtnTextChange(getString(R.string.verifi_actural_check_action_confirm));
  }
}
