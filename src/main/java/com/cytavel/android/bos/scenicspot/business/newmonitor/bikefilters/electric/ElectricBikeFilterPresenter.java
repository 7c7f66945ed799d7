/*
 * Builds the option lists for an electric-bike map filter panel, and marks each option as selected
 * when its id appears in the matching list of the current ElectricBikeMonitorMapFilter. Most lists
 * come from local enums. Their first constant is skipped, and an "all" entry is inserted at the
 * head instead; that entry is checked only when every other entry is checked. getFirstGroupItems
 * returns three groups at once, two of them empty, and starts two network requests. Their
 * callbacks later push the exception-tag and lost-bike groups to the view through showFilterGroup.
 * After resetFilters drops the filter, no entry is marked from it.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric;

import android.content.Context;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.callback.FilterCallback;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ElectricBikeScreenBikeIdleDayStatus;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ParkAreaRangeSelect;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.RangeSelect;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ScreenBikeLossTimeStatus;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ScreeningBikeStatus;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ScreeningSpecialBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract.ElectricBikeFilterContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeTag;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.EvBikeRangeBean;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetEvAllTagsRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetEvBikeRangeRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvAllTagsResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvBikeRangeResponse;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the filter panel. The view given at construction receives the loading state and
 * the groups built asynchronously, while the synchronous getters hand their lists straight back to
 * the caller.
 */
public class ElectricBikeFilterPresenter extends LoginRequiredPresenter
        implements FilterCallback, ElectricBikeFilterContract {
    /**
     * Handle of the range request, kept so that a later loadRemoteFilters call or onDestroy can
     * cancel it and clear the handle.
     */
    private Task requestTask;
    private ElectricBikeFilterContract.View filterView;
    /**
     * Read only by getFaultVehicleItems, where the value 2 keeps the OVER_AREA option in the list.
     */
    private int filterType;
    /**
     * Current selections. Each builder reads one of its id lists to preselect items, and null
     * means nothing is preselected.
     */
    private ElectricBikeMonitorMapFilter filter;

    /**
     * The view goes to the base class and is also kept as filterView for the callbacks. The filter
     * may be null.
     */
    public ElectricBikeFilterPresenter(Context context, int filterType, ElectricBikeMonitorMapFilter filter, ElectricBikeFilterContract.View view) {
        super(context, view);
        this.filterView = view;
        this.filterType = filterType;
        this.filter = filter;
    }

    /**
     * Starts the two remote requests behind the exception-tag and lost-bike groups and returns at
     * once. Results reach the view only through the callbacks, and each success callback hides the
     * loading indicator shown here.
     */
    private void loadRemoteFilters() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id for Matrix
        // method tracing. Every exit of these methods passes the matching o call.
        AppMethodBeat.i(2584);
        filterView.showLoading();
        // Cancelling the earlier range request first stops two range requests from this presenter
        // running at the same time.
        if (requestTask != null) {
            requestTask.cancel();
            requestTask = null;
        }
        requestTask = new GetEvBikeRangeRequest().buildCmd(context, new ApiCallbackAdapter<GetEvBikeRangeResponse>(this) {
            @Override
            public void handleSuccess(GetEvBikeRangeResponse response) {
                AppMethodBeat.i(2573);
                filterView.hideLoading();
                // Server ranges come first, followed by the local loss-time constants, so the
                // group mixes both kinds. Both are matched against the same filter.getMissTimes
                // list.
                if (!CollectionUtils.isEmpty(response.getData())) {
                    List<SelectItemData> selectDataList = new ArrayList<>();
                    // Without a filter, selectedIds stays null. The isEmpty check then skips
                    // contains, so no item is preselected.
                    List<Integer> selectedIds = null;
                    if (filter != null) {
                        selectedIds = filter.getMissTimes();
                    }
                    int selectCount = 0;
                    for (EvBikeRangeBean item : response.getData()) {
                        SelectItemData selectItemData = new SelectItemData(item.getName(), item.getId());
                        if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(item.getId())) {
                            selectItemData.setSelected(true);
                        }
                        if (selectItemData.isSelected()) {
                            selectCount++;
                        }
                        selectDataList.add(selectItemData);
                    }
                    ScreenBikeLossTimeStatus[] timeStatuses = ScreenBikeLossTimeStatus.values();
                    if (!CollectionUtils.isEmpty(timeStatuses)) {
                        // The loop starts at index 1 and skips the first constant; the ALL
                        // constant is inserted separately at the head below.
                        for (int i = 1; i < timeStatuses.length; i++) {
                            ScreenBikeLossTimeStatus s = timeStatuses[i];
                            SelectItemData selectItemData = new SelectItemData(s.text, s.value);
                            if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(s.value)) {
                                selectItemData.setSelected(true);
                            }
                            if (selectItemData.isSelected()) {
                                selectCount++;
                            }
                            selectDataList.add(selectItemData);
                        }
                    }
                    // The list size is read before the insert, so "all" is checked only when every
                    // entry above it was selected. With 5 entries and 5 matches, 5 == 5 gives
                    // true; with 4 matches it gives false. The count passed to the view does not
                    // include the "all" entry.
                    selectDataList.add(0, new SelectItemData(ScreenBikeLossTimeStatus.ALL.text, ScreenBikeLossTimeStatus.ALL.value, selectCount == selectDataList.size() ? true : false));
                    filterView.showFilterGroup(ScreeningFilterGroup.LOST_BIKES, selectCount, selectDataList);
                } else {
                    // An empty server list falls back to the local loss-time options alone, so the
                    // lost-bike group is still shown.
                    loadLostBikeFilters();
                }
                AppMethodBeat.o(2573);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AppMethodBeat.i(2574);
                // After the adapter's own failure handling, the local options are used, so a
                // failed request still fills the lost-bike group.
                super.onFailed(errCode, errMsg);
                loadLostBikeFilters();
                AppMethodBeat.o(2574);
            }
        });
        requestTask.execute();

        // This request is fired without waiting for the range request. The two callbacks can
        // arrive in either order, and each one updates only its own group.
        new GetEvAllTagsRequest().buildCmd(context, new ApiCallbackAdapter<GetEvAllTagsResponse>(this) {
            @Override
            public void handleSuccess(GetEvAllTagsResponse response) {
                AppMethodBeat.i(2576);
                filterView.hideLoading();
                List<SelectItemData> selectDataList = new ArrayList<>();
                int selectCount = 0;
                // An empty tag list still reaches the view below, as an empty group with count 0
                // and no "all" entry.
                if (!CollectionUtils.isEmpty(response.getData())) {
                    List<Integer> selectedIds = null;
                    if (filter != null) {
                        selectedIds = filter.getAlertTypes();
                    }
                    for (ElectricBikeTag item : response.getData()) {
                        SelectItemData selectItemData = new SelectItemData(item.getName(), item.getCode());
                        if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(item.getCode())) {
                            selectItemData.setSelected(true);
                        }
                        if (selectItemData.isSelected()) {
                            selectCount++;
                        }
                        // A tag gets the fault marker only when isfault equals 1; any other value
                        // leaves it off.
                        selectItemData.setShowFaultTag(item.getIsfault() == 1);
                        selectDataList.add(selectItemData);
                    }
                    // Here the "all" entry uses id 0 and a resource string, not an enum constant
                    // as the local lists do. The same size-before-insert rule decides whether it
                    // is checked.
                    selectDataList.add(0, new SelectItemData(ResourceUtils.getString(AppResources.string.all),
                            0, selectCount == selectDataList.size() ? true : false));
                }

                filterView.showFilterGroup(ScreeningFilterGroup.EXCEPTION_TAG, selectCount, selectDataList);
                AppMethodBeat.o(2576);
            }
        }).execute();
        AppMethodBeat.o(2584);
    }

    /**
     * Local fallback for the lost-bike group. It builds the same loss-time entries that the
     * success path appends after the server ranges, but with no server entries. If values() is
     * empty, no group is shown at all.
     */
    private void loadLostBikeFilters() {
        AppMethodBeat.i(2585);
        ScreenBikeLossTimeStatus[] timeStatuses = ScreenBikeLossTimeStatus.values();
        if (!CollectionUtils.isEmpty(timeStatuses)) {
            List<SelectItemData> selectDataList = new ArrayList<>();
            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getMissTimes();
            }
            int selectCount = 0;
            for (int i = 1; i < timeStatuses.length; i++) {
                ScreenBikeLossTimeStatus s = timeStatuses[i];
                SelectItemData selectItemData = new SelectItemData(s.text, s.value);
                if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(s.value)) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                selectDataList.add(selectItemData);
            }
            selectDataList.add(0, new SelectItemData(ScreenBikeLossTimeStatus.ALL.text, ScreenBikeLossTimeStatus.ALL.value, selectCount == selectDataList.size() ? true : false));
            filterView.showFilterGroup(ScreeningFilterGroup.LOST_BIKES, selectCount, selectDataList);
        }
        AppMethodBeat.o(2585);
    }

    /**
     * Builds the three first-page groups in display order. The exception-tag and lost-bike groups
     * start empty with count 0; the remote callbacks later report them through showFilterGroup,
     * keyed by the same group constants. The idle-days group is filled here from the local enum
     * and filter.getNoUseTimes.
     */
    private List<ElectricBikeFilterGroupItem> buildFilterGroups() {
        AppMethodBeat.i(2586);
        List<ElectricBikeFilterGroupItem> groupItems = new ArrayList<>();
        //异常车辆标签
        ElectricBikeFilterGroupItem groupItem1 = new ElectricBikeFilterGroupItem(ScreeningFilterGroup.EXCEPTION_TAG);
        groupItem1.setSubFilterItmes(new ArrayList<SelectItemData>());
        groupItem1.setSelectedCount(0);
        groupItems.add(groupItem1);
        //长时间未骑行车辆
        ElectricBikeFilterGroupItem groupItem2 = new ElectricBikeFilterGroupItem(ScreeningFilterGroup.LONG_TIME_NOT_RIDING);
        ElectricBikeScreenBikeIdleDayStatus[] statuses = ElectricBikeScreenBikeIdleDayStatus.values();
        if (!CollectionUtils.isEmpty(statuses)) {
            List<Integer> values = null;
            if (filter != null) {
                values = filter.getNoUseTimes();
            }
            List<SelectItemData> selectDataList = new ArrayList<>();
            int selectCount = 0;
            for (int i = 1; i < statuses.length; i++) {
                ElectricBikeScreenBikeIdleDayStatus s = statuses[i];
                SelectItemData selectItemData = new SelectItemData(s.getText(), s.getValue());
                if (!CollectionUtils.isEmpty(values) && values.contains(s.getValue())) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                selectDataList.add(selectItemData);
            }
            selectDataList.add(0, new SelectItemData(ElectricBikeScreenBikeIdleDayStatus.ALL.getText(), ElectricBikeScreenBikeIdleDayStatus.ALL.getValue(), selectCount == selectDataList.size() ? true : false));
            groupItem2.setSubFilterItmes(selectDataList);
            // The selected count does not include the "all" entry, which matches the counts the
            // remote callbacks report.
            groupItem2.setSelectedCount(selectCount);
        }
        groupItems.add(groupItem2);
        ElectricBikeFilterGroupItem groupItem3 = new ElectricBikeFilterGroupItem(ScreeningFilterGroup.LOST_BIKES);
        // Only the lost-bike group gets the fault flag here.
        groupItem3.setFaultFlag(true);
        groupItem3.setSubFilterItmes(new ArrayList<SelectItemData>());
        groupItem3.setSelectedCount(0);
        groupItems.add(groupItem3);
        AppMethodBeat.o(2586);
        return groupItems;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(2587);
        // The base class is torn down first. Then the tracked range request is cancelled and its
        // handle cleared, so a repeated call does nothing more.
        super.onDestroy();
        if (requestTask != null) {
            requestTask.cancel();
            requestTask = null;
        }
        AppMethodBeat.o(2587);
    }

    @Override
    public void resetFilters() {
        // Only the reference is dropped. Lists already built keep their flags, and lists built
        // afterwards have nothing preselected from a filter; getFilter then returns null.
        filter = null;
    }

    @Override
    public List<SelectItemData> getStationTypeItems() {
        AppMethodBeat.i(2578);
        RangeSelect[] fieldRanges = RangeSelect.values();
        List<SelectItemData> fieldRangeDataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fieldRanges)) {
            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getFieldRange();
            }
            int selectCount = 0;
            for (int i = 1; i < fieldRanges.length; i++) {
                RangeSelect r = fieldRanges[i];
                SelectItemData selectItemData = new SelectItemData(r.getTitle(), r.getValue());
                if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(r.getValue())) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                fieldRangeDataList.add(selectItemData);
            }
            // As elsewhere, "all" is checked only when the count equals the list size before the
            // insert. For example, 3 entries with 3 selected gives a 4-item list headed by a
            // checked "all".
            fieldRangeDataList.add(0, new SelectItemData(RangeSelect.ALL.getTitle(), RangeSelect.ALL.getValue(),
                    selectCount == fieldRangeDataList.size() ? true : false));
        }
        AppMethodBeat.o(2578);
        return fieldRangeDataList;
    }

    @Override
    public ElectricBikeMonitorMapFilter getFilter() {
        // Returns the live filter reference, which is null after resetFilters or when none was
        // given.
        return filter;
    }

    @Override
    public List<SelectItemData> getLackElectricityItems() {
        AppMethodBeat.i(2579);
        ScreeningBikeStatus[] bikeStatuses = ScreeningBikeStatus.values();
        List<SelectItemData> bikeStatusDataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bikeStatuses)) {
            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getBikeStatus();
            }
            int selectCount = 0;
            for (int i = 1; i < bikeStatuses.length; i++) {
                ScreeningBikeStatus b = bikeStatuses[i];
                SelectItemData selectItemData = new SelectItemData(b.text, b.code);
                if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(b.code)) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                bikeStatusDataList.add(selectItemData);
            }
            bikeStatusDataList.add(0, new SelectItemData(ScreeningBikeStatus.ALL.text, ScreeningBikeStatus.ALL.code,
                    selectCount == bikeStatusDataList.size() ? true : false));
        }

        AppMethodBeat.o(2579);
        return bikeStatusDataList;
    }

    @Override
    public List<SelectItemData> getFaultVehicleItems() {
        AppMethodBeat.i(2580);
        ScreeningSpecialBike[] specialBikeStatuses = ScreeningSpecialBike.values();
        List<SelectItemData> vehicleDataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(specialBikeStatuses)) {

            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getAbnormalTypes();
            }
            int selectCount = 0;
            for (int i = 1; i < specialBikeStatuses.length; i++) {
                ScreeningSpecialBike s = specialBikeStatuses[i];
                // OVER_AREA is listed only when filterType is 2; every other constant after the
                // first is listed. A skipped constant never reaches the list, so the "all" check
                // compares against the shorter size. For example, 4 listed entries with 4 selected
                // still checks "all", even if OVER_AREA's id is in the filter.
                if ((filterType == 2 || !ScreeningSpecialBike.OVER_AREA.equals(s))) {
                    SelectItemData selectItemData = new SelectItemData(s.getText(), s.getValue());
                    if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(s.getValue())) {
                        selectItemData.setSelected(true);
                    }
                    if (selectItemData.isSelected()) {
                        selectCount++;
                    }
                    vehicleDataList.add(selectItemData);
                }

            }
            vehicleDataList.add(0, new SelectItemData(ScreeningSpecialBike.ALL.getText(), ScreeningSpecialBike.ALL.getValue(),
                    selectCount == vehicleDataList.size() ? true : false));
        }
        AppMethodBeat.o(2580);
        return vehicleDataList;
    }

    @Override
    public List<ElectricBikeFilterGroupItem> getFirstGroupItems() {
        AppMethodBeat.i(2581);
        loadRemoteFilters();
        List<ElectricBikeFilterGroupItem> filterGroupItems = buildFilterGroups();
        AppMethodBeat.o(2581);
        return filterGroupItems;
    }

    @Override
    public List<SelectItemData> getServiceTagItems() {
        AppMethodBeat.i(2582);
        ParkAreaRangeSelect[] areaRanges = ParkAreaRangeSelect.values();
        List<SelectItemData> areaRangeDataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(areaRanges)) {

            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getAreaRange();
            }
            int selectCount = 0;
            for (int i = 1; i < areaRanges.length; i++) {
                ParkAreaRangeSelect s = areaRanges[i];
                SelectItemData selectItemData = new SelectItemData(s.getTitle(), s.getValue());
                if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(s.getValue())) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                areaRangeDataList.add(selectItemData);
            }
            areaRangeDataList.add(0, new SelectItemData(RangeSelect.ALL.getTitle(), RangeSelect.ALL.getValue(),
                    selectCount == areaRangeDataList.size() ? true : false));
        }
        AppMethodBeat.o(2582);
        return areaRangeDataList;
    }

    @Override
    public List<ElectricBikeFilterGroupItem> getSecondGroupItems() {
        AppMethodBeat.i(2583);
        List<ElectricBikeFilterGroupItem> groupItems = new ArrayList<>();
        //车辆状态
        ElectricBikeFilterGroupItem groupItem = new ElectricBikeFilterGroupItem(ScreeningFilterGroup.VEHICLE_STATUS);
        ScreeningBikeStatus[] statuses = ScreeningBikeStatus.values();
        if (!CollectionUtils.isEmpty(statuses)) {
            List<Integer> selectedIds = null;
            if (filter != null) {
                selectedIds = filter.getBikeStatus();
            }
            List<SelectItemData> selectDataList = new ArrayList<>();
            int selectCount = 0;
            for (int i = 1; i < statuses.length; i++) {
                ScreeningBikeStatus s = statuses[i];
                SelectItemData selectItemData = new SelectItemData(s.text, s.code);
                if (!CollectionUtils.isEmpty(selectedIds) && selectedIds.contains(s.code)) {
                    selectItemData.setSelected(true);
                }
                if (selectItemData.isSelected()) {
                    selectCount++;
                }
                selectDataList.add(selectItemData);
            }
            selectDataList.add(0, new SelectItemData(ScreeningBikeStatus.ALL.text, ScreeningBikeStatus.ALL.code,
                    selectCount == selectDataList.size() ? true : false));
            // The count set on the group does not include the "all" entry, consistent with the
            // other groups.
            groupItem.setSubFilterItmes(selectDataList);
            groupItem.setSelectedCount(selectCount);
        }
        groupItems.add(groupItem);

        AppMethodBeat.o(2583);
        return groupItems;
    }
}
