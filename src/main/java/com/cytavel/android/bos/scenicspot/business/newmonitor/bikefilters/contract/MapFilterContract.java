/*
 * Describes the map filter panel as a presenter contract plus a view contract. The presenter
 * receives the host activity, takes a bike filter through setFilter or applyFilter, exposes that
 * filter and an area filter, and loads data. The view answers by refreshing its filters, switching
 * a boolean state or dismissing the panel, and can also show alerts, errors, loading and messages.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract;

import android.app.Activity;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

public interface MapFilterContract extends ActivityLifecycle {
    interface View extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        void refreshFilters();
        void setState(boolean isState);
        void dismissFilter();
    }

    void attachActivity(Activity activity);
    void setFilter(ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter);
    void applyFilter(ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter);

    ElectricBikeMonitorMapFilter getFilter();
    ElectricBikeMonitorMapAreaFilter getAreaFilter();

    void loadData();
}
