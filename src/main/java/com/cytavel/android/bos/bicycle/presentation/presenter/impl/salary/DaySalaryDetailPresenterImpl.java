/*
 * Shows one day's salary for one worker: a day summary, a paged list of salary entries that can be
 * filtered by order validity, and a single-day week-style order breakdown. selectOrder is the only
 * path that fetches the day and its entries, and selectTab, showEmpty and clearFilter each adjust
 * the shared date, validity and pageIndex fields before calling it. Pages of entries build up in
 * salaryDetails, and the view always receives the whole list. loadData requests the week detail
 * for the day last stored by selectOrder, and refresh offers the filter choices that correspond to
 * selectTab's indices.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.salary.GetDailySalaryDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.request.salary.GetWeekSalaryDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetDailySalaryResponse;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetWeekSalaryDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.salary.SalaryByCountData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary.SalaryContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DaySalaryDetailPresenterImpl extends AbstractMustLoginPresenterImpl
    implements SalaryContract {
    private long date;
    private String userGuid;
    private SalaryView view;
    /**
     * Null means no validity filter (all orders), while true or false is passed to the request as
     * is.
     */
    private Boolean validity;
    private boolean hasOrders;
    private List<SalaryByCountData> salaryDetails = new ArrayList<>();
    /**
     * This 1-based page number returns to 1 on every tab change and whenever a different day is
     * selected.
     */
    private int pageIndex = 1;

    public DaySalaryDetailPresenterImpl(Context context, SalaryView view, String userGuid) {
        super(context, view);
        this.view = view;
        this.userGuid = userGuid;
    }

    /**
     * Changing the filter always starts again from page 1 of the day already stored, so the
     * entries of the old filter are replaced rather than appended.
     */
    @Override
    public void selectTab(int index) {
        // 1: valid orders only, 2: invalid orders only, anything else: all orders
        switch (index) {
            case 1:
                validity = true;
                break;
            case 2:
                validity = false;
                break;
            default:
                validity = null;
                break;
        }
        pageIndex = 1;
        selectOrder(date);
    }

    @Override
    public void selectOrder(long time) {
        // Zero means no day has been chosen. Because date also starts at 0, calls to selectTab,
        // showEmpty or clearFilter before the first real selectOrder send no request.
        if (time == 0) {
            return;
        }

        // A new day resets both the page and the filter: moving from day A, page 3, valid only to
        // day B requests page 1 of all orders. The same day keeps both, which lets showEmpty page
        // forward.
        if (date != time) {
            date = time;
            pageIndex = 1;
            validity = null;
        }
        // The header is the formatted date followed directly by the weekday name, with no
        // separator.
        view.showMessage16(DateTimeUtils.formatDate(new Date(time), "") + DateTimeUtils.weekdayName(new Date(time)));
        view.showLoading();
        new GetDailySalaryDetailRequest()
            .setDailyDate(time)
            .setValidity(validity)
            .setPageIndex(pageIndex)
            .setUserGuid(userGuid)
            .setPageSize(10)
            .buildCmd(this.context, new PresenterCallback(this) {
                public void onDailySalaryLoaded(GetDailySalaryResponse response) {
                    view.hideLoading();
                    view.showDaySalary(response.getData());
                    // The day counts as having orders if either the valid or the invalid count is
                    // non-zero, whichever tab is active.
                    hasOrders = (response.getData().getDailyValidOrder() != 0 || response.getData()
                        .getDailyInvalidOrder() != 0);
                    // Page 1 replaces the accumulated entries, and later pages are appended after
                    // them.
                    if (pageIndex == 1) {
                        salaryDetails.clear();
                    }
                    view.showNoData();
                    salaryDetails.addAll(response.getData().getSalaryDetails());
                    // An empty later page marks the end of the data: for example, if page 3 comes
                    // back empty, resetPanel is called and the list keeps its earlier entries.
                    if (pageIndex != 1) {
                        if (CollectionUtils.isEmpty(response.getData().getSalaryDetails())) {
                            view.resetPanel();
                        }
                    }
                    view.showSalaryCounts(hasOrders, salaryDetails);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // On failure the accumulated entries and pageIndex stay as they were. Only the
                    // loading and refresh indicators are stopped.
                    super.onFailed(code, msg);
                    view.hideLoading();
                    view.finishRefresh();
                }

                @Override
                public void onSuccess(BaseApiResponse data) {
                    onDailySalaryLoaded((GetDailySalaryResponse) data);
                }
            })
            .execute();
    }

    @Override
    public void loadData() {
        view.showLoading();
        // Start and end are both the stored day, so the range covers one day. If selectOrder has
        // never run, that day is 0.
        new GetWeekSalaryDetailRequest()
            .setUserGuid(userGuid)
            .setStartDate(date)
            .setEndDate(date)
            .buildCmd(this.context, new PresenterCallback(this) {

                public void onWeekSalaryLoaded(GetWeekSalaryDetailResponse data) {
                    view.hideLoading();
                    WeekWorkOrderDetailData detailData = data.getData();
                    // The response's range is overwritten with the requested day before it is
                    // displayed.
                    detailData.setStartDate(date);
                    detailData.setEndDate(date);
                    view.showWeekOrderDetail(detailData);
                }

                @Override
                public void onSuccess(BaseApiResponse data) {
                    onWeekSalaryLoaded((GetWeekSalaryDetailResponse) data);
                }
            })
            .execute();

    }

    @Override
    public void refresh() {
        // The values 1 and 2 given to the first two entries match selectTab's cases for valid and
        // invalid orders.
        List<BottomSheetInfo> filters = new ArrayList<>();
        filters.add(new BottomSheetInfo(getStringById(R.string.valid_work_order), R.color.color_D, 1));
        filters.add(new BottomSheetInfo(getStringById(R.string.invalid_work_order), R.color.color_D, 2));
        filters.add(new BottomSheetInfo(getStringById(R.string.all_work_order), 0));

        view.showBottomSheet(filters);
    }

    @Override
    public void showEmpty() {
        // Requests the next page for the same day and filter. The results are appended in the
        // callback, because pageIndex is no longer 1.
        pageIndex++;
        selectOrder(date);
    }

    @Override
    public void clearFilter() {
        // The current filter and page are kept, so the same request is simply sent again.
        view.hideContent();
        selectOrder(date);
    }


}
