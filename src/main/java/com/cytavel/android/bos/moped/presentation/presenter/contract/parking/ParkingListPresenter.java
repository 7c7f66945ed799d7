/*
 * Sets the contract for a tabbed list of parking points. The view passes filter and sort toggles,
 * tab changes, point selections and search reports to the presenter. The presenter selects a tab,
 * replaces or appends points, and reflects filter and sort state back to the view.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.parking;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ParkingListPresenter extends LifecycleCallbacks
{
    void setFilterChecked(boolean checked, int position);

    void onPointSelected(MapPointBike point, ElectricBikeParkingInfoResult info, int position);

    /**
     * Carries the search keyword together with its source, type and condition.
     */
    void reportSearch(String keyword, String source, int type, String condition);

    void setSortChecked(boolean checked, int position);

    void onTabSelected(int position);

    interface ParkingListView extends ActivityView, MessageView, CancelableLoadingView, ErrorMessageView, AlertView
    {
        void showTab(int position);

        /**
         * Points and their parking infos travel as two separate lists, with the same int position
         * argument that appendPoints also takes.
         */
        void showPoints(List<MapPointBike> points, List<ElectricBikeParkingInfoResult> infos, int position);

        void updateFilter(boolean checked, int position);

        void appendPoints(List<MapPointBike> points, List<ElectricBikeParkingInfoResult> infos, int position);

        void updateSort(boolean checked, int position);

    }
}
