/*
 * Declares the salary screen contract. The outer interface loads and refreshes data, clears the
 * filter, picks a tab by index and an order by long id, and can request the empty state. The
 * nested SalaryView shows day salaries, per-count salary lists, weekly order details and
 * bottom-sheet entries, and it can end a refresh, hide content or reset its panel.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary;

import com.cytavel.android.bos.bicycle.model.entity.salary.DaySalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.SalaryByCountData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SalaryContract extends ActivityResultHandler {
    void clearFilter();

    void loadData();

    void refresh();

    void selectOrder(long id);

    void selectTab(int index);

    void showEmpty();

    interface SalaryView extends ActivityView, LoadingStateView, MessageView {

        void finishRefresh();

        void hideContent();

        void resetPanel();

        void showBottomSheet(List<BottomSheetInfo> infos);

        void showDaySalary(DaySalaryData daySalaryData);

        void showMessage16(String message);

        void showNoData();

        /**
         * The isSpeTab flag travels with the per-count list, so the view gets both the tab kind
         * and its rows in one call.
         */
        void showSalaryCounts(boolean isSpeTab, List<SalaryByCountData> weekSalaryData);

        void showWeekOrderDetail(WeekWorkOrderDetailData weekWorkOrderDetailData);

    }

}
