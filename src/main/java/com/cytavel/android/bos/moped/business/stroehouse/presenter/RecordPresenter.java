/*
 * Loads two paged lists of one depot's records, outgoing and warehousing, thirty rows each, into a
 * StoreRecordView, and keeps the loaded rows in recordsByType under ConfigConstants.FIRST for
 * outgoing and NONE for warehousing. Each list has its own stored query, page index, first-page
 * value and task. exportRecords and queryRecords restart the outgoing and the warehousing list
 * with a new query, loadMoreRecords and refreshRecords fetch the next page, and onSearch and
 * clearRecords reload from the first-page value. Both lists draw into the same view, so whichever
 * one answers last decides what is shown. Filter text and a date picked in DateTimePickerDialog
 * are also held here.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetOutGoingRecordRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetWarehousingRecordRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.RecordRequestBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRecordResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreRecordContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordPresenter extends BaseLoginPresenter implements StoreRecordContract, DateTimePickerDialog.OnDateTimeSelectedListener {

    private String depotGuid;
    private int type;

    private Date estimatedTime;
    private String productName;
    private String operator;
    private String depotName;

    private RecordRequestBean outGoingRequest;
    private RecordRequestBean warehousingRequest;

    /**
     * Both indexes stay at the Java default 0 until a restart method sets them, so a next-page
     * call made before that asks for page 0.
     */
    private int outGoingPageIndex;
    private int warehousingPageIndex;
    // Page index that is handled as the first page of a list
    private int loadType = 1;
    // Page index that is handled as the first page of the outgoing list
    private int outGoingLoadType = 1;

    /**
     * Rows loaded so far, keyed by ConfigConstants.FIRST for outgoing and NONE for warehousing; a
     * failed load sets the entry to null.
     */
    private SparseArray<List<RecordBean>> recordsByType = new SparseArray<>();

    private Task outGoingCmd;
    private Task warehousingCmd;

    StoreRecordView view;

    public RecordPresenter(Context context, StoreRecordView view, int type, String depotGuid) {
        super(context, view);
        AppMethodBeat.i(46837);
        this.view = view;
        this.type = type;
        this.depotGuid = depotGuid;
        AppMethodBeat.o(46837);
    }

    @Override
    public void refreshRecords() {
        AppMethodBeat.i(46838);
        // Loads the next warehousing page with the stored query, if any. The page index is left as
        // it is.
        loadWarehousingRecords();
        AppMethodBeat.o(46838);
    }

    @Override
    public void queryRecords(RecordRequestBean queryBean) {
        AppMethodBeat.i(46842);
        // With loadType and the index both 1, the response is handled as a first page, replacing
        // the list and the NONE entry; the query bean is kept and reused by later warehousing
        // loads until resetFilter.
        loadType = 1;
        warehousingPageIndex = 1;
        warehousingRequest = queryBean;
        loadWarehousingRecords();
        AppMethodBeat.o(46842);
    }

    @Override
    public void setFilter(String productName, String operator, String depotName) {
        // Only stores the values for the getters; no request is made and none of these values goes
        // into a request here.
        this.productName = productName;
        this.operator = operator;
        this.depotName = depotName;
    }

    @Override
    public void loadMoreRecords() {
        AppMethodBeat.i(46839);
        loadOutGoingRecords();
        AppMethodBeat.o(46839);
    }

    @Override
    public void exportRecords(RecordRequestBean queryBean) {
        AppMethodBeat.i(46843);
        // Mirrors queryRecords for the outgoing list: the next response replaces the list and the
        // FIRST entry.
        outGoingLoadType = 1;
        outGoingPageIndex = 1;
        outGoingRequest = queryBean;
        loadOutGoingRecords();
        AppMethodBeat.o(46843);
    }

    @Override
    public void clearRecords() {
        AppMethodBeat.i(46840);
        // When type is 0 the first page is taken to be 2. loadType keeps that value until
        // queryRecords sets it back to 1.
        if (type == 0) {
            loadType = 2;
        }
        warehousingPageIndex = loadType;
        loadWarehousingRecords();
        AppMethodBeat.o(46840);
    }

    @Override
    public void onSearch() {
        AppMethodBeat.i(46841);
        // With type 0 the outgoing list restarts at page 2 and keeps 2 as its first page until
        // exportRecords; e.g. onSearch asks for page 2 and shows it as a fresh list, then
        // loadMoreRecords asks for page 3 and appends.
        if (type == 0) {
            outGoingLoadType = 2;
        }
        outGoingPageIndex = outGoingLoadType;
        loadOutGoingRecords();
        AppMethodBeat.o(46841);
    }

    @Override
    public Date getEstimatedTime() {
        return estimatedTime;
    }

    @Override
    public void resetFilter() {
        // Only the date and both query beans are cleared; the filter text and page indexes are
        // kept, so the next load sends just depot guid, page index and size.
        estimatedTime = null;
        warehousingRequest = null;
        outGoingRequest = null;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getOperator() {
        return operator;
    }

    @Override
    public String getDepotName() {
        return depotName;
    }

    @Override
    public SparseArray<List<RecordBean>> getRecordsByType() {
        return recordsByType;
    }

    private void loadOutGoingRecords() {
        AppMethodBeat.i(46844);
        if (outGoingCmd != null) {
            outGoingCmd.cancel();
            outGoingCmd = null;
        }

        // The stored query bean itself is changed: each load writes depot guid, page index and
        // size 30 onto it before its fields are copied into the request.
        RecordRequestBean requestBean = outGoingRequest;
        if (requestBean == null) {
            requestBean = new RecordRequestBean();
        }

        requestBean.setDepotGuid(depotGuid);
        requestBean.setPageIndex(outGoingPageIndex);
        requestBean.setPageSize(30);

        GetOutGoingRecordRequest request = new GetOutGoingRecordRequest();
        request.setDepotGuid(requestBean.getDepotGuid());
        request.setPageIndex(requestBean.getPageIndex());
        request.setPageSize(requestBean.getPageSize());
        request.setOutInDepotTime(requestBean.getOutInDepotTime());
        request.setMaterialsName(requestBean.getMaterialsName());
        request.setReceiverName(requestBean.getReceiverName());
        // The loading indicator is shown only for a first-page request, but hideLoading is called
        // on every response.
        if (outGoingPageIndex == outGoingLoadType) {
            view.showLoading();
        }

        outGoingCmd = request.buildCmd(context, new PresenterCommandCallback<GetRecordResponse>(this) {

            @Override
            public void onApiSuccess(GetRecordResponse response) {
                AppMethodBeat.i(46831);
                view.hideLoading();
                // The index is compared when the response arrives; it has not been incremented
                // yet, so it still names the page that was requested.
                if (outGoingPageIndex == outGoingLoadType) {
                    if (response.getData().getData().size() == 0) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.RefreshStoreRecordList(response.getData().getData());
                    }
                    // The response list itself becomes the FIRST entry, and later pages are added
                    // into that same list object.
                    recordsByType.put(ConfigConstants.FIRST, response.getData().getData());
                } else {
                    view.onListEmptyStateChange(false);

                    if (response.getData().getData().size() == 0) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.AddStoreRecordList(response.getData().getData());
                    }

                    List<RecordBean> all = recordsByType.get(ConfigConstants.FIRST);
                    // After a failure the entry is null, so a later page starts a new list holding
                    // only its own rows.
                    if (all == null) {
                        all = new ArrayList<>();
                    }
                    all.addAll(response.getData().getData());
                    recordsByType.put(ConfigConstants.FIRST, all);
                }
                outGoingPageIndex++;

                view.onLoadActionFinished();
                // Load-more is visible only for a full page, e.g. 30 rows gives true and 29 gives
                // false.
                view.onLoadMoreVisibleChange(response.getData().getData().size() < 30 ? false : true);
                AppMethodBeat.o(46831);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46832);
                super.onFailed(errorCode, errorMsg);
                // On failure the stored rows are dropped and the list is refreshed with null; the
                // index is not advanced, so the next call asks for the same page again.
                recordsByType.put(ConfigConstants.FIRST, null);
                view.hideLoading();
                view.RefreshStoreRecordList(null);
                view.onLoadActionFinished();
                AppMethodBeat.o(46832);
            }
        });

        outGoingCmd.execute();
        AppMethodBeat.o(46844);
    }

    private void loadWarehousingRecords() {
        AppMethodBeat.i(46845);
        if (warehousingCmd != null) {
            warehousingCmd.cancel();
            warehousingCmd = null;
        }

        RecordRequestBean requestBean = warehousingRequest;
        if (requestBean == null) {
            requestBean = new RecordRequestBean();
        }

        requestBean.setDepotGuid(depotGuid);
        requestBean.setPageIndex(warehousingPageIndex);
        requestBean.setPageSize(30);

        GetWarehousingRecordRequest request = new GetWarehousingRecordRequest();
        request.setDepotGuid(requestBean.getDepotGuid());
        request.setPageIndex(requestBean.getPageIndex());
        request.setPageSize(requestBean.getPageSize());
        request.setOutInDepotTime(requestBean.getOutInDepotTime());
        request.setMaterialsName(requestBean.getMaterialsName());
        request.setReceiverName(requestBean.getReceiverName());
        // The first-page value is loadType, which is 2 after clearRecords with type 0, so page 2
        // then counts as the first page.
        if (warehousingPageIndex == loadType) {
            view.showLoading();
        }

        warehousingCmd = request.buildCmd(context, new PresenterCommandCallback<GetRecordResponse>(this) {

            @Override
            public void onApiSuccess(GetRecordResponse response) {
                AppMethodBeat.i(46834);
                view.hideLoading();
                if (warehousingPageIndex == loadType) {
                    if (response.getData().getData().size() == 0) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.RefreshStoreRecordList(response.getData().getData());
                    }
                    recordsByType.put(ConfigConstants.NONE, response.getData().getData());
                } else {
                    view.onListEmptyStateChange(false);

                    if (response.getData().getData().size() == 0) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.AddStoreRecordList(response.getData().getData());
                    }
                    List<RecordBean> all = recordsByType.get(ConfigConstants.NONE);
                    // The new list is put into the map before rows are added, which leaves the
                    // NONE entry in the same state as the outgoing branch does.
                    if (all == null) {
                        all = new ArrayList<>();
                        recordsByType.put(ConfigConstants.NONE, all);
                    }
                    all.addAll(response.getData().getData());
                }
                warehousingPageIndex++;

                view.onLoadActionFinished();
                view.onLoadMoreVisibleChange(response.getData().getData().size() < 30 ? false : true);
                AppMethodBeat.o(46834);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46835);
                super.onFailed(errorCode, errorMsg);
                // Same failure handling as the outgoing list, applied to the NONE entry.
                view.RefreshStoreRecordList(null);
                view.hideLoading();
                view.onLoadActionFinished();
                recordsByType.put(ConfigConstants.NONE, null);
                AppMethodBeat.o(46835);
            }
        });

        warehousingCmd.execute();
        AppMethodBeat.o(46845);
    }

    @Override
    public void showDatePicker() {
        AppMethodBeat.i(46846);

        Date initDate = DateTimeUtils.now();
        // Tomorrow with its time stripped by DateTimeUtils.stripTime, passed to the dialog along
        // with the current time.
        Date startTime = DateTimeUtils.stripTime(DateTimeUtils.addDays(initDate, 1));

        DateTimePickerDialog.create(context, null, initDate, startTime, this)
                .show();
        AppMethodBeat.o(46846);
    }

    @Override
    public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
        AppMethodBeat.i(46848);
        // The Calendar starts at the current time and the millisecond field is never set, so it
        // keeps the current milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month is stored as given, and Calendar.MONTH counts January as 0.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Kept until resetFilter clears it; this class copies it into no request.
        estimatedTime = calendar.getTime();
        view.onEstimatedTimeRefresh(estimatedTime);
        AppMethodBeat.o(46848);
        return true;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46847);
        super.onDestroy();
        // Both tasks are cancelled and cleared, as is done before each new load, so a later load
        // starts with no earlier task.
        if (outGoingCmd != null) {
            outGoingCmd.cancel();
            outGoingCmd = null;
        }
        if (warehousingCmd != null) {
            warehousingCmd.cancel();
            warehousingCmd = null;
        }
        AppMethodBeat.o(46847);
    }
}
