/*
 * Sends an asset outgoing or warehousing update for a single record and lets the user pick an
 * estimated time from a date-time dialog. The type passed to the constructor fixes which request
 * setRecord builds, and on a success code the view shows a message and finishes. refreshRecord
 * opens the picker with this presenter as its listener, so onSelectDateTime stores the chosen time
 * in estimatedTime and pushes it to the view. At most one update request is held in
 * pendingRequest; a new submission or onDestroy cancels it first.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RecordTimeContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.UpdateAssetOutgoing;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.UpdateAssetWarehousing;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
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

public class AssetUpdatePresenter extends BaseLoginPresenter implements RecordTimeContract, DateTimePickerDialog.OnDateTimeSelectedListener {

    private RecordTimeView view;

    private RecordBean record;

    private List<RecordBean> records = new ArrayList<>();

    /**
     * Stays null until the user confirms a time in the picker opened by refreshRecord.
     */
    private Date estimatedTime;

    /**
     * Chooses the endpoint for setRecord: ConfigConstants.FIRST sends an outgoing update, and
     * every other value sends a warehousing update.
     */
    private int type;

    /**
     * Holds the update task that is currently running, so that the next setRecord call or
     * onDestroy can cancel it.
     */
    private Task pendingRequest;

    public AssetUpdatePresenter(Context context, RecordBean record, int type, RecordTimeView view) {
        super(context, view);
        AppMethodBeat.i(46959);
        this.record = record;
        this.type = type;
        this.view = view;
        AppMethodBeat.o(46959);
    }

    @Override
    public void setRecord(RecordBean record) {
        AppMethodBeat.i(46960);
        // The argument is wrapped in a one-element list because both request types take a list as
        // their condition. The record field is not reassigned, so getRecord still returns the
        // constructor's record.
        List<RecordBean> recordList = new ArrayList<>();
        recordList.add(record);//设置onlyOne
        // Cancelling before building the new task keeps at most one update outstanding. Repeated
        // taps therefore replace the earlier request instead of stacking callbacks.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        if (ConfigConstants.FIRST == type) {
            submitOutgoing(recordList);
        } else {
            submitWarehousing(recordList);
        }
        AppMethodBeat.o(46960);
    }

    private void submitOutgoing(List<RecordBean> recordList) {
        AppMethodBeat.i(46961);
        UpdateAssetOutgoing updateAssetOutgoing = new UpdateAssetOutgoing();
        updateAssetOutgoing.setCondition(recordList);

        // The task is stored before execute is called, so a cancel issued during or after
        // execution reaches this request.
        pendingRequest = updateAssetOutgoing.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void handleResult(EmptyApiResponse response) {
                AppMethodBeat.i(46955);
                // Only code 0 is treated as success. For any other code this callback does
                // nothing, and the screen stays open without a message.
                if (response.getCode() == 0) {
                    view.showMessage(getString(R.string.modify_success));
                    view.finish();
                }
                AppMethodBeat.o(46955);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46956);
                // The cast assumes this command always delivers an EmptyApiResponse. Any other
                // response type would throw ClassCastException here.
                handleResult((EmptyApiResponse) response);
                AppMethodBeat.o(46956);
            }
        });

        pendingRequest.execute();
        AppMethodBeat.o(46961);
    }

    private void submitWarehousing(List<RecordBean> recordList) {
        AppMethodBeat.i(46962);
        UpdateAssetWarehousing updateAssetWarehousing = new UpdateAssetWarehousing();
        updateAssetWarehousing.setCondition(recordList);

        // Mirrors submitOutgoing and differs only in the request class. Success handling is the
        // same, so a change to one path usually belongs in both.
        pendingRequest = updateAssetWarehousing.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void handleResult(EmptyApiResponse response) {
                AppMethodBeat.i(46957);
                if (response.getCode() == 0) {
                    view.showMessage(getString(R.string.modify_success));
                    view.finish();
                }
                AppMethodBeat.o(46957);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46958);
                handleResult((EmptyApiResponse) response);
                AppMethodBeat.o(46958);
            }
        });

        pendingRequest.execute();
        AppMethodBeat.o(46962);
    }

    @Override
    public RecordBean getRecord() {
        return record;
    }

    @Override
    public void refreshRecord() {

        AppMethodBeat.i(46963);
        Date today = DateTimeUtils.now();
        // Passes the current time and today plus one day with the time stripped. For example, at
        // 15:30 on the 10th the fourth argument is the 11th with no time part. This presenter
        // receives the selection through onSelectDateTime.
        DateTimePickerDialog.create(context, null, today, DateTimeUtils.stripTime(DateTimeUtils.addDays(today, 1)), this).show();
        AppMethodBeat.o(46963);
    }

    @Override
    public Date getEstimatedTime() {
        return estimatedTime;
    }

    @Override
    public int getRecordCount() {
        // Returns the type chosen in the constructor, not a count of the records list.
        return type;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46964);
        super.onDestroy();
        // Cancels the in-flight update when the presenter is torn down and clears the reference,
        // so a later setRecord starts from a clean state.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        AppMethodBeat.o(46964);
    }

    @Override
    public boolean onSelectDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        AppMethodBeat.i(46965);
        // getInstance starts at the current moment, and only the year through second fields are
        // overwritten, so milliseconds keep their current value. Calendar months are zero-based,
        // so month 0 is January and the caller must pass the month in that form.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        // The Date is stored before the view is notified, so a view that calls getEstimatedTime
        // during onEstimatedTimeRefresh sees the new value.
        estimatedTime = calendar.getTime();
        view.onEstimatedTimeRefresh(estimatedTime);
        AppMethodBeat.o(46965);
        return true;
    }
}
