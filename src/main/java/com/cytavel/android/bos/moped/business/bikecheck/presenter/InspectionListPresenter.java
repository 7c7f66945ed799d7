/*
 * Loads the current user's inspection summary for a date range and pushes it to an InspectionView.
 * The range starts as the last seven days and is held in startDate and endDate. The two date
 * pickers write these fields through their listeners and then call queryInspections at once, which
 * reads them. The query rejects an inverted range before sending anything, and on success it
 * either shows the empty state or hands the data to the view.
 */
package com.cytavel.android.bos.moped.business.bikecheck.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikecheck.model.request.GetMyParkListRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.InspectionResponse;
import com.cytavel.android.bos.moped.business.bikecheck.view.InspectionContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog.OnDateSelectedListener;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;

import java.util.Calendar;
import java.util.Date;

public class InspectionListPresenter extends BaseLoginPresenter implements InspectionContract {

    /**
     * Stays null if no user info is stored, and the request is still sent with that null value.
     */
    private String userGuid;
    private InspectionView view;
    private Date startDate;  //查询的开始日期
    private Date endDate;  //查询的结束日期

    public InspectionListPresenter(Context context, InspectionView view) {
        super(context, view);
        this.view = view;
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
        // With the current time T, the start is T minus 7 days at the same time of day and the end
        // is T. The view shows this range, but no query runs until queryInspections is called.
        startDate = DateTimeUtils.addDays(DateTimeUtils.now(), -7);
        endDate = DateTimeUtils.now();
        view.showTextTime(startDate, endDate);
    }

    @Override
    public void queryInspections() {
        // Compares in milliseconds, so a start even one millisecond after the end shows the error
        // and sends no request.
        if (startDate.getTime() > endDate.getTime()) {
            view.showError(getString(R.string.bike_time_out));
        } else {
            view.showLoading();
            new GetMyParkListRequest().setStartTime(startDate.getTime()).setEndTime(endDate.getTime()).setUserGuid(userGuid)
                    .buildCmd(context, new PresenterCommandCallback<InspectionResponse>(this) {
                        @Override
                        public void onApiSuccess(InspectionResponse response) {
                            view.hideLoading();
                            // A patrol count of zero only switches the view to its empty state.
                            // The response data is not passed to the view in that case.
                            if (response.getData().getPatrolCount() == 0)   //巡检0次
                            {
                                view.onListEmptyStateChange(true);
                            } else {
                                view.onListEmptyStateChange(false);
                                view.updateInspectionData(response.getData());
                            }

                        }
                    }).execute();
        }
    }


    @Override
    public void showStartDatePicker() {
        CalendarDialog.create(context, DateTimeUtils.now(), startDate, startDateListener).show();
    }

    @Override
    public void showEndDatePicker() {
        CalendarDialog.create(context, DateTimeUtils.now(), endDate, endDateListener).show();
    }

    /**
     * The picker gives a 1-based month, so month-1 converts it to Calendar's 0-based field;
     * picking month 3 sets MONTH to 2 (March). Calendar.getInstance() keeps the current time of
     * day, so the end date falls at that time on the picked day.
     */
    private OnDateSelectedListener endDateListener = new OnDateSelectedListener() {
        @Override
        public void onSelectDate(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month-1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            endDate = calendar.getTime();
            // The query runs before the label is updated, so an invalid range still shows the
            // error while the label changes to the picked date.
            queryInspections();
            view.setEndText(DateTimeUtils.formatDate(calendar.getTime(), getString(R.string.year_month_day_format)));
        }
    };

    private OnDateSelectedListener startDateListener = new OnDateSelectedListener() {
        @Override
        public void onSelectDate(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month-1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // The picked start day begins at midnight, so the same day as the end is never later.
            // Assign before querying, because queryInspections reads the fields.
            startDate = DateTimeUtils.startOfDay(calendar.getTime());
            queryInspections();
            view.setStartText(DateTimeUtils.formatDate(calendar.getTime(), getString(R.string.year_month_day_format)));
        }
    };
}
