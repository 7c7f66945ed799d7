/*
 * Loads one page of batch-operation history and passes the response data to a
 * BatchHistoryCallback. The constructor stores the history type and paging values. callApi adds
 * the token from the login info passed in and sends a BatchHistoryRequest to the API host.
 * onApiSuccess casts the reply to BatchHistoryResponse and forwards its data through
 * deliverResult.
 */
package com.cytavel.android.bos.bicycle.command.batchop;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchHistoryView;
import com.cytavel.android.bos.bicycle.model.api.request.multiop.BatchHistoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatchHistoryCommand extends AbstractMustLoginApiCommandImpl
        implements BatchHistoryView
{
    private BatchHistoryView.BatchHistoryCallback callback;

    /**
     * Filled from the constructor's type argument and sent to the server as the garage type.
     */
    private int garageType;

    private int extraFlag = 0;

    /**
     * Passed to the request unchanged. Nothing here checks the range, so index and size must
     * already be valid for the server.
     */
    private int pageIndex;

    private int pageSize;

    public BatchHistoryCommand(Context context,
            int type,
            int pageIndex,
            int pageSize,
            int flag,
            BatchHistoryView.BatchHistoryCallback callback)
    {
        super(context, callback);
        this.garageType = type;
        this.callback = callback;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.extraFlag = flag;
    }

    protected void deliverResult(BatchHistoryResponse response)
    {
        AppMethodBeat.i(87304);
        // The data object goes to the callback as returned, with no further processing.
        callback.onBatchHistoryLoaded(response.getData());
        AppMethodBeat.o(87304);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87303);
        BatchHistoryRequest request = new BatchHistoryRequest();
        request.setGarageType(garageType);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // Each request carries the token of the login info passed to this call.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87303);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87305);
        deliverResult((BatchHistoryResponse) apiResponse);
        AppMethodBeat.o(87305);
    }

}
