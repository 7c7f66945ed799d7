/*
 * Contract for a store record list with filtering, paging and export. setFilter takes a material
 * name, an operation and a depot name; queryRecords and exportRecords each take a
 * RecordRequestBean; refreshRecords, loadMoreRecords and onSearch drive loading. StoreRecordView
 * can replace or append RecordBean lists, flag an empty list, show or hide load-more, learn that a
 * load finished, and show an estimated date.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.RecordRequestBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.Date;
import java.util.List;

public interface StoreRecordContract extends LifecycleCallbacks {

    interface StoreRecordView extends SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        void RefreshStoreRecordList(List<RecordBean> list);

        void AddStoreRecordList(List<RecordBean> list);

        void onListEmptyStateChange(boolean flag);

        void onLoadMoreVisibleChange(boolean flag);

        void onLoadActionFinished();

        void onEstimatedTimeRefresh(Date date);
    }

    String getOperator();

    Date getEstimatedTime();

    String getDepotName();

    String getProductName();

    /**
     * Records are grouped in a SparseArray under int keys; get on a missing key returns null
     * rather than an empty list.
     */
    SparseArray<List<RecordBean>> getRecordsByType();

    void clearRecords();

    void showDatePicker();

    void refreshRecords();

    void resetFilter();

    void loadMoreRecords();

    void onSearch();

    void setFilter(String materialName, String operation, String depotName);

    void queryRecords(RecordRequestBean recordRequestBean);

    void exportRecords(RecordRequestBean recordRequestBean);
}
