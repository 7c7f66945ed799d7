/*
 * Fetches receive/return records for the warehouse stored in app prefs, filtered by the current
 * record type, and turns the accumulated records into date-header and row items for the view.
 * Reset methods set pageIndex to 1, clear the list and call loadPage. loadMoreRecords instead
 * increments pageIndex. On success loadPage appends the page and re-renders the whole list, and on
 * failure it rolls pageIndex back. queryRecords loads nothing: it opens the detail screen with the
 * filters and the current type code.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.config.ReceiveReturnRecordTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetReceiveRecordRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetReceiveRecordResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordBean;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordResultWrapper;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveRecordPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.PartTakeRestoreHistoryDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads receive/return records page by page. The records list grows with every loaded page. Only
 * refreshRecords, exportRecords, clearRecordFilter and retryRecords empty it.
 */
public class PartTakeRestoreHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements ReceiveRecordPresenter {

    private ReceiveRecordPresenter.ReceiveRecordView recordView;
    private List<ReceiveRecordResult> records;
    /**
     * This is the last requested page, counted from 1. It stays 0 until a reset, so a
     * loadMoreRecords before any reset still asks for page 1.
     */
    private int pageIndex;
    /**
     * The code of this type becomes the transType of every request and is passed to the detail
     * screen.
     */
    private ReceiveReturnRecordTypeConfig recordType;

    public PartTakeRestoreHistoryPresenterImpl(Context context,
        ReceiveRecordPresenter.ReceiveRecordView view) {
        super(context, view);
        AppMethodBeat.i(86016);
        this.recordType = ReceiveReturnRecordTypeConfig.AVAILABLE_RECEIVE_RETURN;
        this.recordView = view;
        this.records = new ArrayList<>();
        AppMethodBeat.o(86016);
    }

    // Inserts a date header item whenever the record date changes.
    private List<ReceiveRecordBean> toListBeans(List<ReceiveRecordResult> results) {
        AppMethodBeat.i(86024);
        List<ReceiveRecordBean> beans = new ArrayList<>();
        if (results == null) {
            // Each AppMethodBeat.i needs its matching o before any return, including this early
            // one.
            AppMethodBeat.o(86024);
            return beans;
        }
        String lastDate = null;
        // The default locale and time zone are used, so records are grouped by the device's local
        // calendar day. The receive date is treated as epoch milliseconds by Date.setTime.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (ReceiveRecordResult result : results) {
            Date date = new Date();
            date.setTime(result.getReceiveDate());
            String nextDate = dateFormat.format(date);
            if (!TextUtils.equals(nextDate, lastDate)) {
                ReceiveRecordBean item = new ReceiveRecordBean();
                item.setType(R.layout.business_bicycle_item_part_take_restore_date);
                item.setUpdateDate(nextDate);
                beans.add(item);
            }
            ReceiveRecordBean item = new ReceiveRecordBean();
            item.setType(R.layout.business_bicycle_item_part_take_restore_history);
            item.setRecordResult(result);
            // Rows carry the date string too, not only the header items.
            item.setUpdateDate(nextDate);
            beans.add(item);
            lastDate = nextDate;
        }
        AppMethodBeat.o(86024);
        return beans;
    }

    /**
     * The parameter shadows the field on purpose. It is final so the failure callback can compare
     * the page it asked for with the field's current value.
     */
    private void loadPage(final int pageIndex) {
        AppMethodBeat.i(86023);
        new GetReceiveRecordRequest().setTransType(recordType.getCode()).setPageIndex(pageIndex)
                .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", ""))
                .buildCmd(context, new PresenterCallback<GetReceiveRecordResponse>(this) {

            @Override
            public void onSuccess(GetReceiveRecordResponse response) {
                AppMethodBeat.i(86013);
                recordView.hideLoading();
                recordView.onLoadActionFinished();
                ReceiveRecordResultWrapper data = response.getData();
                if (data != null) {
                    // Loading more stays enabled only while the reported current page is below the
                    // total page count.
                    recordView.onLoadMoreEnable(data.getCurPage() < data.getTotalPage());
                    // The whole accumulated list is converted again, so the view always receives
                    // every loaded record, not just the new page.
                    records.addAll(data.getRecordList());
                    recordView.onHistoryUpdate(toListBeans(records));
                }
                // This runs even when data is null, so the empty state reflects the records kept
                // from earlier pages.
                recordView.onListEmptyStateChange(records.isEmpty());
                AppMethodBeat.o(86013);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(86014);
                super.onFailed(errorCode, errorMsg);
                // The rollback happens only if no reset or later load has since changed pageIndex.
                // For example, if loading page 3 fails, pageIndex goes back to 2 and the next
                // loadMoreRecords asks for page 3 again. A failure on page 1 leaves pageIndex at
                // 1.
                if (pageIndex > 1 && PartTakeRestoreHistoryPresenterImpl.this.pageIndex == pageIndex) {
                    PartTakeRestoreHistoryPresenterImpl.this.pageIndex = pageIndex - 1;
                }
                recordView.onLoadActionFinished();
                AppMethodBeat.o(86014);
            }
        }).execute();
        AppMethodBeat.o(86023);
    }

    @Override
    public void queryRecords(String transType,String startTime,String endTime,int afterSale,int returnStatus) {
        AppMethodBeat.i(86022);
        // The list state here is left unchanged. The filters and the current type code are
        // forwarded to the detail activity.
        PartTakeRestoreHistoryDetailActivity.gotoActivity(context,transType,startTime,endTime,afterSale,returnStatus,recordType.getCode());
        AppMethodBeat.o(86022);
    }

    @Override
    public void refreshRecords() {
        AppMethodBeat.i(86017);
        this.pageIndex = 1;
        this.records.clear();
        this.recordView.showLoading();
        loadPage(this.pageIndex);
        AppMethodBeat.o(86017);
    }

    @Override
    public void loadMoreRecords() {
        AppMethodBeat.i(86018);
        this.pageIndex += 1;
        loadPage(this.pageIndex);
        AppMethodBeat.o(86018);
    }

    @Override
    public void exportRecords() {
        AppMethodBeat.i(86019);
        // This performs the same reset as refreshRecords but shows no loading state and keeps the
        // current record type.
        this.pageIndex = 1;
        this.records.clear();
        loadPage(this.pageIndex);
        AppMethodBeat.o(86019);
    }

    @Override
    public void clearRecordFilter() {
        AppMethodBeat.i(86020);
        this.recordView.showLoading();
        this.pageIndex = 1;
        this.records.clear();
        // The record type is restored to the constructor's default before page 1 is reloaded.
        this.recordType = ReceiveReturnRecordTypeConfig.AVAILABLE_RECEIVE_RETURN;
        loadPage(this.pageIndex);
        AppMethodBeat.o(86020);
    }

    @Override
    public void retryRecords() {
        AppMethodBeat.i(86021);
        this.recordView.showLoading();
        this.pageIndex = 1;
        this.records.clear();
        // The type switches to UNAVAILABLE_RECEIVE, and later refreshes and load-more calls keep
        // it until clearRecordFilter runs.
        this.recordType = ReceiveReturnRecordTypeConfig.UNAVAILABLE_RECEIVE;
        loadPage(this.pageIndex);
        AppMethodBeat.o(86021);
    }
}
