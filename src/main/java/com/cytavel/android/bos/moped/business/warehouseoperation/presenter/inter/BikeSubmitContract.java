/*
 * Declares a bike state submission flow whose four presenter methods take no arguments, so an
 * implementation must hold the bike and form state itself. ChangeAntennaView receives visibility
 * toggles and a finish signal.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface BikeSubmitContract extends LifecycleCallbacks {

  void cancelSubmit();

  void confirmSubmit();

  void loadBikeState();

  void submitBikeCheck();

  interface ChangeAntennaView extends ErrorMessageView, CancelableLoadingView {

    /**
     * Visibility and the version text arrive together, so hiding and updating happen in one call.
     */
    void onBomVersionChanged(boolean visible, String version);

    /**
     * Each visibility method takes a boolean, letting the presenter show or hide the control with
     * the same call.
     */
    void onCloseLockVisibleChanged(boolean visible);

    void onCloseRideVisibleChanged(boolean visible);

    void onOpenLockVisibleChanged(boolean visible);

    void onSubmitFinish();

    void onSubmitQualifiedVisibleChanged(boolean visible);
  }
}
