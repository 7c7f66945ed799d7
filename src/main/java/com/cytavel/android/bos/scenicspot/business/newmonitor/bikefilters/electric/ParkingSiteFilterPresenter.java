/*
 * Presenter that builds the option lists for the parking-site filter panel and works out which
 * entries start selected. Both vehicle-count lists are filled from the values of the vehicle count
 * enum. The heat-type list is fixed at all, hot, warm and cold, with tags 0, 3, 2 and 1. A
 * two-entry site category list is also fixed. loadFilters fills these lists from the filter given
 * to the constructor. The select methods and reloadFilters only search those lists, so they do
 * nothing or fall back to index 0 until loadFilters has run. Each selection goes to the view under
 * a group number: 1 for faulty vehicles, 2 for low battery, 3 for heat type.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric;

import android.content.Context;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ElectricBikeParkingSiteVehicleCountCondition;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract.ParkingSiteFilterContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.scenicspot.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParkingSiteFilterPresenter extends LoginRequiredPresenter implements
        ParkingSiteFilterContract {

    /**
     * Each item's tag holds its filter value as a boxed int, which the searches below cast back.
     */
    private List<SelectItemData> outOfWorkItems = new ArrayList<>();
    private List<SelectItemData> lowerElecItems = new ArrayList<>();
    private List<SelectItemData> heatTypeItems = new ArrayList<>();
    private List<SelectItemData> deathSiteItems = new ArrayList<>();

    private ParkingSiteFilterContract.View view;

    /**
     * Holds positions in deathSiteItems, not the filter's raw tag values.
     */
    private Set<Integer> serviceTagTypes = new HashSet<>();
    private ElectricBikeMonitorMapFilter filter;

    public ParkingSiteFilterPresenter(Context context,
            ElectricBikeMonitorMapFilter filter,
            ParkingSiteFilterContract.View view) {
        super(context, view);
        this.view = view;
        this.filter = filter;
    }

    @Override
    public void selectFaultVehicleCount(int type) {
        // Without the lists from loadFilters there is nothing to search, and the view is not
        // updated.
        if (CollectionUtils.isEmpty(outOfWorkItems)) {
            return;
        }
        boolean shouldFindMinValue = false;
        int selectedPosition = 0;
        // An exact tag match wins, and later smaller tags are ignored after it. With no exact
        // match, the last item whose tag is below type is chosen. For example, with tags 0, 5 and
        // 10, type 7 picks index 1, type 10 picks index 2, and type -1 keeps index 0.
        for (int i = 0; i < outOfWorkItems.size(); i++) {
            SelectItemData itemData = outOfWorkItems.get(i);
            int value = (int) itemData.getTag();
            if (type == value) {
                selectedPosition = i;
                shouldFindMinValue = true;
            } else if (!shouldFindMinValue && type > value) {
                selectedPosition = i;
            }
        }
        // The raw type is passed along with the index, so the view keeps the requested value even
        // when no option matches it exactly.
        view.updateSelectedIndex(1, selectedPosition, type);
    }

    @Override
    public void selectStationType(int type) {
        if (CollectionUtils.isEmpty(heatTypeItems)) {
            return;
        }
        int selectedPosition = 0;
        // Only exact matches count, and the last one wins. An unknown type leaves index 0, the
        // "all" entry.
        for (int i = 0; i < heatTypeItems.size(); i++) {
            SelectItemData itemData = heatTypeItems.get(i);
            int value = (int) itemData.getTag();
            if (type == value) {
                selectedPosition = i;
            }
        }
        view.updateSelectedIndex(3, selectedPosition, type);
    }

    @Override
    public void selectLackElectricityCount(int ebike) {
        if (CollectionUtils.isEmpty(lowerElecItems)) {
            return;
        }
        boolean shouldFindMinValue = false;
        int selectedPosition = 0;
        // Same nearest-lower search as selectFaultVehicleCount, applied to the low-battery list.
        for (int i = 0; i < lowerElecItems.size(); i++) {
            SelectItemData itemData = lowerElecItems.get(i);
            int value = (int) itemData.getTag();
            if (ebike == value) {
                selectedPosition = i;
                shouldFindMinValue = true;
            } else if (!shouldFindMinValue && ebike > value) {
                selectedPosition = i;
            }
        }
        view.updateSelectedIndex(2, selectedPosition, ebike);
    }

    @Override
    public void loadFilters() {
        ElectricBikeParkingSiteVehicleCountCondition[] vehicleCountConditions = ElectricBikeParkingSiteVehicleCountCondition
                .values();
        // Returning here skips the clear calls below, so lists from an earlier load stay as they
        // were.
        if (CollectionUtils.isEmpty(vehicleCountConditions)) {
            return;
        }
        outOfWorkItems.clear();
        lowerElecItems.clear();
        heatTypeItems.clear();
        deathSiteItems.clear();
        serviceTagTypes.clear();
        // Both defaults start at the ALL value and are replaced only by non-null values from the
        // filter.
        int outOfWorkMax = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
        int outOfWorkMin = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
        int defaultOutOfWork = outOfWorkMax;
        int defaultLowerElec = outOfWorkMin;
        if (filter != null && filter.getOutOfWork() != null) {
            defaultOutOfWork = filter.getOutOfWork();
        }
        if (filter != null && filter.getLowerElec() != null) {
            defaultLowerElec = filter.getLowerElec();
        }
        if (filter != null && !CollectionUtils.isEmpty(filter.getSerViceTagType())) {
            for (Integer tagType : filter.getSerViceTagType()) {
                // Filter tag 1 maps to position 0 and tag 2 to position 1, matching the order of
                // deathSiteItems below. Any other tag is dropped.
                if (tagType == 1) {
                    serviceTagTypes.add(0);
                } else if (tagType == 2) {
                    serviceTagTypes.add(1);
                }
            }
        }

        int outOfWorkDefaultIndex = 0;
        int lowerElecDefaultIndex = 0;
        int heatTypeDefaultIndex = 0;
        boolean shouldFindOutOfWorkMin = false;
        boolean shouldFindLowerElecMin = false;
        int heatType = 0;
        if (filter != null) {
            heatType = filter.getHeatType();
        }
        // Both vehicle-count lists are built from the same enum entries, so their indexes line up.
        // Each default index uses the same exact-or-nearest-lower rule as the select methods.
        for (int i = 0; i < vehicleCountConditions.length; i++) {
            ElectricBikeParkingSiteVehicleCountCondition conditions = vehicleCountConditions[i];
            outOfWorkItems
                    .add(new SelectItemData(conditions.getText(), (conditions.getValue())));
            lowerElecItems
                    .add(new SelectItemData(conditions.getText(), (conditions.getValue())));
            //计算故障车筛选类别默认值
            if (defaultOutOfWork == conditions.getValue()) {
                outOfWorkDefaultIndex = i;
                shouldFindOutOfWorkMin = true;
            } else if (!shouldFindOutOfWorkMin && defaultOutOfWork > conditions.getValue()) {
                outOfWorkDefaultIndex = i;
            }
            //计算低电量车筛选类别默认值
            if (defaultLowerElec == conditions.getValue()) {
                lowerElecDefaultIndex = i;
                shouldFindLowerElecMin = true;
            } else if (!shouldFindLowerElecMin && defaultLowerElec > conditions.getValue()) {
                lowerElecDefaultIndex = i;
            }
        }
        // The display order is not the tag order. Tag 0 stands for all and sits first, which is
        // why an unmatched heat type falls back to the first entry.
        heatTypeItems.add(
                new SelectItemData(getString(R.string.all), 0));
        heatTypeItems.add(new SelectItemData(getString(R.string.business_scenic_hot_point),
                3));
        heatTypeItems.add(new SelectItemData(getString(R.string.business_scenic_warm_point),
                2));
        heatTypeItems.add(new SelectItemData(getString(R.string.business_scenic_cold_point),
                1));
        for (int j = 0; j < heatTypeItems.size(); j++) {
            SelectItemData itemData = heatTypeItems.get(j);
            int value = (int) itemData.getTag();
            if (heatType == value) {
                heatTypeDefaultIndex = j;
            }
        }
        deathSiteItems.add(
                new SelectItemData(getString(R.string.ebike_schedule_city_manager_control), 1));
        deathSiteItems.add(new SelectItemData(
                getString(R.string.business_scenic_park_point_death_site), 2));
        // The view receives the raw default values as well as the indexes, because a default may
        // fall between options.
        view.showFilters(outOfWorkItems, lowerElecItems, heatTypeItems, deathSiteItems,
                defaultOutOfWork, defaultLowerElec, outOfWorkDefaultIndex, lowerElecDefaultIndex,
                heatTypeDefaultIndex, serviceTagTypes);
    }

    @Override
    public void reloadFilters() {
        // Restores the panel to the ALL value for every group. It changes only the view state, not
        // the stored filter.
        int allType = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
        int outOfWorkIndex = 0;
        int lowerElecIndex = 0;
        int heatTypeIndex = 0;
        if (!CollectionUtils.isEmpty(outOfWorkItems)) {
            for (int i = 0; i < outOfWorkItems.size(); i++) {
                SelectItemData itemData = outOfWorkItems.get(i);
                int value = (int) itemData.getTag();
                // This loop stops at the first match, while the two loops below keep the last
                // match. The results differ only when a tag occurs more than once.
                if (value == allType) {
                    outOfWorkIndex = i;
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(lowerElecItems)) {
            for (int i = 0; i < lowerElecItems.size(); i++) {
                SelectItemData itemData = lowerElecItems.get(i);
                int value = (int) itemData.getTag();
                if (value == allType) {
                    lowerElecIndex = i;
                }
            }
        }
        if (!CollectionUtils.isEmpty(heatTypeItems)) {
            for (int i = 0; i < heatTypeItems.size(); i++) {
                SelectItemData itemData = heatTypeItems.get(i);
                int value = (int) itemData.getTag();
                // Heat tags are compared with the ALL value too. If none of them equals it, the
                // index stays 0, the "all" entry.
                if (value == allType) {
                    heatTypeIndex = i;
                }
            }
        }
        // Clearing the set leaves no site category selected when the view redraws.
        serviceTagTypes.clear();
        view.showFilters(outOfWorkItems, lowerElecItems, heatTypeItems, deathSiteItems, allType,
                allType, outOfWorkIndex, lowerElecIndex, heatTypeIndex, serviceTagTypes);
    }
}
