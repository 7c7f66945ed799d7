/*
 * Contract for the screen that displays a bike number: the view adds only a number setter to the
 * shared dialog views, and the presenter follows LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public abstract interface WriteTagEnterContract extends LifecycleCallbacks  {
    public abstract interface WriteTagEnterView extends  ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Receives the raw "bikeNo" intent extra, which can be null.
         */
        public abstract void setViewPileBikeNo(String bikeNo);
    }
}
