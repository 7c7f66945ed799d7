/*
 * Loads the current user's battery change records one page at a time, optionally limited to a date
 * range. loadHistory resets to page 1; loadMoreHistory requests whatever page pageIndex holds.
 * onBatteryRecordLoaded replaces the list for page 1, appends for later pages, then advances
 * pageIndex. filterByDate only stores the range, so loadHistory must be called afterwards for it
 * to take effect. The user is read once in the constructor; if it is null, every request ends at
 * once without running a command.
 */
package com.cytavel.android.bos.moped.business.batterylock.history;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterylock.contract.ChangeElectricHistoryContract;
import com.cytavel.android.bos.moped.business.batterylock.contract.ChangeElectricHistoryContract.ChangeElectricHistoryView;
import com.cytavel.android.bos.moped.command.bikelock.open.BatteryChangeRecordCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.BatteryRecordCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeChangeBatteryRecordResult;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;

import java.util.Date;

import static com.cytavel.android.bos.publicbundle.util.CollectionUtils.isEmpty;

public class BatteryHistoryPresenter extends BaseLoginPresenter
        implements ChangeElectricHistoryContract,
        BatteryRecordCommand.BatteryRecordCallback {
    private ChangeElectricHistoryView view;
    private Date startDate;
    private Date endDate;
    private UserInfo userInfo;
    /**
     * The 1-based page to request next. It advances only on a successful reply, so after a failure
     * the next loadMoreHistory retries the same page.
     */
    private int pageIndex = 1;

    public BatteryHistoryPresenter(Context context, ChangeElectricHistoryView view) {
        super(context, view);
        this.view = view;
        this.userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    }

    @Override
    public void loadHistory(boolean showLoading) {
        pageIndex = 1;
        // Loading is shown only when a user exists, because without one requestHistory ends
        // immediately.
        if (showLoading && userInfo != null) {
            view.showLoading();
        }
        requestHistory();
    }

    private void requestHistory() {
        // With no user, the loading and refresh states are cleared so the view is not left
        // spinning.
        if (userInfo == null) {
            view.hideLoading();
            view.onLoadActionFinished();
        } else {
            // pages of 18 records each
            BatteryRecordCommand command = new BatteryChangeRecordCommand(context,  userInfo.getGuid(), (startDate != null) ? startDate.getTime() : null,
                                                                       (endDate != null) ? endDate.getTime() : null, pageIndex, 18, this);
            // The reply arrives in onBatteryRecordLoaded or in onFailed on this presenter.
            command.execute();
        }
    }

    @Override
    public boolean filterByDate(Date startDate, Date endDate) {
        // Both dates or neither are required. For example, a start date with no end date shows an
        // error, returns false and keeps the previous range.
        if (startDate != null && endDate == null) {
            view.showError(getString(R.string.please_select_end_time));
            return false;
        } else if (endDate != null && startDate == null) {
            view.showError(getString(R.string.please_select_start_time));
            return false;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        // The record count is shown only while a date range is active.
        if (this.startDate != null)
            view.visibleHistoryCount(true);
        else
            view.visibleHistoryCount(false);
        return true;
    }

    @Override
    public void loadMoreHistory() {
        requestHistory();
    }

    @Override
    public void onBatteryRecordLoaded(GetElectricBikeChangeBatteryRecordResult result) {

        view.hideLoading();
        view.onLoadActionFinished();
        // A page-1 reply replaces the list and shows the empty view if there are no records. A
        // later empty page only shows a "no more" message.
        if (pageIndex == 1) {
            if (isEmpty(result.getDataList())) {
                view.onShowEmptyView(true);
            } else {
                view.onShowEmptyView(false);
                view.refreshHistory(result.getDataList());
            }
        } else {
            view.onShowEmptyView(false);
            if (isEmpty(result.getDataList())) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.addHistory(result.getDataList());
            }
        }
        // Both dates are set or neither, because filterByDate enforces that.
        if (startDate != null && endDate != null) {
            view.refreshHistoryCount(result.getDataCount());
        }
        // a full page means more records may follow
        view.onLoadMoreEnable(!isEmpty(result.getDataList()) && result.getDataList().size() >= 18);
        // For example, after page 1 returns 18 records, pageIndex becomes 2. Load-more stays
        // enabled, and if page 2 comes back empty the "no more" message appears.
        pageIndex++;
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // The base class handles the error. pageIndex is left unchanged.
        super.onFailed(errorCode, errorMsg);
        view.onLoadActionFinished();
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }
}
