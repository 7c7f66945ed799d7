/*
 * Callbacks a tag-writing screen exposes on top of the shared dialog views: two outcomes and two
 * waiting states, driven by a presenter bound to LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public abstract interface WriteTagContract extends LifecycleCallbacks {
  public abstract interface WriteTagView extends  ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
      public abstract void showActionFailed();
      public abstract void showActionSuccess(String bikeNo);
      public abstract void showConnecting();
      /**
       * WriteTagPresenter.detectTag shows this before it looks for a tag in the intent.
       */
      public abstract void showNotDetected();
  }
}
