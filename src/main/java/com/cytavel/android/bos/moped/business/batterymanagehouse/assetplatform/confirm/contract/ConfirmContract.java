/*
 * Declares the delivery confirmation contract between MopedBatteryAssertConfirmActivity and
 * ConfirmPresenter. The presenter submits an order guid with images, and the view either shows the
 * unusual battery list or finishes with a result.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.contract;

import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ConfirmContract extends LifecycleCallbacks {
    public interface ConfirmView extends ActivityView, ErrorMessageView,
            CancelableLoadingView, MessageView {

        /**
         * Called when the confirmation response code is 119.
         */
        void showUnusualList();

        /**
         * Called for any other confirmation response code, including 0.
         */
        void finishWithResult();
    }

    void submitConfirm(String guid, List<ImageItem> images);
}
