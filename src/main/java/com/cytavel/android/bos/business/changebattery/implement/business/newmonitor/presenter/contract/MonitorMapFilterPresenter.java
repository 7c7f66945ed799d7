/*
 * Declares the contract between a monitor-map filter screen and its presenter. The screen hands a
 * chosen ElectricBikeMonitorMapFilter to applyFilter, and the presenter answers through the nested
 * view by showing city area conditions and a list of area select groups. The view also gains
 * activity, error, progress and message abilities from the platform interfaces. The presenter
 * gains lifecycle hooks from PresenterLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CityAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface MonitorMapFilterPresenter extends PresenterLifecycle {

    void applyFilter(ElectricBikeMonitorMapFilter monitorMapFilter);

    interface MonitorMapFilterView extends ActivityView, ErrorView, ProgressView, MessageView {


        void showCityAreaCondition(CityAreaConditionItem cityAreaConditionItem);

        void showAreaSelectGroups(List<ElectricBikeAreaSelectGroupItem> electricBikeCountInfo);
    }

}
