/*
 * Loads one page of daily-work data for a named grid and passes it to a DailyWorkGridCallback.
 * callApi copies city, task status and completed flag from the DailyWorkFilter, adds the grid
 * name, page index and page size from the constructor and the token from the LoginInfo, and sends
 * the request through the app's network client to the environment's API URL. onApiSuccess casts
 * the reply and handleGridResponse forwards its data. The filter is read when callApi runs, not
 * when the command is built, so changes made to the shared filter object in between are what get
 * sent.
 */
package com.cytavel.android.bos.bicycle.command.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkGridCommand.DailyWorkGridCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.DailyWorkGridRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkGridCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkGridCommand {

    /**
     * The grid is chosen by this name from the constructor, not by the filter's grid guid as in
     * the task list and map commands.
     */
    private String gridName;
    private DailyWorkFilter filter;
    /**
     * Page index and size are stored and sent as given; no range is enforced here.
     */
    private int pageIndex;
    private int pageSize;
    private DailyWorkGridCallback listener;

    public DailyWorkGridCommand(Context context,
                                DailyWorkFilter filter,
                                String gridName,
                                int pageIndex,
                                int pageSize,
                                DailyWorkGridCallback listener) {
        super(context, listener);
        this.filter = filter;
        this.gridName = gridName;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    protected void handleGridResponse(DailyWorkGridResponse response) {
        AppMethodBeat.i(87171);
        listener.onDailyWorkGridLoaded(response.getData());
        AppMethodBeat.o(87171);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87170);
        DailyWorkGridRequest request = new DailyWorkGridRequest();
        request.setCityGuid(filter.getCityGuid());
        request.setGridName(gridName);
        // Fault type and process mode are only copied when their lists hold items, so an empty
        // list leaves the request field unset instead of sending an empty list.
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
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);
        AppMethodBeat.o(87170);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87172);
        // Expects a DailyWorkGridResponse; another subtype would throw ClassCastException.
        handleGridResponse((DailyWorkGridResponse) apiResponse);
        AppMethodBeat.o(87172);
    }

}
