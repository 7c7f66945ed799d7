/*
 * Contract between the code-entry screens and their presenters. The presenter receives a finished
 * code through finishWithCode. The nested view interface combines activity, dialog, error,
 * progress and message capabilities and adds no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface ChangeBatteryPresenter extends PresenterLifecycle {
    void finishWithCode(String number);

    interface ChangeBatteryInputView extends ActivityView, DialogView, ErrorView, ProgressView, MessageView {
    }
}
