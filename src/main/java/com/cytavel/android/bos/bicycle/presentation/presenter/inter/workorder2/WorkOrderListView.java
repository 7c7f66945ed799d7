/*
 * Declares work-order list operations for tabs, filtering, a selected date, refresh, search,
 * export and scrolling, with ActivityResultHandler's members. A nested callback renders orders,
 * type tabs, filter options, statistics and date ranges, and reports results. The callback refers
 * to types nested in WorkOrderFilterPopWindow and WorkOrderListPresenterNewImpl, so it depends on
 * those classes as well as on the entity types.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2;

import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderItem;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderStatisResult;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderSubType;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.WorkOrderListPresenterNewImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.WorkOrderFilterPopWindow;

import java.util.Date;
import java.util.List;

public interface WorkOrderListView extends ActivityResultHandler {

    void selectTab(int tabIndex);

    void openWorkOrderDetail(WorkOrderItem workOrder);

    void applyFilter(WorkOrderFilterPopWindow.FilterItem filter);

    void setSelectedDate(Date date);

    void refreshList();

    void showFilter();

    void scrollToTop();

    void openSearch();

    void exportList();

    void resetFilter();

    public interface WorkOrderListCallback extends ActivityView, ErrorView, LoadingStateView {

        void showListLoaded();

        /**
         * Passes both bounds, the selected date and a flag in one call; the contract does not
         * require selectedDate to fall between startDate and endDate.
         */
        void setDateRange(Date startDate, Date endDate, Date selectedDate, boolean canPickDate);

        void showWorkOrders(List<WorkOrderItem> workOrders);

        void showTypes(List<WorkOrderType> types, int selectedTabIndex);

        /**
         * Accepts any list whose elements are FilterItem or a subtype of it, so callers can pass
         * lists of specific FilterItem subclasses without copying.
         */
        void showFilterOptions(List<? extends WorkOrderFilterPopWindow.FilterItem> common,
                               WorkOrderFilterPopWindow.FilterItem selected);

        void showStatistics(WorkOrderStatisResult statistics, String tabType);

        void loadSubTypeList(WorkOrderSubType subType, WorkOrderListPresenterNewImpl.FilterOption filterOption);

        void setRefreshing(boolean refreshing);

        void showResult(boolean success, String message);

        void dismissFilter();
    }
}
