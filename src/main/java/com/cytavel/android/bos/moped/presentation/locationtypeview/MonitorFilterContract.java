/*
 * Declares the contract for a monitor map filter screen whose view switches between location,
 * electric bike and parking point tabs. The presenter reads, applies and saves an
 * ElectricBikeMonitorMapFilter, reads a separate area filter, resets the filter and opens the
 * filter page from a given Activity. The view adds its own filter loading flag and alert display
 * to the shared message, error and cancelable loading views.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import android.app.Activity;

import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface MonitorFilterContract extends LifecycleCallbacks {
    interface MonitorFilterView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void setFilterLoading(boolean b);

        void showLocationFilterTab();

        void showElectricBikeTab();

        void showParkingPointTab();
    }

    ElectricBikeMonitorMapFilter readFilter();

    void applyFilter(ElectricBikeMonitorMapFilter filter);

    ElectricBikeMonitorMapAreaFilter readAreaFilter();

    void resetFilter();

    void showFilterPage(Activity activity);

    void saveFilter(ElectricBikeMonitorMapFilter filter);
}
