/*
 * Declares a record list contract. The presenter takes a keyword or a BatteryRequestBean to query,
 * and loads, refreshes and pages records. It exposes a store name, start and end time strings and
 * a selected Date, and holds a loading state set from outside. It also groups records under int
 * keys and exports records for a link and a time range.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import android.util.SparseArray;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.Date;
import java.util.List;

public interface RecordPresenter extends PresenterLifecycle {

    void setSearchKeyword(String keyword);

    void loadRecords();

    void queryRecords(BatteryRequestBean requestBean);

    String getStoreName();

    String getStartTime();

    String getEndTime();

    Date getSelectedDate();

    void refreshRecords();

    void setLoadingState(boolean loadingState);

    /**
     * Returns records grouped under int keys in an android.util.SparseArray, each key holding a
     * List of BatteryRecordBean.
     */
    SparseArray<List<BatteryRecordBean>> getRecordsByDate();

    int getRecordCount(int recordPosition);

    void loadMoreRecords();

    /**
     * Takes start and end times as strings, matching the String getters for start and end time
     * above.
     */
    void exportRecords(String exportLink, String startTime, String endTime);


    interface RecordView extends ActivityView, ProgressView, MessageView {

        void refreshStoreRecordList(List<BatteryRecordBean> recordBeans);

        void addStoreRecordList(List<BatteryRecordBean> storeEntities);


        void onLoadMoreVisibleChange(boolean isVisible);

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadActionFinished();

        void onEstimatedTimeRefresh(Date date);
    }

}
