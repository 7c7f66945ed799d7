/*
 * Presenter for the battery-change history list, which pages through the current user's records 18
 * at a time and can filter them by date range. The user is read once from the session store at
 * construction; with no user, loads just end the loading state. setHistoryLoading restarts from
 * page 1, while loadHistory requests the page held in pageIndex. onRecordResult fills or extends
 * the list and advances pageIndex. Date filters are applied only through isValidDateRange, which
 * refuses a range with a single end set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetElectricBikeChangeBatteryRecordResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.HistoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.RecordResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

//换电历史管理  BatteryRecordPresenter
public class BatteryRecordPresenter extends LoginAwarePresenter implements HistoryPresenter, RecordResultCallback.RecordResultListener {

    private HistoryPresenter.HistoryView view;

    /**
     * Read once in the constructor, so a login made later is not picked up by this presenter.
     */
    private UserInfo user;

    private Date startDate;
    private Date endDate;

    /**
     * Next page to request: reset to 1 by setHistoryLoading and increased after each result.
     */
    private int pageIndex = 1;

    public BatteryRecordPresenter(Context context, HistoryPresenter.HistoryView view) {
        super(context, view);
        AppMethodBeat.i(103359);
        this.view = view;
        this.user = DbUserSessionStore.getInstance().getUserInfo();
        AppMethodBeat.o(103359);
    }

    @Override
    public void loadHistory() {
        AppMethodBeat.i(103363);
        loadRecords();
        AppMethodBeat.o(103363);
    }

    /**
     * Without a user no request is sent; only hideLoading and onLoadActionFinished are called, so
     * the list stops its loading state.
     */
    private void loadRecords() {
        AppMethodBeat.i(103362);
        if (user == null) {
            view.hideLoading();
            view.onLoadActionFinished();
        } else {
            // Dates are sent as epoch milliseconds, or null when unset. The page size 18 must
            // match the threshold in onRecordResult, or load-more would be enabled or disabled
            // wrongly.
            new BatteryRecordCommand(context, user.getGuid(), startDate != null ? startDate.getTime() : null,
                    endDate != null ? endDate.getTime() : null, pageIndex, 18, this).execute();
        }
        AppMethodBeat.o(103362);
    }

    @Override
    public void setHistoryLoading(boolean isNewSearch) {
        AppMethodBeat.i(103361);
        pageIndex = 1;
        // Only a new search shows the loading view, and only when a request will really go out; a
        // refresh still resets to page 1.
        if (isNewSearch) {
            if (user != null) {
                view.showLoading();
            }
        }
        loadRecords();
        AppMethodBeat.o(103361);
    }

    @Override
    public void onRecordResult(GetElectricBikeChangeBatteryRecordResult records) {
        AppMethodBeat.i(103365);
        view.hideLoading();
        view.onLoadActionFinished();
        // Page 1 replaces the list, or shows the empty view when it has no rows. Later pages
        // append rows, or show the no-more message when empty.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(records.getDataList())) {
                view.onShowEmptyView(true);
            } else {
                view.onShowEmptyView(false);
                view.refreshHistory(records.getDataList());
            }
        } else {
            view.onShowEmptyView(false);
            if (CollectionUtils.isEmpty(records.getDataList())) {
                view.showMessage(getString(R.string.change_battery_no_more));
            } else {
                view.addHistory(records.getDataList());
            }
        }
        // The total count is shown only with a full date range, matching visibleHistoryCount in
        // isValidDateRange.
        if (startDate != null && endDate != null) {
            view.refreshHistoryCount(records.getDataCount());
        }
        // Load-more stays on only for a full page: 18 rows enables it, 17 disables it.
        view.onLoadMoreEnable(!CollectionUtils.isEmpty(records.getDataList()) && records.getDataList().size() >= 18);
        // Incremented even after an empty page.
        pageIndex++;
        AppMethodBeat.o(103365);
    }

    /**
     * Accepts both dates null (no filter) or both set. A half-set range shows an error and returns
     * false, leaving the stored dates unchanged.
     */
    @Override
    public boolean isValidDateRange(Date startDate, Date endDate) {
        AppMethodBeat.i(103360);
        if (startDate != null && endDate == null) {
            view.showError(getString(R.string.change_battery_please_select_end_time));
            AppMethodBeat.o(103360);
            return false;
        }
        if (endDate != null && startDate == null) {
            view.showError(getString(R.string.change_battery_please_select_start_time));
            AppMethodBeat.o(103360);
            return false;
        }

        this.startDate = startDate;
        this.endDate = endDate;

        // After the checks above, a non-null start implies a non-null end, so the count is shown
        // only for a full range.
        if (this.startDate != null) {
            view.visibleHistoryCount(true);
        } else {
            view.visibleHistoryCount(false);
        }
        AppMethodBeat.o(103360);
        return true;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    /**
     * pageIndex is not advanced on failure, so the next load requests the same page again.
     */
    @Override
    public void onFailed(int resultCode, String message) {
        AppMethodBeat.i(103364);
        super.onFailed(resultCode, message);
        view.onLoadActionFinished();
        AppMethodBeat.o(103364);
    }


}
