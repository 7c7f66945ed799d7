/*
 * Maps an integer result kind to the presenter that drives the verification result screen.
 */
package com.cytavel.android.bos.user.business.verification.factory;

import android.app.Activity;

import com.cytavel.android.bos.user.business.verification.contract.VerificationResultContract;
import com.cytavel.android.bos.user.business.verification.presenter.ResultFinishPresenter;
import com.cytavel.android.bos.user.business.verification.presenter.ResultPresenter;
import com.cytavel.android.bos.user.business.verification.presenter.ResultSuccessPresenter;

public class VerificationPresenterFactory {
  /**
   * 2 gives ResultFinishPresenter, 1 gives ResultSuccessPresenter and 4 gives ResultPresenter; any
   * other value returns null, so callers must handle a null presenter. returnResult is only passed
   * to ResultSuccessPresenter and is ignored for the other kinds.
   */
  public static VerificationResultContract createPresenter(Activity context,
                                                           VerificationResultContract.ResultView view,
                                                           int which, boolean returnResult)  {
    VerificationResultContract presenter = null;
    switch (which) {
      case 2:
        presenter = new ResultFinishPresenter(context, view);
        break;
      case 1:
        presenter = new ResultSuccessPresenter(context, view, returnResult);
        break;
      case 4:
        presenter = new ResultPresenter(context, view);
        break;
    }

    return presenter;
  }
}
