/*
 * Declares the presenter for station heat data: loadServiceHeat requests heat for a parking guid,
 * and the result reaches the view through showServiceHeat, a view that also extends ErrorView.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ServiceHeatBean;

/**
 * 站点基本信息presenter
 */
public interface ServiceStationPresenter extends ActivityLifecycle {

    void loadServiceHeat(String parkingGuid);

    interface ServiceStationView extends ErrorView {
        void showServiceHeat(ServiceHeatBean serviceHeat);
    }
}
