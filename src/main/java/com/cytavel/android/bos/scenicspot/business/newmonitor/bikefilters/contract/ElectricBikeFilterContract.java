package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.scenicspot.base.mvp.BasePresenter;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

import java.util.List;

/**
 * Contract the electric bike filter page uses to reach its presenter. Groups 1, 2, 3 and 6 are
 * flat selectable lists. Groups 4 and 5 are grouped items.
 */
public interface ElectricBikeFilterContract extends BasePresenter {

    void reloadFilters();

    List<SelectItemData> getThirdGroupItems();
    List<SelectItemData> getSecondGroupItems();

    List<SelectItemData> getFirstGroupItems();

    List<SelectItemData> getSixthGroupItems();

    /**
     * Grouped items for group 4. The fragment routes only indices 4 and 5 to these two getters.
     */
    List<ElectricBikeFilterGroupItem> getFourthGroupItems();

    List<ElectricBikeFilterGroupItem> getFifthGroupItems();


    ElectricBikeMonitorMapFilter getFilter();

    interface View extends ActivityView, ErrorView, LoadingView, MessageView {
        /**
         * groupIndex tells the view which page the group belongs to.
         */
        void showFilterGroup(ScreeningFilterGroup group, int groupIndex, List<SelectItemData> items);
    }

}
