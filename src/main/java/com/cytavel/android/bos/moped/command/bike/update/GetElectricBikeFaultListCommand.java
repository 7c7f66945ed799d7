/*
 * Requests one page of an electric bike's fault records, filtered by fault type, fix result and
 * process status, and passes the loaded data to a listener. callApi copies every filter, the
 * paging values and the login token into a new request and sends it to the server URL from the app
 * environment. onApiSuccess casts the reply to FaultListResponse, and notifySuccess forwards its
 * data.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.FaultListCommand;
import com.cytavel.android.bos.moped.model.api.request.GetElectricBikeFaultListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.FaultListResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeFaultListCommand extends AbstractMustLoginApiCommandImpl
        implements FaultListCommand {
    private String bikeNo;
    /**
     * faultType and fixResult are boxed Integers, so callers can pass null; processStatus is a
     * primitive and always carries a number.
     */
    private Integer faultType;
    private Integer fixResult;
    private FaultListCommand.FaultListListener listener;
    /**
     * The paging values go to the request unchanged, with no bounds checks here.
     */
    private int pageIndex;
    private int pageSize;
    private int processStatus;
    // stored only, not sent with the request
    private int reserved;

    /**
     * Order to watch: listener, bike number, fault type, fix result, page index, page size,
     * process status, then reserved. The last four are plain ints, so the compiler cannot catch a
     * swap among them.
     */
    public GetElectricBikeFaultListCommand(Context context,
            FaultListCommand.FaultListListener faultListListener,
            String bikeNo, Integer faultType, Integer fixResult, int pageIndex, int pageSize,
            int processStatus, int reserved) {
        super(context, faultListListener);
        this.listener = faultListListener;
        this.bikeNo = bikeNo;
        this.faultType = faultType;
        this.fixResult = fixResult;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.processStatus = processStatus;
        this.reserved = reserved;
    }

    protected void notifySuccess(FaultListResponse faultListResponse) {
        AppMethodBeat.i(51374);
        this.listener.onFaultListLoaded(faultListResponse.getData());
        AppMethodBeat.o(51374);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51373);
        GetElectricBikeFaultListRequest request = new GetElectricBikeFaultListRequest();
        request.setToken(loginInfo.getToken());
        request.setPageIndex(this.pageIndex);
        request.setPageSize(this.pageSize);
        request.setBikeNo(this.bikeNo);
        // faultType and fixResult reach the request exactly as stored, null included.
        request.setFaultType(this.faultType);
        request.setFixResult(this.fixResult);
        request.setProcessStatus(this.processStatus);
        MopedApp.component().getNetClient().sendRequest(MopedApp
                        .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51373);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51375);
        // Any reply that is not a FaultListResponse makes this cast throw.
        notifySuccess((FaultListResponse) response);
        AppMethodBeat.o(51375);
    }
}
