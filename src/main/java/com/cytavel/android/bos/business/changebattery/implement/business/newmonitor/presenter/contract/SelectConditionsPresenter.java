/*
 * Contract for a condition-picking screen. applyConditions takes the chosen key-value pairs, and
 * onCancel handles dismissal, which SelectConditionsPresenterImpl passes back to the view as
 * onCancel5.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.Map;

public interface SelectConditionsPresenter extends PresenterLifecycle {

    void applyConditions(Map<String, Object> params);

    void onCancel();

    interface SelectConditionsView extends ActivityView, ErrorView, ProgressView, MessageView {


        void onCancel5();
    }

}
