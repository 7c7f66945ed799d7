/*
 * Creates a mark site together with its bikes and photos through a login-requiring API command.
 * callApi copies the constructor's values and the session token into an AddMarkSiteRequest and
 * sends it to the server URL. The user's own address and coordinates are sent separately from the
 * site's. On success the reply is read as an AddBikesResponse and its data goes to
 * SiteAddBikesView.onSiteBikesAdded. As in AddBikesOnMarkSiteCommand, a pending route result
 * selects the urban-governance subtype, and task fields are sent only for a task.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes.SiteAddBikesPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.AddMarkSiteRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.AddBikesResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMarkSiteCommand extends AbstractMustLoginApiCommandImpl implements SiteAddBikesPresenter {

    private String address;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;
    private List<ElectricBikeServiceStationPhoto> photos;
    private double lat;
    private double lng;
    private int markType;
    private int pointType;
    private String remark;
    private String userAddress;
    private double userLat;
    private double userLng;
    private SiteAddBikesView callback;

    private String taskGuid;

    private boolean newFindBike;

    /**
     * Site coordinates come before markType and pointType, and the user address and coordinates
     * come after remark. newFindBike precedes taskGuid, the reverse of the add-bikes command's
     * last two parameters.
     */
    public AddMarkSiteCommand(Context context, SiteAddBikesView callback, String address, List<BikeMarkEntryTypeBean> bikes, String cityGuid, List<ElectricBikeServiceStationPhoto> photos,
                              double lat, double lng, int markType, int pointType, String remark, String userAddress, double userLat, double userLng, boolean newFindBike, String taskGuid) {
        super(context, callback);
        this.address = address;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.photos = photos;
        this.lat = lat;
        this.lng = lng;
        this.markType = markType;
        this.pointType = pointType;
        this.remark = remark;
        this.userAddress = userAddress;
        this.userLat = userLat;
        this.userLng = userLng;
        this.newFindBike = newFindBike;
        this.taskGuid = taskGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43438);
        AddMarkSiteRequest request;
        // A pending route result switches to the urban-governance subtype, which still accepts
        // every setter used below.
        if (MopedRouteRegistry.isResultPending()) {
            request = new AddMarkSiteRequest.AddUrbanGovernMarkSiteRequest();
        } else {
            request = new AddMarkSiteRequest();
        }
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setBikes(this.bikes);
        request.setCityGuid(this.cityGuid);
        // The photo objects themselves are passed to setImageUrl.
        request.setImageUrl(this.photos);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setMarkType(this.markType);
        request.setPointType(this.pointType);
        request.setRemark(this.remark);
        // User position comes from the caller here, rather than being copied from the site
        // coordinates as the add-bikes command does.
        request.setUserAddress(this.userAddress);
        request.setUserLat(this.userLat);
        request.setUserLng(this.userLng);
        // Both task fields are set only when taskGuid is non-empty.
        if (!TextUtils.isEmpty(taskGuid)) {
            request.setNewFindBike(newFindBike);
            request.setTaskGuid(taskGuid);
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(43438);
    }

    protected void handleResponse(AddBikesResponse response) {
        AppMethodBeat.i(43439);
        // Expects a non-null response, since getData is called on it directly.
        callback.onSiteBikesAdded(response.getData());
        AppMethodBeat.o(43439);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(43440);
        handleResponse((AddBikesResponse) response);
        AppMethodBeat.o(43440);
    }
}
