/*
 * Declares a detail contract: the presenter takes a HandOutItemBean to load from, and its view
 * receives a HandOutDetailBean. An item bean goes in and a detail bean comes back through the view
 * rather than as a return value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface HandOutPresenter extends PresenterLifecycle {

    void loadHandOutDetail(HandOutItemBean bean);

    interface HandOutView extends ActivityView, ProgressView, MessageView {
        void showDetail(HandOutDetailBean bean);
    }
}
