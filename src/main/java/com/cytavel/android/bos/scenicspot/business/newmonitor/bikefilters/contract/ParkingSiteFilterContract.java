/*
 * Presenter and view contract for the parking-site filter page: the presenter loads or reloads the
 * options and reacts to station-type, fault-vehicle and low-battery selections, and the view draws
 * them.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;

import java.util.List;
import java.util.Set;

public interface ParkingSiteFilterContract extends ActivityLifecycle {
    interface View extends ActivityView, ErrorView, LoadingView, MessageView {

        /**
         * The implementing fragment reads index1 and index2 as seek bar progress and index3 to
         * index5 as selected positions; the set holds selected service-tag positions.
         */
        void showFilters(List<SelectItemData> tag1, List<SelectItemData> tag2, List<SelectItemData> tag3, List<SelectItemData> tag4, int index1, int index2, int index3, int index4, int index5, Set<Integer> set);

        /**
         * Type 1 is fault vehicles, 2 low battery and 3 station type.
         */
        void updateSelectedIndex(int type, int index, int progress);
    }

    void loadFilters();

    void reloadFilters();

    void selectStationType(int index);

    void selectFaultVehicleCount(int index);

    void selectLackElectricityCount(int index);
}
