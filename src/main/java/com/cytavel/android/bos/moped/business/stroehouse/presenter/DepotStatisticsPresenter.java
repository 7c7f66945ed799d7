/*
 * Loads statistics for one depot. refreshStatics fetches the header figures, and setDateRange
 * fetches repair records between two dates; both target the depot field. setDepot swaps the depot
 * and reloads only the header. isDateRangeValid checks a date pair and stores it for getStartDate
 * and getEndDate, while setDateRange uses its own arguments. Each request is kept as a Task that
 * is cancelled when it is rerun and in onDestroy.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRepairRecordsRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetStaticsRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRepairRecordsResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetStaticsResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RepairStaticsContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class DepotStatisticsPresenter extends BaseLoginPresenter implements RepairStaticsContract {
    /**
     * Must be non-null before refreshStatics or setDateRange runs, because both read its guid.
     */
    private DepotBean depot;
    private RepairStaticsContract.RepairStaticsView view;
    private Task headerCall;
    private Task recordsCall;
    /**
     * Both stay null until isDateRangeValid accepts a pair.
     */
    private Date startDate, endDate;

    public DepotStatisticsPresenter(Context context, RepairStaticsContract.RepairStaticsView view, DepotBean depot) {
        super(context, view);
        this.view = view;
        this.depot = depot;
    }

    @Override
    public void refreshStatics() {
        AppMethodBeat.i(46818);
        // Cancelling the earlier header request leaves only the latest one able to call
        // refreshHeaderIndex.
        if (headerCall != null) {
            headerCall.cancel();
            headerCall = null;
        }
        GetStaticsRequest staticsRequest = new GetStaticsRequest();
        staticsRequest.setDeportGuid(depot.getGuid());
        headerCall = staticsRequest.buildCmd(context, new PresenterCommandCallback<GetStaticsResponse>(this) {
            @Override
            public void onFailed(int errorNo, String error) {
                AppMethodBeat.i(46815);
                super.onFailed(errorNo, error);
                AppMethodBeat.o(46815);
            }

            @Override
            public void onApiSuccess(GetStaticsResponse response) {
                AppMethodBeat.i(46816);
                handleStatics(response);
                AppMethodBeat.o(46816);
            }

            public void handleStatics(GetStaticsResponse response) {
                AppMethodBeat.i(46814);
                view.refreshHeaderIndex(response.getData());
                AppMethodBeat.o(46814);
            }
        });
        headerCall.execute();
        AppMethodBeat.o(46818);
    }

    @Override
    public void setDepot(DepotBean depotBean) {
        AppMethodBeat.i(46820);
        depot = depotBean;
        // Only the header is reloaded. Records for the new depot need a fresh setDateRange call.
        refreshStatics();
        AppMethodBeat.o(46820);
    }

    @Override
    public void setDateRange(Date startDate, Date endDate) {
        AppMethodBeat.i(46817);
        // Same cancel-then-replace pattern as the header request, so only the latest range's
        // records reach the view.
        if (recordsCall != null) {
            recordsCall.cancel();
            recordsCall = null;
        }
        GetRepairRecordsRequest recordsRequest = new GetRepairRecordsRequest();
        recordsRequest.setDepotGuid(depot.getGuid());
        // Fetches a single page of up to 1000 records; no further pages are requested here.
        recordsRequest.setPageSize(1000);
        // Dates are sent as epoch milliseconds from Date.getTime, so both arguments must be
        // non-null.
        recordsRequest.setStartDate(startDate.getTime());
        recordsRequest.setEndDate(endDate.getTime());
        recordsCall = recordsRequest.buildCmd(context, new PresenterCommandCallback<GetRepairRecordsResponse>(this) {
            @Override
            public void onFailed(int errorNo, String error) {
                AppMethodBeat.i(46812);
                super.onFailed(errorNo, error);
                AppMethodBeat.o(46812);
            }

            @Override
            public void onApiSuccess(GetRepairRecordsResponse response) {
                AppMethodBeat.i(46813);
                handleRecords(response);
                AppMethodBeat.o(46813);
            }

            public void handleRecords(GetRepairRecordsResponse response) {
                AppMethodBeat.i(46811);
                view.refreshRecordsItems(response.getData());
                AppMethodBeat.o(46811);
            }
        });
        recordsCall.execute();
        AppMethodBeat.o(46817);
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public boolean isDateRangeValid(Date start, Date end) {
        AppMethodBeat.i(46819);
        // Three cases: start without end reports a missing end; end without start, or neither
        // date, reports a missing start; both present is accepted.
        if (start != null && end == null) {
            view.showError(getString(R.string.please_select_end_time));
            AppMethodBeat.o(46819);
            return false;
        } else if ((end != null && start == null) || (end == null && start == null)) {
            view.showError(getString(R.string.please_select_start_time));
            AppMethodBeat.o(46819);
            return false;
        }
        // The fields change only on success, so a rejected pair leaves the previously accepted
        // range in place.
        startDate = start;
        endDate = end;
        AppMethodBeat.o(46819);
        return true;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46821);
        super.onDestroy();
        // Both pending requests are cancelled and cleared after the base teardown.
        if (recordsCall != null) {
            recordsCall.cancel();
            recordsCall = null;
        }
        if (headerCall != null) {
            headerCall.cancel();
            headerCall = null;
        }
        AppMethodBeat.o(46821);
    }
}
