/*
 * Serves a battery text entry screen. The presenter loads text and switches an int mode. The view
 * returns the entered text through provideBatteryText when asked and enables or disables its
 * button.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BatteryTextPresenter extends LifecycleCallbacks {

    void loadBatteryText();

    void selectBatteryMode(int mode);

    interface BatteryTextView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        void enableButton(boolean enable);

        String provideBatteryText();
    }
}
