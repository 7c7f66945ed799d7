/*
 * Declares the work-order contract. The outer interface loads orders between a start and an end
 * time, exports them, selects a date by guid, and tracks expansion and refresh. The nested
 * WorkOrderView shows weekly salaries and details, the empty state and the refresh indicator.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary;

import com.cytavel.android.bos.bicycle.model.entity.salary.WeekSalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WorkOrderContract extends ActivityResultHandler {

    void exportOrders();

    void loadOrders(long startTime, long endTime);

    void selectDate(String guid);

    void setExpanded(boolean isRefresh, long time);

    void onRefreshed();

    interface WorkOrderView extends ActivityView, LoadingStateView, MessageView {

        void hideDetail();

        void setRefreshing(boolean isRefresh);

        void clearList();

        void showWeekTotal();

        void showWeekDetail(WeekWorkOrderDetailData weekWorkOrderDetailData);

        void showEmptyState();

        /**
         * The isFirstLoad flag lets the view tell an initial load apart from later ones when it
         * shows the weekly list.
         */
        void showWeekSalaries(List<WeekSalaryData> weekSalaryDataList, boolean isFirstLoad);

    }

}
