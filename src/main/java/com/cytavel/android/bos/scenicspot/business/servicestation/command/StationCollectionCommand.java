/*
 * Follows or unfollows an electric-bike service station for a logged-in user. The constructor
 * stores the city, station id, follow flag and remark. callApi puts them, with the token from the
 * current login, into a collection-status request and sends it to the app's API URL. A successful
 * reply reaches onApiSuccess, which reports it through onCollectionChanged.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.ChangeElectricBikeServiceStationCollectionStatusRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StationCollectionCommand extends AbstractMustLoginApiCommandImpl implements StationCollectionContract {

    private String cityGuid;

    private boolean follow;

    private String serviceId;

    private String remark;

    private CollectionCallback callback;

    public StationCollectionCommand(Context context,
                                    String cityGuid,
                                    boolean follow,
                                    String serviceId,
                                    String remark,
                                    CollectionCallback callback
    ) {
        // Unlike EvParkingInfoCommand, this passes an extra false to the base constructor; the
        // callback is also kept in a field so notifySuccess can reach onCollectionChanged.
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.follow = follow;
        this.serviceId = serviceId;
        this.callback = callback;
        this.remark = remark;
    }

    protected void notifySuccess(ObjectApiResponse baseApiResponse) {
        AppMethodBeat.i(3371);
        // The response body is not read; callers learn only that the change succeeded, not any
        // data the server returned.
        this.callback.onCollectionChanged();
        AppMethodBeat.o(3371);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback cb) {
        AppMethodBeat.i(3370);
        ChangeElectricBikeServiceStationCollectionStatusRequest request = new ChangeElectricBikeServiceStationCollectionStatusRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setFollow(follow);
        request.setServiceId(serviceId);
        // The remark is passed as given, null included, to the differently capitalized setReMark.
        request.setReMark(remark);
        ScenicspotApp.component().getNetClient().send(
                ScenicspotApp.component().getAppEnvironment().getApiUrl(),
                request,
                cb
        );
        AppMethodBeat.o(3370);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(3372);
        // The cast requires the reply to be an ObjectApiResponse; any other type throws
        // ClassCastException here.
        notifySuccess((ObjectApiResponse) baseApiResponse);
        AppMethodBeat.o(3372);
    }
}
