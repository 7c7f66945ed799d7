/*
 * Saves an edited electric parking site. The constructor stores a reference to the site detail and
 * a recommends GUID. When the base class runs callApi, it copies the site's fields into an
 * ElectricParkingEditRequest, adds the session token and sends the request to the configured
 * server URL. A successful response reaches onSuccess by way of onApiSuccess and notifySuccess.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.ElectricParkingEditRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricParkingEditCommandImpl extends AbstractMustLoginApiCommandImpl implements ElectricParkingEditCommand {
    /**
     * Stored by reference and read only in callApi, so changes made to this object before the
     * command runs are included in the request.
     */
    private ElectricBikeParkingSiteDetail site;
    private String recommendsGuid;
    private ElectricParkingEditCallback callback;

    public ElectricParkingEditCommandImpl(Context context, ElectricBikeParkingSiteDetail site,
                                          String recommendsGuid, ElectricParkingEditCallback callback) {
        // The callback goes to the base class as well as to the field.
        super(context, false, callback);
        this.site = site;
        this.recommendsGuid = recommendsGuid;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse readyResponse) {
        AppMethodBeat.i(43900);
        callback.onSuccess();
        AppMethodBeat.o(43900);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43899);
        ElectricParkingEditRequest request = new ElectricParkingEditRequest();
        // site must not be null, because every getter below is called on it unconditionally.
        request.setGuid(site.getGuid());
        request.setAddress(site.getAddress());
        request.setCityGuid(site.getCityGuid());
        request.setControlPersonGuid(site.getControlPersonGuid());
        request.setControlPersonName(site.getControlPersonName());
        request.setImages(site.getImages());
        request.setLargeAreaNumber(site.getLargeAreaNumber());
        request.setLat(site.getLat());
        request.setLng(site.getLng());
        request.setName(site.getName());
        request.setRadius(site.getRadius());
        request.setSmallAreaGuid(site.getSmallAreaGuid());
        request.setSmallAreaNumber(site.getSmallAreaNumber());
        request.setThumbnails(site.getThumbnails());
        request.setMultiPoint(site.getMultiPoint());
        request.setShapeType(site.getShapeType());
        request.setParkingTag(site.getParkingTag());
        request.setParkingExtension(site.getParkingExtension());
        request.setCapacity(site.getCapacity());
        // recommendsGuid is passed through as given, null included.
        request.setRecommendsGuid(recommendsGuid);
        request.setToken(loginInfo.getToken());
        // Only parkTagInfo is guarded; the other site values are copied even when null.
        if (site.getParkTagInfo() != null) {
            request.setParkTagInfo(site.getParkTagInfo());
        }
        // The result comes back through resultCallback, which the base class supplies.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(43899);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(43901);
        // The cast requires the response to be an EmptyApiResponse; any other type throws
        // ClassCastException.
        notifySuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(43901);
    }
}
