/*
 * Builds a SchedulingDetailRequest with the login token, optionally narrowed by work types, and
 * delivers the bike list from the result. callApi passes withWorkTypes to the request constructor,
 * then sets the guid and token. It sets the work type list only when that list is non-empty, then
 * sends the request to the server URL. onApiSuccess narrows the reply to SchedulingDetailResponse,
 * and handleSuccess passes its bike list to onDetailsLoaded.
 */
package com.cytavel.android.bos.moped.command.api.operation.scheduling;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.SchedulingDetailCommand.SchedulingDetailCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.scheduling.SchedulingDetailRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SchedulingDetailResult;
import com.cytavel.android.bos.moped.model.api.response.schedule.SchedulingDetailResponse;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Loads scheduling details for one guid.
 */
public class SchedulingDetailCommandImpl extends AbstractMustLoginApiCommandImpl implements
    com.cytavel.android.bos.moped.command.inter.business.scheduling.SchedulingDetailCommand {

    /**
     * May be empty; in that case it is left off the request.
     */
    private List<Integer> workTypes;
    private String guid;
    private SchedulingDetailCallback listener;
    /**
     * Given to the request constructor independently of workTypes, so true with an empty list
     * still reaches the request.
     */
    private boolean withWorkTypes;

    public SchedulingDetailCommandImpl(Context context, String guid, boolean withWorkTypes,
        List<Integer> workTypes, SchedulingDetailCallback listener) {
        super(context, listener);
        this.guid = guid;
        this.withWorkTypes = withWorkTypes;
        this.workTypes = workTypes;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51420);
        SchedulingDetailRequest request = new SchedulingDetailRequest(withWorkTypes);
        request.setGuid(guid);
        request.setToken(loginInfo.getToken());
        // A list such as [1, 3] is set on the request; an empty list is skipped and setWorkTypes
        // is not called.
        if (!CollectionUtils.isEmpty(workTypes)) {
            request.setWorkTypes(workTypes);
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51420);
    }

    protected void handleSuccess(SchedulingDetailResponse response) {
        AppMethodBeat.i(51421);
        // getData is cast to SchedulingDetailResult, and only its bike list is passed on; no other
        // part of the result is used.
        listener.onDetailsLoaded(((SchedulingDetailResult) response.getData()).getBikeList());
        AppMethodBeat.o(51421);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51422);
        handleSuccess((SchedulingDetailResponse) baseApiResponse);
        AppMethodBeat.o(51422);
    }
}
