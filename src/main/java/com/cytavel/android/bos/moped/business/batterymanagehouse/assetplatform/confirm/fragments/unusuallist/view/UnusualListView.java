/*
 * Declares the presenter-side calls of the unusual-list screen: loading the list for a guid and
 * uploading picked images. It also nests MissBatteryCallback, which the screen implements; it
 * combines the activity, error-message, cancelable-loading and message views with
 * showMissBatteries.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.view;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo.PhotoSelectContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface UnusualListView extends LifecycleCallbacks {

    void loadUnusualList(String guid);

    void pickImages(List<String> images, PhotoSelectContract.PhotoSelectListener listener);

    interface MissBatteryCallback extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * Receives null when the response holds no missing-battery list.
         */
        void showMissBatteries(List<MopedBatteryAssertScanBean> data);
    }
}
