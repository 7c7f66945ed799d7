/*
 * Loads the logged-in user's battery-change records page by page, optionally filtered by a
 * start/end date range, and pushes them to the view. isTimeRangeValid stores the filter only when
 * both bounds or neither are set. showProgress resets to page 1 and requests. Each successful
 * response either renders or appends its list and then advances pageIndex, so reload fetches the
 * following page. The user is read once in the constructor; without one, every request just shows
 * the empty view.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.batterylock.changerecord.ChangeBatteryRecordContract;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.GetBatteryChangeRecordCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.ChangeBatteryRecordCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.GetElectricBikeChangeBatteryRecordResult;
import com.cytavel.res.AppResources;

import java.util.Date;

public class ChangeBatteryRecordPresenter extends LoginRequiredPresenter implements ChangeBatteryRecordContract,
        ChangeBatteryRecordCommand.ChangeBatteryRecordCallback {

    private ChangeBatteryRecordContract.ChangeBatteryRecordView view;

    private Date startDate;

    private Date endDate;

    /**
     * One-based page number of the next page to request: showProgress sets it to 1 and each
     * successful response increments it.
     */
    private int pageIndex = 1;
    private UserInfo userInfo;

    public ChangeBatteryRecordPresenter(Context context, ChangeBatteryRecordContract.ChangeBatteryRecordView view) {
        super(context, view);
        this.view = view;
        // Read only once, so a user who logs in after construction is not seen here.
        userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
    }

    @Override
    public boolean isTimeRangeValid(Date startDate, Date endDate) {
        // A half-set range is rejected with a prompt for the missing bound, and the previously
        // stored dates stay unchanged.
        if (startDate != null && endDate == null) {
            view.showError(getString(AppResources.string.business_scenic_please_select_end_time));
            return false;
        }
        if (endDate != null && startDate == null) {
            view.showError(getString(AppResources.string.business_scenic_please_select_start_time));
            return false;
        }

        this.startDate = startDate;
        this.endDate = endDate;
        // At this point both bounds are set or both are null, so refresh is enabled exactly when a
        // full range is active.
        if (this.startDate != null) {
            view.setRefreshEnabled(true);
        } else {
            view.setRefreshEnabled(false);
        }
        return true;
    }

    @Override
    public Date getStartTime() {
        return startDate;
    }

    @Override
    public Date getEndTime() {
        return endDate;
    }

    @Override
    public void showProgress(boolean bool) {
        // A fresh load always restarts from the first page and discards any paging progress.
        pageIndex = 1;
        if (bool && userInfo != null) {       // 有用户信息时才显示加载框
            view.showLoading();
        }
        requestRecords();
    }

    private void requestRecords() {
        if (userInfo == null) {
            view.hideLoading();
            view.showEmptyView();
        } else {
            // Dates go out as epoch milliseconds, or null for no bound. The page size 18 must
            // match the 18 used by setLoadMoreEnabled in onChangeBatteryRecord.
            ChangeBatteryRecordCommand changeBatteryRecordCommand = new GetBatteryChangeRecordCommand(context, userInfo.getGuid(),
                    (startDate == null) ? null : startDate.getTime(),
                    (endDate == null) ? null : endDate.getTime(),
                    pageIndex, 18, this);
            changeBatteryRecordCommand.execute();
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // pageIndex is not advanced on failure, so a later reload retries the same page.
        super.onFailed(errorCode, message);
        view.showEmptyView();
    }

    @Override
    public void onChangeBatteryRecord(GetElectricBikeChangeBatteryRecordResult result) {
        view.hideLoading();
        view.showEmptyView();
        // Page 1 replaces the list, or calls showLoadingMore(true) when it is empty. Later pages
        // append, or show a "no more" message when empty.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(result.getDataList())) {
                view.showLoadingMore(true);
            } else {
                view.showLoadingMore(false);
                view.showRecordList(result.getDataList());
            }
        } else {
            view.showLoadingMore(false);
            if (CollectionUtils.isEmpty(result.getDataList())) {
                view.showMessage(getString(AppResources.string.business_scenic_no_more));
            } else {
                view.appendRecordList(result.getDataList());
            }
        }
        // The total count is reported only when both bounds of a date range are set.
        if (!(startDate == null || endDate == null)) {
            view.showErrorMessage(result.getDataCount());
        }

        // Load-more stays on only for a full page. For example, 18 items leaves it enabled, while
        // 17 or an empty list disables it.
        view.setLoadMoreEnabled(!CollectionUtils.isEmpty(result.getDataList()) && result.getDataList().size() >= 18);
        // Incremented even for an empty page, so a reload after "no more" asks for the page after
        // that.
        pageIndex++;
    }

    @Override
    public void reload() {
        // Unlike showProgress, this does not reset pageIndex; it continues from the page after the
        // last successful response.
        requestRecords();
    }
}
