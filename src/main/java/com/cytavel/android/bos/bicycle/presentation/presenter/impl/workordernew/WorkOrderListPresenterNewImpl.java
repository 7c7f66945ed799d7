/*
 * Drives a work-order list screen for one user and one date. refreshList fetches statistics for
 * the date; when they hold a type list, it stores the list, prepends an "all" subtype to each
 * type, records the primary guid, selects the current tab's first subtype and calls loadOrderList.
 * Tab, filter and date changes reset the selection and re-query, while exportList fetches the next
 * page and appends it. typeIndex, currentSubType, currentFilter, pageIndex and items are shared by
 * all these paths. selectTab, openWorkOrderDetail and loadOrderList index into types, so they need
 * a successful refreshList first.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.request.workordernew.GetWorkOrderListRequest;
import com.cytavel.android.bos.bicycle.model.api.request.workordernew.WorkOrderStatisRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workordernew.GetWorkOrderListResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workordernew.WorkOrderStatisResponse;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderItem;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderStatisResult;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderSubType;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.WorkOrderListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderMaintDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.WorkOrderFilterPopWindow;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkOrderListPresenterNewImpl extends AbstractMustLoginPresenterImpl implements WorkOrderListView {
    private WorkOrderListView.WorkOrderListCallback view;

    /**
     * One-based page number. selectTab and applyFilter set it back to 1, and exportList raises it.
     */
    private int pageIndex = 1;
    /**
     * Index of the selected tab within types.
     */
    private int typeIndex = 0;
    /**
     * Taken from the statistics result and sent with every list request.
     */
    private String primaryGuid;
    private String userGuid;
    /**
     * Restored from the saved preference, or the current time when nothing was saved.
     */
    private Date date;
    /**
     * Starts empty and is replaced by the statistics response.
     */
    private List<WorkOrderType> types;
    /**
     * Subtypes of the selected type, including the prepended "all" entry at index 0.
     */
    private List<WorkOrderSubType> subClassStatisList;
    /**
     * Accumulates rows across pages; the same list instance is handed to the view on every update.
     */
    private List<WorkOrderItem> items;
    private List<FilterOption> statusFilters;

    private WorkOrderSubType currentSubType;
    private FilterOption currentFilter;

    /**
     * One status-filter choice, labelled by the all, valid or invalid string resource; its value
     * is sent as the valid parameter of the list request.
     */
    public static class FilterOption implements WorkOrderFilterPopWindow.FilterItem {
        private String name;
        private Integer value;

        FilterOption(String name, Integer value) {
            this.name = name;
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String getData() {
            return null;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public WorkOrderListPresenterNewImpl(Context context, WorkOrderListView.WorkOrderListCallback view, String userGuid) {
        super(context, view);
        AppMethodBeat.i(91905);
        this.view = view;
        // A stored value of 0, the default when the key is absent, keeps today's date.
        long time = SharedPrefsHelper.getAppPrefs(context).getLong("sp_key_work_order_date", 0L);
        date = new Date();
        if (time > 0) {
            date.setTime(time);
        }
        this.userGuid = userGuid;
        // Also sets currentFilter to the "all" option, so the first request is unfiltered by
        // status.
        buildStatusFilters();
        this.items = new ArrayList<>();
        this.types = new ArrayList<>();
        AppMethodBeat.o(91905);
    }

    // 每个大类的子类型列表前插入“全部”
    private void addAllSubType() {
        AppMethodBeat.i(91907);
        for (WorkOrderType data : types) {
            if (data.getSubClassStatis() != null) {
                WorkOrderSubType subType = new WorkOrderSubType();
                subType.setTypeName(getStringById(R.string.all));
                data.getSubClassStatis().add(0, subType);
            }
        }
        AppMethodBeat.o(91907);
    }

    /**
     * Builds the three options only once, but resets currentFilter to the first option on every
     * call; the constructor ignores the returned list.
     */
    private List<FilterOption> buildStatusFilters() {
        AppMethodBeat.i(91918);
        if (statusFilters == null) {
            statusFilters = new ArrayList<>();
            statusFilters.add(new FilterOption(context.getString(R.string.all), null));
            statusFilters.add(new FilterOption(context.getString(R.string.item_work_valid_valid), 1));
            statusFilters.add(new FilterOption(context.getString(R.string.item_work_valid_invalid), -1));
        }
        currentFilter = statusFilters.get(0);
        AppMethodBeat.o(91918);
        return statusFilters;
    }

    @Override
    public void selectTab(int position) {
        AppMethodBeat.i(91912);
        typeIndex = position;
        currentFilter = statusFilters.get(0);
        // Requires types to hold this position and a non-null subtype list.
        subClassStatisList = types.get(typeIndex).getSubClassStatis();
        currentSubType = subClassStatisList.get(0);
        pageIndex = 1;
        view.loadSubTypeList(currentSubType, currentFilter);
        view.showLoading();
        loadOrderList();
        AppMethodBeat.o(91912);
    }

    @Override
    public void openWorkOrderDetail(WorkOrderItem item) {
        AppMethodBeat.i(91917);
        WorkOrderMaintDetailActivity.start(context, item.getGuid(), types.get(typeIndex).getSubClass(), DateTimeUtils.formatDate(date, "yyyy-MM-dd"));
        AppMethodBeat.o(91917);
    }

    @Override
    public void applyFilter(WorkOrderFilterPopWindow.FilterItem item) {
        AppMethodBeat.i(91913);
        if (item instanceof FilterOption) {
            currentFilter = (FilterOption) item;
        } else if (item instanceof WorkOrderSubType) {
            currentSubType = (WorkOrderSubType) item;
        }
        pageIndex = 1;
        view.loadSubTypeList(currentSubType, currentFilter);
        view.showLoading();
        loadOrderList();
        AppMethodBeat.o(91913);
    }

    @Override
    public void setSelectedDate(Date date) {
        AppMethodBeat.i(91916);
        // The date is saved first, so a newly built presenter starts on it.
        SharedPreferences.Editor editor = SharedPrefsHelper.editAppPrefs(context);
        editor.putLong("sp_key_work_order_date", date.getTime());
        editor.apply();
        this.date = date;
        // Resets the tab to the first one and the status to "all"; the subtype is reset when the
        // refresh picks the first subtype.
        typeIndex = 0;
        currentFilter = statusFilters.get(0);
        refreshList();
        AppMethodBeat.o(91916);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(91906);
        view.showLoading();
        // The local string shadows the field and is the same value shown in the statistics and the
        // empty result.
        final String date = DateTimeUtils.formatDate(this.date, "yyyy-MM-dd");
        new WorkOrderStatisRequest()
                .setUserGuid(userGuid)
                .setWorkOrderDate(date)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(91902);
                        handleResponse((WorkOrderStatisResponse) response);
                        AppMethodBeat.o(91902);
                    }

                    public void handleResponse(WorkOrderStatisResponse response) {
                        AppMethodBeat.i(91900);
                        WorkOrderStatisResult result = response.getData();
                        // A null result or an empty type list hides loading and shows the empty
                        // result; types then keeps its earlier contents.
                        if (result != null) {
                            view.showStatistics(result, date);
                            if (result.getWorkOrderSubClassStatis() != null && !result.getWorkOrderSubClassStatis().isEmpty()) {
                                types = result.getWorkOrderSubClassStatis();
                                addAllSubType();
                                primaryGuid = result.getGuid();
                                // Keeps the current typeIndex, which setSelectedDate has already
                                // set to 0.
                                subClassStatisList = types.get(typeIndex).getSubClassStatis();
                                currentSubType = subClassStatisList.get(0);
                                view.loadSubTypeList(currentSubType, currentFilter);
                                loadOrderList();
                            } else {
                                view.hideLoading();
                                view.showResult(true, date);
                            }
                        } else {
                            view.hideLoading();
                            view.showResult(true, date);
                        }
                        AppMethodBeat.o(91900);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(91901);
                        // The base handling runs before the empty result is shown.
                        super.onFailed(errorCode, errorMsg);
                        view.showResult(true, date);
                        AppMethodBeat.o(91901);
                    }
                })
                .execute();
        AppMethodBeat.o(91906);
    }

    /**
     * Requests 20 rows per page. A null status value, from the "all" option, is passed through to
     * setValid unchanged.
     */
    public void loadOrderList() {
        AppMethodBeat.i(91908);
        new GetWorkOrderListRequest()
                .setPageIndex(pageIndex)
                .setPageSize(20)
                .setPrimaryWorkOrderGuid(primaryGuid)
                .setWorkOrderDate(DateTimeUtils.formatDate(date, "yyyy-MM-dd"))
                .setWorkOrderLargeType(types.get(typeIndex).getSubClass())
                .setWorkOrderType(currentSubType.getType())
                .setValid(currentFilter.getValue())
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(91904);
                        handleResponse((GetWorkOrderListResponse) response);
                        AppMethodBeat.o(91904);
                    }

                    public void handleResponse(GetWorkOrderListResponse response) {
                        AppMethodBeat.i(91903);
                        // Loading and the filter popup are dismissed even when data is null, in
                        // which case the list is left as it was.
                        view.hideLoading();
                        view.dismissFilter();
                        List<WorkOrderItem> data = response.getData();
                        if (data == null) {
                            AppMethodBeat.o(91903);
                            return;
                        }
                        // Page 1 replaces the rows. For a later page, an empty response calls
                        // showListLoaded; for example, page 3 returning [] leaves items unchanged
                        // and signals that the end was reached.
                        if (pageIndex == 1) {
                            items.clear();
                        } else if (data.isEmpty()) {
                            view.showListLoaded();
                        }
                        items.addAll(data);
                        // The argument is true only when there are no rows at all.
                        view.setRefreshing(items.isEmpty());
                        view.showWorkOrders(items);
                        AppMethodBeat.o(91903);
                    }
                })
                .execute();
        AppMethodBeat.o(91908);
    }

    @Override
    public void showFilter() {
        AppMethodBeat.i(91909);
        // Passes the fetched types and the selected tab index.
        view.showTypes(types, typeIndex);
        AppMethodBeat.o(91909);
    }

    @Override
    public void scrollToTop() {
        AppMethodBeat.i(91910);
        // Only a list with more than the "all" entry is offered, so size must exceed 1.
        if (subClassStatisList != null && subClassStatisList.size() > 1) {
            view.showFilterOptions(subClassStatisList, currentSubType);
        }
        AppMethodBeat.o(91910);
    }

    @Override
    public void openSearch() {
        AppMethodBeat.i(91911);
        // Shows the three status options with the current one marked.
        view.showFilterOptions(statusFilters, currentFilter);
        AppMethodBeat.o(91911);
    }

    @Override
    public void exportList() {
        AppMethodBeat.i(91914);
        // Appends the next page to items, since pageIndex is no longer 1.
        pageIndex++;
        loadOrderList();
        AppMethodBeat.o(91914);
    }

    @Override
    public void resetFilter() {
        AppMethodBeat.i(91915);
        // The flag chooses the range length and is also passed to the view.
        boolean advancededMaint = UserRoleUtils.isCommonMaintUser();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 可选日期范围：往前三个月或一个月
        calendar.add(Calendar.MONTH, advancededMaint ? -3 : -1);
        // Passes now, the earliest allowed date and the currently selected date.
        view.setDateRange(new Date(), calendar.getTime(), date, advancededMaint);
        AppMethodBeat.o(91915);
    }
}
