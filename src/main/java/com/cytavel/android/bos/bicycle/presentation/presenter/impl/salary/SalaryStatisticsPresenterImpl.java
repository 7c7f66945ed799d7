/*
 * Shows a worker's salary statistics page by page and opens week or day details. selectDate is the
 * entry point: it stores the user GUID, goes back to page 1, sets startDate to the current time,
 * sets the refresh flag and calls loadStatistics. onRefreshed and exportOrders call loadStatistics
 * again with that shared state, moving to the next page or keeping the current one. Until
 * selectDate runs, userGuid is null, and loadOrders and setExpanded send that null along.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.salary.GetSalaryStatisticsRequest;
import com.cytavel.android.bos.bicycle.model.api.request.salary.GetWeekSalaryDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetSalaryStatisticsResponse;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetWeekSalaryDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary.WorkOrderContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.salary.DaySalaryDetailActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

public class SalaryStatisticsPresenterImpl extends AbstractMustLoginPresenterImpl
    implements WorkOrderContract {

    private WorkOrderView view;
    private String userGuid;
    private long startDate;
    /**
     * Set only by selectDate and passed to showWeekSalaries. It is cleared only after a non-empty
     * page is shown, so an empty first result leaves it set.
     */
    private boolean refresh;

    private int pageIndex = 1;


    public SalaryStatisticsPresenterImpl(Context context, WorkOrderView view) {
        super(context, view);
        this.view = view;

    }

    private void loadStatistics(){
        new GetSalaryStatisticsRequest()
            .setPageIndex(pageIndex)
            .setUserGuid(userGuid)
            .setStartDate(startDate)
            .buildCmd(this.context, new PresenterCallback(this){
                public void onStatisticsLoaded(GetSalaryStatisticsResponse data){
                    view.hideLoading();
                    // An empty result is handled by page: on page 1 refreshing is switched on, and
                    // on later pages showWeekTotal is called instead. In both cases the list and
                    // the refresh flag stay as they were.
                    if(CollectionUtils.isEmpty(data.getData())){
                        if(pageIndex == 1) {
                            view.setRefreshing(true);
                        }else{
                            view.showWeekTotal();
                        }
                        return;
                    }
                    // Each non-empty page clears the list before it is shown. For example, after
                    // selectDate the first non-empty page is shown with refresh true, and any
                    // later one with false.
                    view.setRefreshing(false);
                    view.clearList();
                    view.showWeekSalaries(data.getData(), refresh);
                    refresh = false;
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    view.showEmptyState();
                }

                @Override
                public void onSuccess(BaseApiResponse data) {
                    onStatisticsLoaded((GetSalaryStatisticsResponse) data);
                }
            })
            .execute();
    }

    @Override
    public void loadOrders(long start, long end){
        view.showLoading();
        // The requested start and end are written back onto the response data before it is shown,
        // so the view sees the range that was asked for.
        new GetWeekSalaryDetailRequest()
            .setUserGuid(userGuid)
            .setStartDate(start)
            .setEndDate(end)
            .buildCmd(this.context, new PresenterCallback(this){
                public void onWeekDetailLoaded(GetWeekSalaryDetailResponse data){
                    view.hideLoading();
                    WeekWorkOrderDetailData detailData = data.getData();
                    detailData.setStartDate(start);
                    detailData.setEndDate(end);
                    view.showWeekDetail(data.getData());
                }

                @Override
                public void onSuccess(BaseApiResponse data) {
                    onWeekDetailLoaded((GetWeekSalaryDetailResponse) data);
                }
            })
            .execute();
    }

    @Override
    public void selectDate(String userGuid) {
        view.showLoading();
        this.userGuid = userGuid;
        refresh = true;
        pageIndex = 1;
        // The time of each call, in milliseconds, becomes the start date for the statistics
        // request.
        startDate = System.currentTimeMillis();
        loadStatistics();
    }



    @Override
    public void setExpanded(boolean isExpanded, long date) {
        // Opens the day detail for the given date, passing the GUID stored by the last selectDate.
        DaySalaryDetailActivity.start(context, date, userGuid, isExpanded);
    }

    @Override
    public void onRefreshed() {
        // Asks for the following page with the same user and start date.
        pageIndex++;
        loadStatistics();
    }

    @Override
    public void exportOrders() {
        // The detail is hidden and the current page is requested again, because pageIndex is not
        // changed here.
        view.hideDetail();
        loadStatistics();
    }
}
