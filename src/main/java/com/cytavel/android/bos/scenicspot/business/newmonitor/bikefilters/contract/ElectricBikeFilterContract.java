/*
 * Defines the presenter side and view side of the electric-bike filter pages. The fragment asks
 * the presenter for flat item lists and grouped item lists by group index, and the presenter
 * pushes a regrouped list back through View.showFilterGroup. getFilter hands out the filter object
 * the presenter keeps, and resetFilters clears the presenter's selections.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

import java.util.List;

public interface ElectricBikeFilterContract extends ActivityLifecycle {

    void resetFilters();

    List<SelectItemData> getStationTypeItems();

    List<SelectItemData> getLackElectricityItems();

    List<SelectItemData> getFaultVehicleItems();

    /**
     * Service-tag items, which the fragment requests for group index 6.
     */
    List<SelectItemData> getServiceTagItems();

    /**
     * Grouped items: the problem-vehicle groups (the fragment's index 4) and the vehicle-status
     * groups (index 5).
     */
    List<ElectricBikeFilterGroupItem> getFirstGroupItems();

    List<ElectricBikeFilterGroupItem> getSecondGroupItems();


    ElectricBikeMonitorMapFilter getFilter();

    /**
     * The fragment forwards showFilterGroup to its page adapter, which redraws the sub-filter at
     * groupIndex with the given items.
     */
    interface View extends ActivityView, ErrorView, LoadingView, MessageView {
        void showFilterGroup(ScreeningFilterGroup group, int groupIndex, List<SelectItemData> items);
    }

}
