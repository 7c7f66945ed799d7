/*
 * Loads the battery records of one depot page by page, separately for operation types 1 and 2, and
 * caches the loaded records of each type by type. Every load goes through requestRecords. It
 * combines the optional filter, the depot and the current type's page counter into a request for
 * 30 records. The reply replaces the list on a first page or is appended on later pages, and then
 * that type's counter advances. queryRecords and setLoadingState reset the counters before
 * loading, and getRecordCount switches the current type. It also opens a date picker limited to
 * the last three months and stores store details handed in by the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRecordData;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryRecordRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryRecordResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.RecordPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryRecordDetailActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BatteryRecordPresenter extends LoginAwarePresenter
        implements RecordPresenter {
    RecordPresenter.RecordView view;
    private Task recordCommand;
    private String depotGuid;
    private BatteryRequestBean filter;
    /**
     * Page number counted as the first, set to 1 in the constructor and in queryRecords;
     * isFirstPageLoad compares the counters with it.
     */
    private int firstPage;
    /**
     * Records loaded so far for each operation type; a type's entry holds null after a failed
     * request.
     */
    private SparseArray<List<BatteryRecordBean>> recordsByType = new SparseArray();
    /**
     * Next page to request for type 1; typeTwoPageIndex does the same for type 2. Both start at 0
     * until queryRecords or setLoadingState sets them to 1.
     */
    private int typeOnePageIndex;
    private int typeTwoPageIndex;
    /**
     * Current operation type; only types 1 and 2 have page counters.
     */
    private int operationType = 1;
    private Date selectedDate;
    private String storeGuid;
    private String storeName;
    private String storeCode;

    private CalendarDialog.OnDateSelectedListener datePickerListener = new CalendarDialog.OnDateSelectedListener() {
        /**
         *选择日期, 月份为实际月份
         */
        @Override
        public void onSelectDate(int year, int month, int day) {
            AppMethodBeat.i(103846);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar.MONTH counts from 0, so a picked month 3 becomes 2. The time of day stays
            // as Calendar.getInstance set it.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            selectedDate = calendar.getTime();
            view.onEstimatedTimeRefresh(selectedDate);
            AppMethodBeat.o(103846);
        }
    };

    public BatteryRecordPresenter(Context context, RecordPresenter.RecordView view, String depotGuid) {
        super(context, view);
        AppMethodBeat.i(103847);
        this.firstPage = 1;
        this.view = view;
        this.depotGuid = depotGuid;
        AppMethodBeat.o(103847);
    }

    private void requestRecords() {
        AppMethodBeat.i(103853);

        if (this.recordCommand != null) {
            this.recordCommand.cancel();
            this.recordCommand = null;
        }

        // When a filter exists, that same bean is updated with depot, page index and page size, so
        // the object passed to queryRecords changes.
        BatteryRequestBean batteryRequestBean = this.filter;
        if (batteryRequestBean == null) {
            batteryRequestBean = new BatteryRequestBean();
        }
        batteryRequestBean.setDepotGuid(this.depotGuid);
        // For an operation type other than 1 or 2, the page index stays as the bean already holds
        // it.
        if (1 == this.operationType) {
            batteryRequestBean.setPageIndex(this.typeOnePageIndex);
        } else if (2 == this.operationType) {
            batteryRequestBean.setPageIndex(this.typeTwoPageIndex);
        }
        // Page size 30 also decides load-more visibility: a reply with 30 or more records keeps
        // load-more shown.
        batteryRequestBean.setPageSize(30);

        BatteryRecordRequest request = new BatteryRecordRequest();
        request.setDepotGuid(batteryRequestBean.getDepotGuid());
        request.setPageIndex(batteryRequestBean.getPageIndex());
        request.setPageSize(batteryRequestBean.getPageSize());
        // Optional fields are copied only when present, so empty names and a null or zero create
        // date are not sent.
        if (!TextUtils.isEmpty(batteryRequestBean.getBatteryName())) {
            request.setBatteryName(batteryRequestBean.getBatteryName());
        }
        if (!TextUtils.isEmpty(batteryRequestBean.getUserName())) {
            request.setUserName(batteryRequestBean.getUserName());
        }
        if (batteryRequestBean != null && batteryRequestBean.getCreateDate() != null
                && batteryRequestBean.getCreateDate() != 0) {
            request.setCreateDate(batteryRequestBean.getCreateDate());
        }
        request.setOperationType(this.operationType);

        // The loading indicator is shown only for a first page.
        if (isFirstPageLoad()) {
            this.view.showLoading();
        }

        this.recordCommand = request.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                AppMethodBeat.i(103845);
                handleResponse((BatteryRecordResponse) data);
                AppMethodBeat.o(103845);
            }

            public void handleResponse(BatteryRecordResponse response) {
                AppMethodBeat.i(103843);
                BatteryRecordPresenter.this.view.hideLoading();
                List<BatteryRecordBean> dataList = null;
                // On a first page the empty state comes from the reply. The cache for this type is
                // replaced by the reply's list, which may be null or empty.
                if (BatteryRecordPresenter.this.isFirstPageLoad()) {
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        BatteryRecordPresenter.this.view.onListEmptyStateChange(true);
                    } else {
                        BatteryRecordPresenter.this.view.onListEmptyStateChange(false);
                        BatteryRecordPresenter.this.view.refreshStoreRecordList(((BatteryRecordData) response.getData()).getList());
                    }
                    dataList = response.getData().getList();
                } else {
                    // On later pages the list never shows as empty. An empty reply only shows a
                    // no-more message, and otherwise the records are appended to the cached list.
                    BatteryRecordPresenter.this.view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        BatteryRecordPresenter.this.view.showMessage(BatteryRecordPresenter.this.getString(R.string.change_battery_no_more));
                    } else {
                        BatteryRecordPresenter.this.view.addStoreRecordList(((BatteryRecordData) response.getData()).getList());
                    }
                    dataList = (List) BatteryRecordPresenter.this.recordsByType.get(BatteryRecordPresenter.this.operationType);
                    if (dataList == null) {
                        // a failed request clears the cached list of this type
                        dataList = new ArrayList<>();
                    }
                    if (response.getData().getList() != null) {
                        dataList.addAll(response.getData().getList());
                    }
                }
                // The counter advances after every successful reply, even an empty one. Example:
                // type 1 at page 1 gets 30 records, so the counter becomes 2 and load-more stays
                // visible. The next loadRecords asks for page 2 and appends.
                BatteryRecordPresenter.this.recordsByType.put(BatteryRecordPresenter.this.operationType, dataList);
                if (1 == BatteryRecordPresenter.this.operationType) {
                    BatteryRecordPresenter.this.typeOnePageIndex++;
                } else if (2 == BatteryRecordPresenter.this.operationType) {
                    BatteryRecordPresenter.this.typeTwoPageIndex++;
                }
                BatteryRecordPresenter.this.view.onLoadActionFinished();
                BatteryRecordPresenter.this.view.onLoadMoreVisibleChange(response.getData().getList() != null
                        && response.getData().getList().size() >= 30);
                AppMethodBeat.o(103843);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(103844);
                super.onFailed(errorCode, errorMsg);
                // On failure the shown list is cleared and this type's cache is set to null. The
                // page counter does not advance, so the next load asks for the same page.
                BatteryRecordPresenter.this.view.refreshStoreRecordList(null);
                BatteryRecordPresenter.this.view.hideLoading();
                BatteryRecordPresenter.this.view.onLoadActionFinished();
                BatteryRecordPresenter.this.recordsByType.put(BatteryRecordPresenter.this.operationType, null);
                AppMethodBeat.o(103844);
            }
        });
        this.recordCommand.execute();
        AppMethodBeat.o(103853);
    }

    private boolean isFirstPageLoad() {
        // True when the current type's counter equals firstPage. With firstPage 1, a counter of 1
        // means a first page, and 0 or 2 and above means a later page.
        return ((1 == this.operationType) && (this.typeOnePageIndex == this.firstPage))
                || ((2 == this.operationType) && (this.typeTwoPageIndex == this.firstPage));
    }

    @Override
    public int getRecordCount(int operationType) {
        // Switches the operation type used by later loads and returns the same value.
        this.operationType = operationType;
        return operationType;
    }

    @Override
    public void loadRecords() {
        AppMethodBeat.i(103849);
        requestRecords();
        AppMethodBeat.o(103849);
    }

    @Override
    public void queryRecords(BatteryRequestBean requestBean) {
        AppMethodBeat.i(103850);
        // A new query restarts both types at page 1 and drops all cached records, so the filter
        // applies to each type from its first page.
        this.firstPage = 1;
        this.typeOnePageIndex = 1;
        this.typeTwoPageIndex = 1;
        this.filter = requestBean;
        this.recordsByType.clear();
        requestRecords();
        AppMethodBeat.o(103850);
    }

    @Override
    public void setSearchKeyword(String keyword) {
        AppMethodBeat.i(103851);
        // Only opens the record detail screen with the keyword; no records are loaded here.
        BatteryRecordDetailActivity.openActivity(this.context, keyword);
        AppMethodBeat.o(103851);
    }

    @Override
    public void exportRecords(String guid, String name, String code) {
        // These values are only stored. getStartTime, getEndTime and getStoreName return them in
        // this order.
        this.storeGuid = guid;
        this.storeName = name;
        this.storeCode = code;
    }

    @Override
    public void setLoadingState(boolean isResetSearch) {
        AppMethodBeat.i(103848);
        // Only the current type restarts at page 1; the other type keeps its counter.
        if (1 == this.operationType) {
            this.typeOnePageIndex = 1;
        } else if (2 == this.operationType) {
            this.typeTwoPageIndex = 1;
        }

        // With isResetSearch, the filter and the cache of both types are dropped. Without it the
        // filter stays, and the next reply replaces this type's cache.
        if (isResetSearch && this.filter != null) {
            this.filter = null;
            this.recordsByType.clear();
        }
        requestRecords();
        AppMethodBeat.o(103848);
    }

    @Override
    public SparseArray<List<BatteryRecordBean>> getRecordsByDate() {
        // Returns the cache field itself, so changes made by the caller affect this presenter.
        return this.recordsByType;
    }

    @Override
    public Date getSelectedDate() {
        return this.selectedDate;
    }

    @Override
    public void loadMoreRecords() {
        // Clears the chosen date and the filter without loading anything, so the next request goes
        // out unfiltered.
        this.selectedDate = null;
        this.filter = null;
    }

    @Override
    public String getStartTime() {
        return this.storeGuid;
    }

    @Override
    public String getEndTime() {
        return this.storeName;
    }

    @Override
    public String getStoreName() {
        return this.storeCode;
    }

    @Override
    public void refreshRecords() {
        AppMethodBeat.i(103852);
        Date now = DateTimeUtils.now();
        // Opens the picker bounded from three months before now up to now; the chosen date arrives
        // in datePickerListener.
        CalendarDialog.createWithBounds(this.context, now, DateTimeUtils.addMonths(now, -3), now, this.datePickerListener).show();
        AppMethodBeat.o(103852);
    }
}
