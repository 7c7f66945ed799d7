/*
 * Drives a paged list of zero-power bikes for one city and creation time, plus the filters and
 * screens around it. The status filter, area filter, sort order and page index are fields that
 * loadZeroElecBikes reads into each request, so setters affect only the next load. loadStatusItems
 * has to run before selectStatus, which looks items up by position. Pages are fetched 20 at a
 * time: refreshes and sort changes restart at page 1, while resetList requests whichever page
 * comes next. Other actions open the bike detail or map screen, fetch the user's operable areas,
 * or only record tracking events.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.map;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity.LostBikeMapActivity;
import com.cytavel.android.bos.moped.business.zeroelecwarning.model.request.GetZeroElecBikesByListRequest;
import com.cytavel.android.bos.moped.business.zeroelecwarning.model.response.ZeroElecBikesByListResponse;
import com.cytavel.android.bos.moped.business.zeroelecwarning.view2.ZeroElecWarningView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.model.api.request.electricbikemark.GetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.moped.model.api.response.GetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.moped.model.entity.areadata.BigAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ZeroElecBikeListPresenter extends BaseLoginPresenter implements ZeroElecWarningView {

    private ZeroPowerBikeListView view;

    private String createTime;
    private String cityGuid;
    private String cityName;

    /**
     * Next page to request; reset to 1 on refresh or sort change and incremented after every
     * successful load.
     */
    private int pageIndex;

    /**
     * The two values sent as sortType; loadNextPage flips between them.
     */
    private static final int DEFAULT_SORT = 0;
    private static final int ALT_ORDER = 1;

    private int sortType = DEFAULT_SORT;
    private List<SelectItemData> statusItems = new ArrayList<>();
    /**
     * Empty means no status filter, and the request then omits runTypes.
     */
    private ArrayList<Integer> runTypes = new ArrayList<>();   //筛选的车辆状态

    private ElectricBikeMonitorMapAreaFilter areaFilter;
    /**
     * The running load task, kept so that a new load can cancel it.
     */
    private Task loadCommand;
    /**
     * Value returned by isListEmpty; starts true.
     */
    private boolean areaSelectable = true;

    public ZeroElecBikeListPresenter(Context context, ZeroPowerBikeListView view, String createTime, String cityGuid, String cityName) {
        super(context, view);
        AppMethodBeat.i(51112);
        this.view = view;
        this.createTime = createTime;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
        AppMethodBeat.o(51112);
    }

    @Override
    public void loadStatusItems() {
        AppMethodBeat.i(51113);
        // When the enum has any constants the list holds exactly three items: ALL first and
        // selected, then UNUSED and WORK.
        RidingStatusEnum[] allTypes = RidingStatusEnum.values();
        statusItems.clear();
        if (!CollectionUtils.isEmpty(allTypes)) {
            statusItems.add(new SelectItemData(RidingStatusEnum.ALL.getTitle(), RidingStatusEnum.ALL.getValue(), true));
            statusItems.add(new SelectItemData(RidingStatusEnum.UNUSED.getTitle(), RidingStatusEnum.UNUSED.getValue(), false));
            statusItems.add(new SelectItemData(RidingStatusEnum.WORK.getTitle(), RidingStatusEnum.WORK.getValue(), false));
        }
        view.showStatusItems(statusItems);
        AppMethodBeat.o(51113);
    }

    @Override
    public void selectStatus(int index) {
        AppMethodBeat.i(51114);
        this.runTypes.clear();
        // Example: index 2 selects the WORK item and sends its value. The index must be within
        // statusItems, so loadStatusItems has to run first.
        if (index != 0) {//0位置是全部
            this.runTypes.add((int) statusItems.get(index).getTag());
        }
        AppMethodBeat.o(51114);
    }

    @Override
    public void setAreaFilter(ElectricBikeMonitorMapAreaFilter areaFilter) {
        this.areaFilter = areaFilter;
    }

    @Override
    public void setKeyword(String bikeNo) {
        AppMethodBeat.i(51119);
        // Records the tap with the bike number, sending an empty string for a null or empty
        // number, then opens the detail screen.
        UbtUtil.trackWithParams(context, BosTrackingPoints.ZERO_ELEC_BIKE_DETAIL_CLICK, new String[]{"additionValue", TextUtils.isEmpty(bikeNo) ? "" : bikeNo});
        NewBikeDetailActivity.start(context, bikeNo, false, 0);
        AppMethodBeat.o(51119);
    }

    @Override
    public void setRefreshing(boolean isInitBefore) {
        AppMethodBeat.i(51117);
        // Restarts at page 1; isInitBefore decides whether the loading indicator is shown and
        // later hidden.
        pageIndex = 1;
        loadZeroElecBikes(isInitBefore);
        AppMethodBeat.o(51117);
    }

    @Override
    public void loadBikes() {
        AppMethodBeat.i(51115);
        // Opens the map with action type 2, which ZeroElecPresenterFactory.create maps to
        // ZeroElecMapPresenter, passing the current area filter and status list.
        LostBikeMapActivity.launch(context, cityGuid, createTime, 2, areaFilter, runTypes);
        AppMethodBeat.o(51115);
    }

    @Override
    public void setListVisible(boolean areaSelectable) {
        this.areaSelectable = areaSelectable;
    }

    @Override
    public void loadNextPage() {
        AppMethodBeat.i(51116);
        // Toggles 0 to 1 or 1 to 0, then reloads from page 1 with the loading indicator.
        sortType = sortType == DEFAULT_SORT ? ALT_ORDER : DEFAULT_SORT;
        pageIndex = 1;
        loadZeroElecBikes(true);
        UbtUtil.trackClickButton(context, BosTrackingPoints.ZERO_ELEC_SORT_CLICK);
        AppMethodBeat.o(51116);
    }

    @Override
    public void resetList() {
        AppMethodBeat.i(51118);
        // No page reset, so this fetches pageIndex as left by the last success: after page 1 loads
        // it is 2.
        loadZeroElecBikes(false);
        AppMethodBeat.o(51118);
    }

    private void loadZeroElecBikes(final boolean isInitBefore) {
        AppMethodBeat.i(51120);
        // Only one load task is held; an earlier one is cancelled before the new request is built.
        if (loadCommand != null) {
            loadCommand.cancel();
            loadCommand = null;
        }
        GetZeroElecBikesByListRequest request = new GetZeroElecBikesByListRequest();
        request.setPage(pageIndex);
        request.setSize(20);
        request.setCityGuid(cityGuid);
        request.setCreateTime(createTime);
        request.setSortType(sortType);
        // A null filter sends no area lists.
        if (areaFilter != null) {
            request.setAreaCityList(areaFilter.getAreaCityGuids());
            request.setBigAreaList(areaFilter.getBigAreaGuids());
            request.setSmallAreaList(areaFilter.getSmallAreaGuids());
        }
        if (!CollectionUtils.isEmpty(runTypes)) {
            request.setRunTypes(runTypes);
        }

        if (isInitBefore) {
            view.showLoading();
        }
        loadCommand = request.buildCmd(context, new PresenterCommandCallback<ZeroElecBikesByListResponse>(this) {

            @Override
            public void onApiSuccess(ZeroElecBikesByListResponse response) {
                AppMethodBeat.i(51107);
                if (isInitBefore) {
                    view.hideLoading();
                }
                view.onLoadActionFinished();
                // pageIndex is read when the response arrives. At 1, empty data shows the empty
                // state and other data replaces the list; later pages append, and an empty later
                // page shows a no-more message instead.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.showZeroPowerBikes(response.getData());
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.addZeroPowerBikes(response.getData());
                    }
                }
                // A full page keeps loading more enabled: 20 rows enable it, while 13 rows or null
                // data disable it.
                view.onLoadMoreEnable(response.getData() != null && response.getData().size() >= 20);
                // Advances even after an empty later page.
                pageIndex++;
                AppMethodBeat.o(51107);
            }

            @Override
            public void onFailed(int resultCode, String errorMsg) {
                AppMethodBeat.i(51108);
                // Failure leaves pageIndex unchanged, so a retry asks for the same page.
                super.onFailed(resultCode, errorMsg);
                view.onLoadActionFinished();
                AppMethodBeat.o(51108);
            }
        });
        loadCommand.execute();
        AppMethodBeat.o(51120);
    }

    @Override
    public boolean isListEmpty() {
        // Returns the flag stored by setListVisible, not anything about the list contents.
        return areaSelectable;
    }

    /**
     * 请求用户可操作的区域列表
     */
    @Override
    public void clearBikeList() {
        // Fetches the areas the logged-in user may operate in for this city and turns them into
        // groups for the area picker; without stored user info it returns before showing loading.
        AppMethodBeat.i(51121);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo == null) {
            AppMethodBeat.o(51121);
            return;
        }
        view.showLoading();
        GetUserCanOperateAreaListRequest request = new GetUserCanOperateAreaListRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setGuid(userInfo.getGuid());
        request.buildCmd(context, new PresenterCommandCallback<GetUserCanOperateAreaListResponse>(this) {
            @Override
            public void onApiSuccess(GetUserCanOperateAreaListResponse response) {
                AppMethodBeat.i(51110);
                view.hideLoading();
                CityAreaConditionItem cityAreaConditionItem = response.getData();
                List<ElectricBikeAreaSelectGroupItem> data = new ArrayList<>();
                if (cityAreaConditionItem != null) {
                    if (!CollectionUtils.isEmpty(cityAreaConditionItem.getChildren())) {
                        // Each big area becomes a group whose small areas are its selectable
                        // items.
                        for (BigAreaConditionItem bigAreaViewItem : cityAreaConditionItem.getChildren()) {
                            ElectricBikeAreaSelectGroupItem groupItem = new ElectricBikeAreaSelectGroupItem();
                            groupItem.setBigArea(bigAreaViewItem);
                            List<SelectItemData> smallAreaList = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(bigAreaViewItem.getChildren())) {
                                for (SmallAreaConditionItem smallAreaViewItem : bigAreaViewItem.getChildren()) {
                                    smallAreaList.add(new SelectItemData(smallAreaViewItem.getName(), smallAreaViewItem));
                                }
                            }
                            // A chosen big area gets an extra unselected item at position 0 that
                            // stands for the whole big area and carries the big area itself.
                            if (bigAreaViewItem.isChosenFlag()) {
                                SelectItemData allAreaItem = new SelectItemData(ResourceUtils.getString(R.string.look_at_the_whole_big_area), bigAreaViewItem);
                                allAreaItem.setSelected(false);
                                smallAreaList.add(0, allAreaItem);
                            }
                            groupItem.setSmallAreaSelectItemList(smallAreaList);
                            data.add(groupItem);
                        }
                    }
                }
                // A null city item or one without children passes an empty list.
                view.refreshAreaSelectList(data);
                AppMethodBeat.o(51110);
            }
        }).execute();
        AppMethodBeat.o(51121);
    }

    @Override
    public void switchToList() {
        AppMethodBeat.i(51122);
        // Only tracks the status filter click; showAreaSelect likewise only tracks the area filter
        // click.
        UbtUtil.trackClickButton(context, BosTrackingPoints.ZERO_ELEC_STATUS_FILTER_CLICK);
        AppMethodBeat.o(51122);
    }

    @Override
    public void showAreaSelect() {
        AppMethodBeat.i(51123);
        UbtUtil.trackClickButton(context, BosTrackingPoints.ZERO_ELEC_AREA_FILTER_CLICK);
        AppMethodBeat.o(51123);
    }
}
