/*
 * Adds bikes to a mark site through a login-requiring API command. The constructor captures every
 * request value plus the AddBikesView. callApi copies them, with the token from the given
 * LoginInfo, into an AddBikesOnMarkSiteRequest and sends it to the server URL. onApiSuccess casts
 * the reply to AddBikesResponse and passes its data to onAddBikesSuccess. When a route result is
 * pending, the urban-governance request subtype is sent instead.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes.AddBikesPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.AddBikesOnMarkSiteRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.AddBikesResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AddBikesOnMarkSiteCommand extends AbstractMustLoginApiCommandImpl implements AddBikesPresenter {

    private AddBikesPresenter.AddBikesView callback;
    private String address;
    private String guid;
    private int markType;
    private String createDateStr;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;

    private int pointType;

    private String serviceName;
    private String serviceId;

    private String taskGuid;

    private double lat;
    private double lng;

    private String remark;
    private boolean newFindBike;

    /**
     * The parameter order differs from the field order: serviceId comes before remark and
     * serviceName, and isCivil is stored as newFindBike, so callers must match this order exactly.
     */
    public AddBikesOnMarkSiteCommand(Context context, AddBikesPresenter.AddBikesView callback, String address, String guid, int markType, String createDateStr, List<BikeMarkEntryTypeBean> bikes, String cityGuid, int pointType, double lat, double lng, String serviceId, String remark, String serviceName, boolean isCivil, String taskGuid) {
        super(context, false, callback);
        this.callback = callback;
        this.address = address;
        this.guid = guid;
        this.markType = markType;
        this.createDateStr = createDateStr;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.pointType = pointType;
        this.lat = lat;
        this.lng = lng;
        this.serviceId = serviceId;
        this.remark = remark;
        this.serviceName = serviceName;
        this.newFindBike = isCivil;
        this.taskGuid = taskGuid;

    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43435);
        AddBikesOnMarkSiteRequest request;
        // A pending route result selects the urban-governance subtype. It is assigned to the base
        // request type, so every setter below applies to either one.
        if (MopedRouteRegistry.isResultPending()) {
            request = new AddBikesOnMarkSiteRequest.AddUrbanGovernBikesOnMarkSiteRequest();
        } else {
            request = new AddBikesOnMarkSiteRequest();
        }
        // Bike numbers are collected in list order; for example, beans with bikeNo "A1" and "B2"
        // give ["A1", "B2"]. With a null or empty list, setBikeNos is never called. The full beans
        // are also sent via setBikes.
        List<String> bikeNos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bikes)) {
            for (BikeMarkEntryTypeBean bean : bikes) {
                bikeNos.add(bean.bikeNo);
            }
            request.setBikeNos(bikeNos);
        }
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setGuid(this.guid);
        request.setMarkType(this.markType);
        request.setCreateDateStr(this.createDateStr);
        request.setBikes(this.bikes);
        request.setCityGuid(this.cityGuid);
        request.setPointType(this.pointType);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setServiceId(this.serviceId);
        request.setRemark(this.remark);
        request.setServiceName(this.serviceName);

        // 用户经纬度沿用标点经纬度
        request.setUserLat(this.lat);
        request.setUserLng(this.lng);

        // The task id and the new-find flag are sent together, and only for a non-empty taskGuid;
        // outside a task, newFindBike is not sent.
        if (!TextUtils.isEmpty(taskGuid)) {
            request.setTaskGuid(taskGuid);
            request.setNewFindBike(newFindBike);
        }
        // This goes to getServerUrl, whereas the zero-voltage and recycle commands use getApiUrl.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(43435);
    }

    protected void handleResponse(AddBikesResponse response) {
        AppMethodBeat.i(43436);
        // A null response becomes a null payload for the view rather than an exception.
        callback.onAddBikesSuccess(response != null ? response.getData() : null);
        AppMethodBeat.o(43436);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(43437);
        // The cast assumes the network layer decoded this request's reply as an AddBikesResponse.
        handleResponse((AddBikesResponse) response);
        AppMethodBeat.o(43437);
    }
}
