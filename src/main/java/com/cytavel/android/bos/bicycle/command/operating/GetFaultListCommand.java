/*
 * Loads one page of faults, optionally filtered by bike, fault type, fix result and process
 * status, and passes the response data to a FaultListCallback. callApi puts the token, paging
 * values and filters into a GetFaultListRequest and posts it. onApiSuccess casts the reply to
 * FaultListResponse and forwards the data via deliverResult. It uses the same response class as
 * FaultListCommand but does not unwrap the data a second level.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.FaultListView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.GetFaultListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.FaultListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetFaultListCommand extends AbstractMustLoginApiCommandImpl
        implements FaultListView
{
    private FaultListView.FaultListCallback callback;

    private String bikeNo;

    /**
     * Boxed, like fixResult, so null can be passed. Each is copied into the request unchanged.
     */
    private Integer faultType;

    private Integer fixResult;

    private int pageIndex;

    private int pageSize;

    /**
     * A primitive, so a process status is always sent. FaultListCommand, by contrast, adds one
     * only when its filter flag is set.
     */
    private int processStatus;

    private int extraFlag = 0;

    /**
     * The callback comes second in the parameter list here, unlike the other commands, where it
     * comes last.
     */
    public GetFaultListCommand(Context context,
            FaultListView.FaultListCallback callback,
            String bikeNo,
            Integer faultType,
            Integer fixResult,
            int pageIndex,
            int pageSize,
            int processStatus,
            int flag)
    {
        super(context, callback);
        this.callback = callback;
        this.bikeNo = bikeNo;
        this.faultType = faultType;
        this.fixResult = fixResult;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.processStatus = processStatus;
        this.extraFlag = flag;
    }

    protected void deliverResult(FaultListResponse response)
    {
        AppMethodBeat.i(87325);
        // The whole response data object is passed on, where FaultListCommand forwards only the
        // FaultListResult's inner data.
        callback.onFaultListLoaded(response.getData());
        AppMethodBeat.o(87325);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87324);
        GetFaultListRequest request = new GetFaultListRequest();
        // The token comes from the login info passed to this call.
        request.setToken(loginInfo.getToken());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setBikeNo(bikeNo);
        request.setFaultType(faultType);
        request.setFixResult(fixResult);
        request.setProcessStatus(processStatus);
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87324);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87326);
        // A reply of any other class would throw ClassCastException at this cast.
        deliverResult((FaultListResponse) apiResponse);
        AppMethodBeat.o(87326);
    }

}
