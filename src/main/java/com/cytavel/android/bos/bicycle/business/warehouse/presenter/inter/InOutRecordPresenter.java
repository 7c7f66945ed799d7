/*
 * Declares the contract for warehouse in/out records. The presenter switches between the
 * warehousing and outgoing tabs, picks a city, filters by status or date range, refreshes, pages
 * with loadMore and exports. The view is told which tab to show, the city name, the status choices
 * for a popup, the record list and whether more pages exist.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.RecordStatusScreen;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseInOutRecordItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 仓库出入库记录
 */

public interface InOutRecordPresenter extends ActivityResultHandler {

    void selectCity();

    void loadWarehousing();

    void loadOutgoing();

    void changeRecordTab(int current);

    void filterByStatus(RecordStatusScreen model);

    void filterByDate(String startTime, String endTime);

    void refreshList();

    void exportRecords();

    void loadMore();

    void showStatusPicker();

    interface InOutRecordView extends ActivityView, LoadingStateView, MessageView {

        void warehousingRecord();

        void outgoingWarehouseRecord();

        void onCityChanged(String cityName);

        void initRecordStatusPop(List<RecordStatusScreen> recordStatusList);

        void showListRecord(List<WarehouseInOutRecordItem> warehouseInOutRecordItems);

        /**
         * Lets the view keep or stop paging after each page arrives.
         */
        void isListRecordLoadMore(boolean hasMore);

    }

}
