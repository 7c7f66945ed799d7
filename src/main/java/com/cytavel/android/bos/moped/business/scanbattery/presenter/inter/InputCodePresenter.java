/*
 * Contract for NewInputCodeNoActivity, which picks one of three presenters implementing it by page
 * type. The activity passes finished input to showInputCode, and a presenter can change the
 * screen's subtitle through setSubTitle.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface InputCodePresenter extends LifecycleCallbacks {
  /**
   * Receives the complete code once the input group reports it finished.
   */
  void showInputCode(String paramString);

  public static abstract interface InputCodeView
          extends AlertView, MessageView, ErrorMessageView, ActivityView, CancelableLoadingView {
    public abstract void setSubTitle(String paramString);
  }
}
