/*
 * Loads paged battery operation records for one depot, with a separate page counter and cached
 * list for operation types 1 and 2. `getRecordCount` switches the active type. `loadRecords`,
 * `queryRecords` and `setLoadingState` call `requestRecords`, which builds the request from the
 * optional filter and the active type's page. On success the view is updated, the page is cached
 * under the type and that type's counter advances. The presenter also holds a date chosen in a
 * calendar dialog and three strings set by `filterRecords`.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.BatteryRecordRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryRecordResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryRecordDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BatteryRecordPresenter extends BaseLoginPresenter
        implements com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryRecordPresenter {
    /**
     * Next page to request for type 1 (and type 2 below). `queryRecords` and `setLoadingState` set
     * them to 1, and each successful load adds one.
     */
    private int firstTypePageIndex;
    private int secondTypePageIndex;
    com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryRecordPresenter.BatteryRecordView view;
    private Task command;
    /**
     * Page number that `isFirstPage` compares against; it is 1 and is only reassigned to 1.
     */
    private int firstPageIndex = 1;
    private String depotGuid;
    private BatteryRequestBean filterBean;
    private Date selectedDate;
    private String extraCode;
    private String extraName;
    private String extraGuid;
    /**
     * Maps the operation type to all records loaded so far for it; `getGroupedRecords` exposes
     * this same instance.
     */
    private SparseArray<List<BatteryRecordBean>> recordsByType = new SparseArray<>();

    /**
     * Only 1 and 2 have page counters. Any other value leaves the request's page index unset and
     * makes `isFirstPage` false.
     */
    private int operationType = 1;

    public BatteryRecordPresenter(Context context, com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryRecordPresenter.BatteryRecordView view, String depotGuid) {
        super(context, view);
        this.view = view;
        this.depotGuid = depotGuid;
    }

    @Override
    public int getRecordCount(int type) {
        // Assigns the new active type and returns it; no records are requested here.
        return operationType = type;
    }

    @Override
    public void loadRecords() {
        requestRecords();
    }

    @Override
    public void queryRecords(BatteryRequestBean inputInfo) {
        // Both types restart at page 1 because the new filter invalidates every cached list.
        firstPageIndex = 1;
        firstTypePageIndex = 1;
        secondTypePageIndex = 1;
        filterBean = inputInfo;
        recordsByType.clear();
        requestRecords();
    }

    /**
     * True while the active type's counter still equals 1. For example, type 2 after one
     * successful load has counter 2, so this returns false.
     */
    private boolean isFirstPage() {
        return (operationType == 1 && firstTypePageIndex == firstPageIndex)
                || (operationType == 2 && secondTypePageIndex == firstPageIndex);
    }

    private void requestRecords() {
        if (command != null) {
            command.cancel();
            command = null;
        }
        // When a filter is present, that same object has its depot and page fields overwritten
        // here rather than being copied.
        BatteryRequestBean inputBean = filterBean != null ? filterBean : new BatteryRequestBean();
        inputBean.setDepotGuid(depotGuid);
        if (1 == operationType) {
            inputBean.setPageIndex(firstTypePageIndex);
        } else if (2 == operationType) {
            inputBean.setPageIndex(secondTypePageIndex);
        }
        // 30 is also the threshold that decides whether load-more stays visible.
        inputBean.setPageSize(30);
        BatteryRecordRequest request = new BatteryRecordRequest();
        request.setDepotGuid(inputBean.getDepotGuid());
        request.setPageIndex(inputBean.getPageIndex());
        request.setPageSize(inputBean.getPageSize());
        if (!TextUtils.isEmpty(inputBean.getBatteryName())) {
            request.setBatteryName(inputBean.getBatteryName());
        }
        if (!TextUtils.isEmpty(inputBean.getUserName())) {
            request.setUserName(inputBean.getUserName());
        }
        // A create date of 0 means no date filter, so the field is left off the request.
        if (0L != inputBean.getCreateDate()) {
            request.setCreateDate(inputBean.getCreateDate());
        }
        request.setOperationType(operationType);
        // The full-screen loading indicator is shown only for a first page; later pages rely on
        // the list's own load-more state.
        if (isFirstPage()) {
            view.showLoading();
        }
        command = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void onRecordsLoaded(BatteryRecordResponse response) {
                view.hideLoading();
                List<BatteryRecordBean> datas;
                // The counter has not been incremented yet, so this gives the same answer as at
                // request time unless another call changed the type or counter meanwhile.
                if (isFirstPage()) {
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.RefreshStoreRecordList(response.getData().getList());
                    }
                    datas = response.getData().getList();
                } else {
                    view.onListEmptyStateChange(false);
                    // 当前页面无更多数据时
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.AddStoreRecordList(response.getData().getList());
                    }
                    // A later page is appended to the list already cached for this type, so the
                    // cache holds every page loaded since the last reset.
                    datas = recordsByType.get(operationType);
                    if (response.getData().getList() != null) {
                        datas.addAll(response.getData().getList());
                    }
                }
                recordsByType.put(operationType, datas);
                if (1 == operationType) {
                    // Only the active type's counter advances, leaving the other type's paging
                    // untouched.
                    firstTypePageIndex++;
                } else if (2 == operationType) {
                    secondTypePageIndex++;
                }
                view.onLoadActionFinished();
                // Load-more stays visible only when a full page came back. For example, 30 items
                // shows it and 12 hides it.
                view.onLoadMoreVisibleChange(response.getData().getList() != null && response.getData().getList().size() >= 30 ? true : false);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                onRecordsLoaded((BatteryRecordResponse) response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // The base callback's failure handling runs first, then the first-page list is
                // cleared and the loading state is ended.
                super.onFailed(errorCode, errorMsg);
                if (isFirstPage()) {
                    view.RefreshStoreRecordList(null);
                    // A failed first-page load leaves this type's cache slot null.
                    recordsByType.put(operationType, null);
                }
                view.hideLoading();
                view.onLoadActionFinished();
            }
        });
        command.execute();
    }

    @Override
    public void selectDateFilter(String batteryGuid) {
        // Opens the detail page for the given battery guid; the date filter is not involved
        // despite the method name.
        BatteryRecordDetailActivity.openActivity(context, batteryGuid);
    }

    @Override
    public String getStoreCode() {
        // Returns the value stored from the `areaGuid` argument of `filterRecords`.
        return extraGuid;
    }

    @Override
    public String getStoreName() {
        return extraName;
    }

    @Override
    public String getBatteryType() {
        return extraCode;
    }

    @Override
    public void loadMoreRecords() {
        Date now = DateTimeUtils.now();
        // Opens a calendar passing now together with the date three months earlier; the picked
        // date arrives through `dateSelectListener`.
        CalendarDialog.createWithBounds(context,
                now,
                DateTimeUtils.addMonths(now, -3),
                now,
                dateSelectListener
        ).show();
    }

    private CalendarDialog.OnDateSelectedListener dateSelectListener = new CalendarDialog.OnDateSelectedListener() {
        @Override
        public void onSelectDate(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // `Calendar.MONTH` is zero-based while the listener's month is one-based. For example,
            // March arrives as 3 and is stored as 2. Hour, minute and second keep the current time
            // from `getInstance`.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            selectedDate = calendar.getTime();
            view.onEstimatedTimeRefresh(selectedDate);
        }
    };

    @Override
    public void filterRecords(String areaGuid, String cityGuid, String countryGuid) {
        // The arguments are stored in this order: `areaGuid` goes to `extraGuid`, `cityGuid` to
        // `extraName`, and `countryGuid` to `extraCode`; the three getters above return them.
        this.extraGuid = areaGuid;
        this.extraName = cityGuid;
        this.extraCode = countryGuid;
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // Only the active type restarts at page 1; the other type keeps its counter and cache
        // unless the branch below clears everything.
        if (1 == operationType) {
            firstTypePageIndex = 1;
        } else if (2 == operationType) {
            secondTypePageIndex = 1;
        }
        // With `isLoading` true, an active filter is dropped and all cached lists are cleared, so
        // the reload is unfiltered. With `isLoading` false, the filter is kept.
        if (isLoading && filterBean != null) {
            filterBean = null;
            recordsByType.clear();
        }
        requestRecords();
    }

    @Override
    public SparseArray<List<BatteryRecordBean>> getGroupedRecords() {
        return recordsByType;
    }

    @Override
    public Date getSelectedDate() {
        return selectedDate;
    }

    @Override
    public void refreshRecords() {
        // Clears the date and the filter without sending a request; the next load uses the
        // unfiltered request.
        selectedDate = null;
        filterBean = null;
    }

}
