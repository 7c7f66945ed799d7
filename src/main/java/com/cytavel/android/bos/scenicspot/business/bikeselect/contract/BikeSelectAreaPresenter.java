/*
 * Contract between the area-selection screen and its presenter. The screen calls loadAreaList with
 * its current filter, and the presenter answers through BikeSelectAreaView: the city item goes to
 * showCityItem and the grouped area rows to showAreaGroups.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.contract;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicCityAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicEBikeAreaSelectGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

import java.util.List;

public interface BikeSelectAreaPresenter extends ActivityLifecycle {

    /**
     * The filter may be null, which the implementation treats as no earlier choice.
     */
    void loadAreaList(ElectricBikeMonitorMapFilter filter);

    interface BikeSelectAreaView extends ActivityView, ErrorView, LoadingView, MessageView {

        /**
         * The item may be null when the response carries no city.
         */
        void showCityItem(BusinessScenicCityAreaConditionItem cityAreaConditionItem);

        void showAreaGroups(List<BusinessScenicEBikeAreaSelectGroupItem> groupItemList);
    }
}
