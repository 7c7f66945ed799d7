package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail.presenter;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryAsertDetailBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

/**
 * The asset detail screen: its presenter loads one order by guid and the view shows the detail.
 */
public interface BatteryAssertDetailContract extends PresenterLifecycle {

    interface DetailView extends ActivityView, ErrorView, ProgressView, MessageView {

        void showDetail(BatteryAsertDetailBean bean);
    }

    void loadDetail(String guid);
}
