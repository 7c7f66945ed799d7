/*
 * Fetches one page of daily-work tasks within a grid and hands the result to a
 * DailyWorkGridTaskListCallback. Its request matches the grid command's, except that the grid
 * comes from the filter's grid guid rather than a separate name. callApi reads city, grid, fault
 * types, process modes, task status and completed flag from the filter, adds the paging values
 * from the constructor and the login token, and sends it through the app's network client to the
 * environment's API URL. onApiSuccess casts the reply and handleTaskListResponse passes its data
 * on unchanged.
 */
package com.cytavel.android.bos.bicycle.command.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkGridTaskListCommand.DailyWorkGridTaskListCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.DailyWorkGridTaskListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskListResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkGridTaskListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkGridTaskListCommand {

    /**
     * Held by reference; its values are read only when callApi runs.
     */
    private DailyWorkFilter filter;
    private int pageIndex;
    private int pageSize;
    private DailyWorkGridTaskListCallback listener;

    public DailyWorkGridTaskListCommand(Context context,
                                        DailyWorkFilter filter,
                                        int pageIndex,
                                        int pageSize,
                                        DailyWorkGridTaskListCallback listener) {
        super(context, listener);
        this.filter = filter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    protected void handleTaskListResponse(DailyWorkGridTaskListResponse response) {
        AppMethodBeat.i(87174);
        listener.onDailyWorkGridTaskListLoaded(response.getData());
        AppMethodBeat.o(87174);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87173);
        DailyWorkGridTaskListRequest request = new DailyWorkGridTaskListRequest();
        request.setCityGuid(filter.getCityGuid());
        request.setGridGuid(filter.getGridGuid());
        // Fault type and process mode are optional and only set when their lists have items, while
        // task status, paging and the completed flag are always sent.
        if (!CollectionUtils.isEmpty(filter.getFaultType())) {
            request.setFaultType(filter.getFaultType());
        }
        if (!CollectionUtils.isEmpty(filter.getProcessMode())) {
            request.setProcessMode(filter.getProcessMode());
        }
        request.setTaskStatus(filter.getTaskStatus());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setCompleted(filter.getCompleted());
        // The token comes from the LoginInfo argument rather than stored state, so each call uses
        // the login it is handed.
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);
        AppMethodBeat.o(87173);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87175);
        // Expects a DailyWorkGridTaskListResponse; another subtype would throw ClassCastException.
        handleTaskListResponse((DailyWorkGridTaskListResponse) apiResponse);
        AppMethodBeat.o(87175);
    }

}
