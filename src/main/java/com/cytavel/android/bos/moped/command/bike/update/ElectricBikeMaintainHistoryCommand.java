/*
 * Loads one page of maintenance history for a bike, filtered by a list of manage statuses, and
 * hands the result to a listener. callApi copies the filter, the paging values and the login token
 * into a new request and sends it. onApiSuccess casts the reply, and notifySuccess unwraps it
 * twice: the response data is a MaintainHistoryResult, and that object's own data is what the
 * listener receives.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.MaintainHistoryCommand;
import com.cytavel.android.bos.moped.model.api.request.ElectricBikeMaintainHistoryRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.MaintainHistoryResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.MaintainHistoryResult;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeMaintainHistoryCommand extends AbstractMustLoginApiCommandImpl
        implements MaintainHistoryCommand {
    private String bikeNo;
    /**
     * Handed to setManageStatus as given; this class does not check it for null or empty.
     */
    private List<Integer> manageStatuses;
    /**
     * pageIndex and pageSize are sent unchanged; this class adds no bounds checks or paging
     * arithmetic.
     */
    private int pageIndex;
    private int pageSize;
    private MaintainHistoryCommand.MaintainHistoryListener listener;
    // stored only, not sent with the request
    private int reserved;

    /**
     * Mind the argument order: the status list comes before the bike number, and reserved comes
     * after the listener.
     */
    public ElectricBikeMaintainHistoryCommand(Context context, List<Integer> manageStatuses,
            String bikeNo, int pageIndex, int pageSize,
            MaintainHistoryCommand.MaintainHistoryListener maintainHistoryListener, int reserved) {
        super(context, maintainHistoryListener);
        this.manageStatuses = manageStatuses;
        this.bikeNo = bikeNo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.listener = maintainHistoryListener;
        this.reserved = reserved;
    }

    protected void notifySuccess(MaintainHistoryResponse
            maintainHistoryResponse) {
        AppMethodBeat.i(51377);
        // The inner cast assumes getData() returns a MaintainHistoryResult; anything else throws
        // ClassCastException before the listener is called.
        this.listener.onMaintainHistoryLoaded(((MaintainHistoryResult)
                maintainHistoryResponse.getData()).getData());
        AppMethodBeat.o(51377);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51376);
        ElectricBikeMaintainHistoryRequest request = new ElectricBikeMaintainHistoryRequest();
        request.setBikeNo(this.bikeNo);
        request.setManageStatus(this.manageStatuses);
        request.setPageIndex(this.pageIndex);
        request.setPageSize(this.pageSize);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                        .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51376);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51378);
        // Any reply that is not a MaintainHistoryResponse makes this cast throw.
        notifySuccess((MaintainHistoryResponse) response);
        AppMethodBeat.o(51378);
    }
}
