/*
 * Fetches the detail of one work order through the must-login command flow and hands the result to
 * a WorkOrderDetailCallback. The constructor stores guid, subClass and smallWorkType. callApi
 * copies them, with the token from the given LoginInfo, into a detail request and sends it to the
 * environment's server URL through the shared net client. The success and failure overrides cast
 * the generic response to the detail response type. Success reaches onDetailLoaded, while failure
 * goes back to the base failure handling and its boolean is returned unchanged.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.api;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.workorder.model.request.EBikeNewWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.EBikeNewWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailCommandImpl extends AbstractMustLoginApiCommandImpl implements WorkOrderDetailCommand {
    /**
     * Held with the detail-specific type so notifySuccess can call onDetailLoaded, which the base
     * callback type does not declare.
     */
    private WorkOrderDetailCallback callback;

    private String guid;
    private String subClass;
    private String smallWorkType;


    public WorkOrderDetailCommandImpl(Context context, String guid, String subClass, String smallWorkType, WorkOrderDetailCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.guid = guid;
        this.subClass = subClass;
        this.smallWorkType = smallWorkType;
    }

    protected void notifySuccess(EBikeNewWorkOrderDetailResponse response) {
        AppMethodBeat.i(50416);
        callback.onDetailLoaded(response);
        AppMethodBeat.o(50416);
    }

    protected boolean notifyFailure(@Nullable EBikeNewWorkOrderDetailResponse response) {
        AppMethodBeat.i(50417);
        // The failure decision is left entirely to the base class. This method only adds the typed
        // response signature that onApiFailed routes through.
        boolean isApiSuccess = super.onApiFailed(response);
        AppMethodBeat.o(50417);
        return isApiSuccess;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(50415);
        EBikeNewWorkOrderDetailRequest request = new EBikeNewWorkOrderDetailRequest();
        request.setToken(loginInfo.getToken());
        request.setGuid(guid);
        request.setSubClass(subClass);
        request.setSmallWorkType(smallWorkType);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(50415);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse response) {
        AppMethodBeat.i(50418);
        // A null response passes through the cast unchanged; any non-null response must be an
        // EBikeNewWorkOrderDetailResponse or the cast throws.
        boolean isApiSuccess = notifyFailure((EBikeNewWorkOrderDetailResponse) response);
        AppMethodBeat.o(50418);
        return isApiSuccess;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(50419);
        notifySuccess((EBikeNewWorkOrderDetailResponse) response);
        AppMethodBeat.o(50419);
    }
}
