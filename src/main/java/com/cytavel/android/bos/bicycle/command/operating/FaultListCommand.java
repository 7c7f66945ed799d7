/*
 * Queries a filtered, sorted, paged fault list around a position and passes the fault entries to a
 * FaultsCallback. The constructor stores the filters, and callApi maps them onto a
 * FaultListRequest with the login token. Some fields are sent only conditionally: the ordering and
 * the process-status filter. onApiSuccess casts the reply to FaultListResponse. deliverResult
 * unwraps it twice, through the response data and then the FaultListResult's own data, before
 * calling onFaultsLoaded.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.FaultsView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.FaultListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.FaultListResult;
import com.cytavel.android.bos.bicycle.model.api.response.operating.FaultListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class FaultListCommand extends AbstractMustLoginApiCommandImpl
        implements FaultsView
{
    private FaultsView.FaultsCallback callback;

    private String bikeNo;

    private int faultSource;

    /**
     * Stored by reference and passed to the request as is, so a null or empty list reaches the
     * request unchanged.
     */
    private ArrayList<Integer> faultType;

    private double lat;

    private double lng;

    /**
     * Holds either a sort key for the server or the -1 sentinel checked in callApi.
     */
    private int orderBy;

    private int pageIndex;

    private int pageSize;

    /**
     * Set to false by the constructor. When true, callApi adds a process-status filter of 1.
     */
    private boolean processStatusFilter;

    public FaultListCommand(Context context,
            String bikeNo,
            int faultSource,
            ArrayList<Integer> faultType,
            double lat,
            double lng,
            int orderBy,
            int pageIndex,
            int pageSize,
            FaultsView.FaultsCallback callback)
    {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.faultSource = faultSource;
        this.faultType = faultType;
        this.lat = lat;
        this.lng = lng;
        this.orderBy = orderBy;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.processStatusFilter = false;
        this.callback = callback;
    }

    protected void deliverResult(FaultListResponse response)
    {
        AppMethodBeat.i(87322);
        // The response data is a FaultListResult wrapper, and only its inner data is handed on, so
        // the callback never sees the wrapper's other fields.
        callback.onFaultsLoaded(((FaultListResult) response.getData()).getData());
        AppMethodBeat.o(87322);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87321);
        FaultListRequest request = new FaultListRequest();
        request.setBikeNo(bikeNo);
        request.setFaultSource(faultSource);
        request.setFaultType(faultType);
        request.setLat(lat);
        request.setLng(lng);
        // Always sent as false, regardless of the constructor arguments.
        request.setMine(false);
        // -1 leaves the ordering to the server
        if (orderBy != -1)
        {
            request.setOrderBy(orderBy);
        }
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // With the flag false, no process status is set, so the request does not filter by process
        // status.
        if (processStatusFilter)
        {
            request.setProcessStatus(1);
        }
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87321);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87323);
        deliverResult((FaultListResponse) apiResponse);
        AppMethodBeat.o(87323);
    }

}
