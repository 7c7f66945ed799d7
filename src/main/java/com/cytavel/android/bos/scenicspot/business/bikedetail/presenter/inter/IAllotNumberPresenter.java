/*
 * Declares the contract between a number-allotment screen and its presenter. The presenter follows
 * the activity lifecycle and takes release and call requests. The view reports an allotted number
 * and shows a call dialog, on top of activity, alert and loading abilities.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;

public abstract interface IAllotNumberPresenter extends ActivityLifecycle
{
  public abstract void releaseNumber(String bindId);

  public abstract void callPhone(String bikeNo, String phone);

  public static abstract interface AllotNumberView extends ActivityView, AlertView, LoadingView
  {
    public abstract void onAllotNumberSuccess(String bikeNo, String number);

    public abstract void showCallDialog(String phone);
  }
}
