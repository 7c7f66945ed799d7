/*
 * Builds the option groups of a parking-site filter panel and works out which option in each group
 * is selected. There are two vehicle-count groups, a heat-type group and park tags. resetSelection
 * rebuilds every list from the current filter and sends all groups with their selected indexes to
 * the view. selectTab, toggleTab and deselectTab turn a chosen value into an index for groups 1, 2
 * and 3. confirmSelection redisplays everything set to the ALL value with no tags. The lists are
 * filled only by resetSelection, so the other methods show nothing until it has run.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.content.Context;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfoTypes;
import com.cytavel.android.bos.moped.config.screening.electricbike.ElectricBikeParkingSiteVehicleCountCondition;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.FilterSelectContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParkingSiteFilterPresenter extends BaseLoginPresenter implements FilterSelectContract {

    private FilterSelectContract.FilterSelectView view;
    /**
     * Groups 1 and 2 have the same entries, built as separate objects in two lists. Group 1 is
     * matched against the filter's out-of-work count and group 2 against its lower-elec count.
     */
    private List<SelectItemData> vehicleCountItems = new ArrayList<>();
    private List<SelectItemData> vehicleCountItemsCopy = new ArrayList<>();
    private List<SelectItemData> hotTypeItems = new ArrayList<>();
    private List<SelectItemData> parkTagItems = new ArrayList<>();
    private Set<Integer> selectedTagTypes = new HashSet<>();

    private ElectricBikeMonitorMapFilter filter;


    public ParkingSiteFilterPresenter(Context context, ElectricBikeMonitorMapFilter filter, FilterSelectContract.FilterSelectView view) {
        super(context, view);
        this.view = view;
        this.filter = filter;
    }

    @Override
    public void resetSelection() {
        ElectricBikeParkingSiteVehicleCountCondition[] types = ElectricBikeParkingSiteVehicleCountCondition.values();
        if (CollectionUtils.isEmpty(types) == false) {
            vehicleCountItems.clear();
            vehicleCountItemsCopy.clear();
            hotTypeItems.clear();
            parkTagItems.clear();
            selectedTagTypes.clear();
            int fullCount = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
            int lowestCount = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
            // Each count falls back to the ALL value when the filter or its value is null.
            int reachedCount = filter != null && filter.getOutOfWork() != null ? filter.getOutOfWork() : fullCount;
            int lowestReachedCount = filter != null && filter.getLowerElec() != null ? filter.getLowerElec() : lowestCount;

            // Service tag types 1, 2, 4, 5 and 6 become 0, 1, 2, 3 and 4. Any other value, such as
            // 3, is dropped.
            if (null != filter && !CollectionUtils.isEmpty(filter.getSerViceTagType())) {
                for (Integer tagType : filter.getSerViceTagType()) {
                    if (tagType == 1) {
                        selectedTagTypes.add(0);
                    } else if (tagType == 2) {
                        selectedTagTypes.add(1);
                    } else if (tagType == 4) {
                        selectedTagTypes.add(2);
                    } else if (tagType == 5) {
                        selectedTagTypes.add(3);
                    } else if (tagType == 6) {
                        selectedTagTypes.add(4);
                    }
                }
            }

            boolean checkFullCount = false;
            boolean checkZeroCount = false;
            int hotType = 0;
            // The heat type is read only when the lower-elec value is set. Otherwise it stays 0,
            // the "all" entry.
            if (filter != null && filter.getLowerElec() != null) {
                hotType = filter.getHeatType();
            }
            int fullIndex = 0;
            int zeroIndex = 0;
            for (int i = 0; i < types.length; i++) {
                ElectricBikeParkingSiteVehicleCountCondition item = types[i];
                vehicleCountItems.add(new SelectItemData(item.getText(), item.getValue()));
                vehicleCountItemsCopy.add(new SelectItemData(item.getText(), item.getValue()));

                //不可用车辆数
                if (reachedCount == item.getValue()) {
                    checkFullCount = true;
                    fullIndex = i;
                } else if (!checkFullCount && reachedCount > item.getValue()) {
                    fullIndex = i;
                }

                //低电车辆数
                if (lowestReachedCount == item.getValue()) {
                    checkZeroCount = true;
                    zeroIndex = i;
                } else if (!checkZeroCount && lowestReachedCount > item.getValue()) {
                    zeroIndex = i;
                }
            }
            //全部
            hotTypeItems.add(new SelectItemData(getString(R.string.all), 0));
            //热点
            hotTypeItems.add(new SelectItemData(getString(R.string.business_moped_hot_point), 3));
            //温点
            hotTypeItems.add(new SelectItemData(getString(R.string.business_moped_warm_point), 2));
            //冷点
            hotTypeItems.add(new SelectItemData(getString(R.string.business_moped_cold_point), 1));
            int hotIndex = 0;
            for (int j = 0; j < hotTypeItems.size(); j++) {
                // The last equal tag wins. With no match the index stays 0.
                if (hotType == (int) hotTypeItems.get(j).getTag()) {
                    hotIndex = j;
                }
            }

            List<ParkTagInfo> tagInfos = ParkTagInfoTypes.values();
            for (ParkTagInfo tagInfo : tagInfos) {
                parkTagItems.add(new SelectItemData(tagInfo.getTagName(), tagInfo.getTagType()));
            }

            view.showFilterGroups(vehicleCountItems, vehicleCountItemsCopy, hotTypeItems, parkTagItems,
                    reachedCount, lowestReachedCount, fullIndex, zeroIndex, hotIndex, selectedTagTypes);
        }
    }

    @Override
    public void selectTab(int countType) {
        // Same index rule as resetSelection, applied to group 1. The view receives group number 1,
        // the index and the raw value.
        if (CollectionUtils.isEmpty(vehicleCountItems) == false) {
            boolean finded = false;
            int index = 0;
            for (int i = 0; i < vehicleCountItems.size(); i++) {
                int tag = (int) vehicleCountItems.get(i).getTag();
                if (countType == tag) {
                    finded = true;
                    index = i;
                } else if (!finded && countType > tag) {
                    index = i;
                }
            }
            view.showSelectedCounts(1, index, countType);
        }
    }

    @Override
    public void confirmSelection() {
        // Finds the index of the ALL value in each list. The first list stops at the first match,
        // and the others keep the last match. A list with no match, or an empty list, gives 0. The
        // filter itself is not changed.
        int allType = ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue();
        int fullSelectIndex = 0;
        if (CollectionUtils.isEmpty(vehicleCountItems) == false) {
            for (int i = 0; i < vehicleCountItems.size(); i++) {
                int tag = (int) vehicleCountItems.get(i).getTag();
                if (tag == allType) {
                    fullSelectIndex = i;
                    break;
                }
            }
        }
        int ZeroSelectIndex = 0;
        if (CollectionUtils.isEmpty(vehicleCountItemsCopy) == false) {
            for (int i = 0; i < vehicleCountItemsCopy.size(); i++) {
                int tag = (int) vehicleCountItemsCopy.get(i).getTag();
                if (tag == allType) {
                    ZeroSelectIndex = i;
                }
            }
        }

        int hotSelectIndex = 0;
        if (CollectionUtils.isEmpty(hotTypeItems) == false) {
            for (int i = 0; i < hotTypeItems.size(); i++) {
                int tag = (int) hotTypeItems.get(i).getTag();
                if (tag == allType) {
                    hotSelectIndex = i;
                }
            }
        }

        // Cleared so that no park tag shows as selected after the reset.
        selectedTagTypes.clear();
        view.showFilterGroups(vehicleCountItems, vehicleCountItemsCopy, hotTypeItems, parkTagItems,
                allType, allType, fullSelectIndex, ZeroSelectIndex, hotSelectIndex, selectedTagTypes);
    }

    @Override
    public void deselectTab(int hotType) {
        // Heat types use exact matches only, with no nearest-lower fallback. An unknown value
        // selects index 0.
        if (CollectionUtils.isEmpty(hotTypeItems) == false) {
            int index = 0;
            for (int i = 0; i < hotTypeItems.size(); i++) {
                int tag = (int) hotTypeItems.get(i).getTag();
                if (hotType == tag) {
                    index = i;
                }
            }
            view.showSelectedCounts(3, index, hotType);
        }
    }

    @Override
    public void toggleTab(int hotType) {
        // Uses the nearest-lower rule of selectTab on the second count list, and reports to the
        // view as group 2.
        if (CollectionUtils.isEmpty(vehicleCountItemsCopy) == false) {
            boolean finded = false;
            int index = 0;
            for (int i = 0; i < vehicleCountItemsCopy.size(); i++) {
                int tag = (int) vehicleCountItemsCopy.get(i).getTag();
                if (hotType == tag) {
                    finded = true;
                    index = i;
                } else if (!finded && hotType > tag) {
                    index = i;
                }
            }
            view.showSelectedCounts(2, index, hotType);
        }
    }
}
