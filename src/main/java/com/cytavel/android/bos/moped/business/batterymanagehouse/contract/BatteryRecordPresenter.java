/*
 * Runs a paged battery record list. The presenter loads, refreshes and pages records, and filters
 * them either by battery type and date range or by a BatteryRequestBean. It exposes the selected
 * store, date and battery type. Records come back grouped in a SparseArray keyed by int. The view
 * receives whole lists through RefreshStoreRecordList or pages through AddStoreRecordList, plus
 * empty-state, load-more and finish signals.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.Date;
import java.util.List;

public interface BatteryRecordPresenter extends LifecycleCallbacks {

    void setLoadingState(boolean isLoading);

    String getStoreCode();

    Date getSelectedDate();

    /**
     * The int mode picks which count is returned; the contract does not define its values.
     */
    int getRecordCount(int mode);

    SparseArray<List<BatteryRecordBean>> getGroupedRecords();

    void loadRecords();

    void loadMoreRecords();

    void refreshRecords();

    String getBatteryType();

    void selectDateFilter(String dateText);

    String getStoreName();

    void queryRecords(BatteryRequestBean requestBean);

    void filterRecords(String batteryType, String startDate, String endDate);

    interface BatteryRecordView extends ActivityView, CancelableLoadingView, MessageView {

        void RefreshStoreRecordList(List<BatteryRecordBean> records);

        void AddStoreRecordList(List<BatteryRecordBean> records);

        void onListEmptyStateChange(boolean isEmpty);

        void onEstimatedTimeRefresh(Date estimatedTime);

        void onLoadActionFinished();

        void onLoadMoreVisibleChange(boolean isVisible);
    }
}
