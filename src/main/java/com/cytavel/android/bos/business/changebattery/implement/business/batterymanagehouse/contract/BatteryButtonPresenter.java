/*
 * Pairs a presenter contract with the view it drives. The presenter takes a count and a submit
 * request. The nested view exposes a text value and accepts an enabled state, alongside the
 * platform activity, dialog, error, progress and message view roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface BatteryButtonPresenter extends PresenterLifecycle {
    void onCountChanged(int size);


    void submitBattery();

    interface BatteryButtonView extends ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        void enableButton(boolean enableButton);

        String provideBatteryText();
    }
}
