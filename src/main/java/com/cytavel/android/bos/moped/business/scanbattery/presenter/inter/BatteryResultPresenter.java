/*
 * Contract between the battery result screen and its presenter: the view reports each text edit
 * and the confirm tap, and the presenter answers by toggling the button and reading the current
 * text back.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BatteryResultPresenter extends LifecycleCallbacks {
  public abstract void onConfirmClick();

  /**
   * Receives the text's length after each change, including the text set when the screen first
   * fills in.
   */
  public abstract void onTextLengthChanged(int paramInt);

  public static abstract interface BatteryResultView
          extends AlertView, MessageView, ErrorMessageView, ActivityView, CancelableLoadingView {
    public abstract void enableButton(boolean paramBoolean);

    public abstract String provideBatteryText();
  }
}
