package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.contract;

import android.app.Activity;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

/**
 * The monitor's filter screen and its presenter: the presenter keeps the bike filter and the area
 * chosen on the area screen, and hands the applied filter back; the screen shows the tab the
 * filter's look mode asks for and whether an area is chosen.
 */
public interface MapFilterPresenter extends ActivityLifecycle {

    interface FilterView extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /** Shows the parking-site tab (the heat look mode). */
        void dismissDialog();

        /** Shows the bike tab. */
        void showElectricBikeTab();

        void setConfirmEnabled(boolean enabled);
    }

    void openMapFilter(Activity activity);

    void setFilter(ElectricBikeMonitorMapFilter filter);

    void applyFilter(ElectricBikeMonitorMapFilter filter);

    ElectricBikeMonitorMapFilter getFilter();

    ElectricBikeMonitorMapAreaFilter getAreaFilter();

    void resetFilters();
}
