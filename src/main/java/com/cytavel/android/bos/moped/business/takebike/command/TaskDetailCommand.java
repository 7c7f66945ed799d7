/*
 * Loads the details of one task, identified by its GUID, and hands the response data to a
 * TaskDetailCallback listener. The request holds only the login token and that GUID. The GUID is
 * fixed at construction, so a different task needs a new command object.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.TaskDetailCallback;
import com.cytavel.android.bos.moped.business.takebike.model.request.GetTaskDetailRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.electricbikeputin.GetTaskDetailResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailCommand extends AbstractMustLoginApiCommandImpl implements TaskDetailCallback {
    private String guid;
    private TaskDetailCallback.Listener callback;

    public TaskDetailCommand(Context context, String guid, TaskDetailCallback.Listener callback){
        super(context, callback);
        this.guid = guid;
        this.callback = callback;
    }

    /**
     * response.getData() reaches the listener unchanged, with no null check here.
     */
    protected void handleTaskDetailResponse(GetTaskDetailResponse response) {
        AppMethodBeat.i(47703);
        callback.onTaskDetailLoaded(response.getData());
        AppMethodBeat.o(47703);
    }

    /**
     * Within this method, callback is the ResultCallback parameter, which hides the listener field
     * of the same name.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47702);
        GetTaskDetailRequest request = new GetTaskDetailRequest();
        request.setToken(loginInfo.getToken());
        request.setGuid(guid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47702);
    }

    /**
     * Expects a GetTaskDetailResponse; another type throws ClassCastException here.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47704);
        handleTaskDetailResponse((GetTaskDetailResponse) baseApiResponse);
        AppMethodBeat.o(47704);
    }
}
