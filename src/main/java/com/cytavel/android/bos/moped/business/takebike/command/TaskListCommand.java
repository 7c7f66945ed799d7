/*
 * Loads one page of tasks for a city whose creation date lies between a start and an end date,
 * given as strings. The page data is passed to a TaskListCallback listener. Page index and size
 * are always sent.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.TaskListCallback;
import com.cytavel.android.bos.moped.business.takebike.model.request.GetTaskListRequest;
import com.cytavel.android.bos.moped.business.takebike.model.response.GetTaskListResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskListCommand extends AbstractMustLoginApiCommandImpl implements TaskListCallback {
    private String cityGuid;
    private String createDateEnd;
    private String createDateStart;
    private TaskListCallback.Listener callback;
    private int pageIndex;
    private int pageSize;

    /**
     * createDateEnd comes before createDateStart in this signature. Passing them in start-then-end
     * order compiles without error but sends the range reversed.
     */
    public TaskListCommand(Context context, TaskListCallback.Listener callback, String cityGuid, String createDateEnd, String createDateStart, int pageIndex, int pageSize){
        super(context, callback);
        this.cityGuid = cityGuid;
        this.createDateEnd = createDateEnd;
        this.createDateStart = createDateStart;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    /**
     * Whatever response.getData() returns goes directly to the listener, unchecked.
     */
    protected void handleTaskListResponse(GetTaskListResponse response) {
        AppMethodBeat.i(47706);
        callback.onTaskListLoaded(response.getData());
        AppMethodBeat.o(47706);
    }

    /**
     * The date strings are sent exactly as given, not parsed or checked here, so callers must
     * already supply them in the format the server accepts. callback is the ResultCallback
     * parameter.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47705);
        GetTaskListRequest request = new GetTaskListRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setCreateDateEnd(createDateEnd);
        request.setCreateDateStart(createDateStart);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47705);
    }

    /**
     * Assumes a GetTaskListResponse; a different type throws ClassCastException at this cast.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47707);
        handleTaskListResponse((GetTaskListResponse) baseApiResponse);
        AppMethodBeat.o(47707);
    }
}
