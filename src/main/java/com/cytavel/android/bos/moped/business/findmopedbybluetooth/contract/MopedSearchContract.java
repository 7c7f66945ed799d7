/*
 * Defines how the Bluetooth moped search screen and its presenter talk to each other. The
 * presenter side is lifecycle-aware and exposes a single entry point, checkBluetoothAndSearch. The
 * view side combines loading, alert, error, message and activity views, plus a switch for the
 * recognition entrance.
 */
package com.cytavel.android.bos.moped.business.findmopedbybluetooth.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface MopedSearchContract extends LifecycleCallbacks {

    public interface View extends LoadingView, AlertView, HideLoadingView, ErrorMessageView, MessageView, ActivityView {

        /**
         * The presenter in this document passes false when a scan starts, and true only after it
         * has launched a non-empty result list.
         */
        void refreshRecognitionEntranceEnable(final boolean enable);
    }

    void checkBluetoothAndSearch();
}
