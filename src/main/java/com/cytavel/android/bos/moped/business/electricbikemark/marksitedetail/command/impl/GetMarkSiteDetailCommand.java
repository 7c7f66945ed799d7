/*
 * Requests the details of one mark site for a logged-in user and passes them to a typed callback.
 * The constructor stores the query fields and the callback. When callApi runs with the current
 * login info, it builds a request from the token and those fields and sends it to the configured
 * server URL. On success, onApiSuccess casts the response and forwards its data to onDetailLoaded.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.MarkSiteDetailContract;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.MarkSiteDetailContract.MarkSiteDetailCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.GetMarkSiteDetailRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteDetailResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMarkSiteDetailCommand extends AbstractMustLoginApiCommandImpl
        implements MarkSiteDetailContract {
    private String bikeRecycleGuid;
    private String cityGuid;
    private String createDateStr;
    private int pointType;
    private String serviceId;
    private int markType;
    private MarkSiteDetailCallback callback;

    public GetMarkSiteDetailCommand(Context context, String bikeRecycleGuid, String cityGuid, String createDateStr, int pointType, String serviceId, int markType, MarkSiteDetailCallback markSiteDetailCallback) {
        // The callback goes to the superclass as its general callback and is also kept in a field,
        // so the detail can be delivered through the typed onDetailLoaded method.
        super(context, markSiteDetailCallback);
        this.bikeRecycleGuid = bikeRecycleGuid;
        this.cityGuid = cityGuid;
        this.createDateStr = createDateStr;
        this.pointType = pointType;
        this.serviceId = serviceId;
        this.markType = markType;
        this.callback = markSiteDetailCallback;
    }

    /**
     * Passes only the payload from getData to the callback, not the response wrapper; no null
     * check is made on the data.
     */
    protected void deliverDetail(GetMarkSiteDetailResponse getMarkSiteDetailResponse) {
        // Tencent Matrix tracing marks method entry with i and exit with o; both calls must use
        // the same id for the timing to pair up.
        AppMethodBeat.i(43761);
        this.callback.onDetailLoaded(getMarkSiteDetailResponse.getData());
        AppMethodBeat.o(43761);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43760);
        GetMarkSiteDetailRequest getMarkSiteDetailRequest = new GetMarkSiteDetailRequest();
        // The token comes from the LoginInfo passed to this call, not from the stored fields, so
        // the request carries whatever login is current when it is sent.
        getMarkSiteDetailRequest.setToken(loginInfo.getToken());
        getMarkSiteDetailRequest.setBikeRecycleGuid(this.bikeRecycleGuid);
        getMarkSiteDetailRequest.setCityGuid(this.cityGuid);
        getMarkSiteDetailRequest.setCreateDateStr(this.createDateStr);
        getMarkSiteDetailRequest.setPointType(this.pointType);
        getMarkSiteDetailRequest.setServiceId(this.serviceId);
        getMarkSiteDetailRequest.setMarkType(this.markType);
        // The server URL is read from the app environment each time, so an environment switch
        // applies to the next request.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), getMarkSiteDetailRequest, resultCallback);
        AppMethodBeat.o(43760);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse iLoadResponse) {
        AppMethodBeat.i(43762);
        // The response must be a GetMarkSiteDetailResponse; any other BaseApiResponse subtype
        // would throw ClassCastException here.
        deliverDetail((GetMarkSiteDetailResponse) iLoadResponse);
        AppMethodBeat.o(43762);
    }
}
