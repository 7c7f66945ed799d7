/*
 * Loads the sites of a city inside a map viewport for a logged-in user, filtered by location types
 * and labels. The constructor stores the filter together with the center, right-top and
 * left-bottom positions. callApi takes one of two paths: it answers at once with an empty list
 * when no location type is given, or it builds a SiteAreaListRequest with the token and sends it
 * to the base URL. On success the SiteListResponse data goes to onSiteListLoaded, so both paths
 * end at the same callback method.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteAreaListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SiteAreaListCommand extends AbstractMustLoginApiCommandImpl implements SiteListCommand {

    private String cityGuid;
    private List<Integer> locationTypes;
    private SiteListCallback callback;
    /**
     * Viewport bounds. The constructor takes rightTop before leftBottom, so callers must pass them
     * in that order, as both have the same type and a swap would compile.
     */
    private PosLatLng centerPos, leftBottom, rightTop;
    private List<String> labels;

    public SiteAreaListCommand(Context context, String cityGuid, List<Integer> locationTypes, PosLatLng centerPos, PosLatLng rightTop, PosLatLng leftBottom, List<String> labels, SiteListCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.locationTypes = locationTypes;
        this.centerPos = centerPos;
        this.callback = callback;
        this.labels = labels;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
    }

    protected void handleSiteList(final SiteListResponse response) {
        AppMethodBeat.i(87497);
        callback.onSiteListLoaded(response.getData());
        AppMethodBeat.o(87497);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87496);
        // When CollectionUtils reports the type list empty, no request is sent and the callback
        // receives a new empty ArrayList. That call is wrapped in a Runnable and handed to post
        // rather than made directly. For example, locationTypes = [] yields onSiteListLoaded([])
        // with no network call, while [1, 2] sends both types.
        if (CollectionUtils.isEmpty(locationTypes)) {
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(87495);
                    callback.onSiteListLoaded(new ArrayList<>());
                    AppMethodBeat.o(87495);
                }
            });
        } else {
            SiteAreaListRequest request = new SiteAreaListRequest();
            request.setCityGuid(cityGuid);
            if (!CollectionUtils.isEmpty(locationTypes)) {
                request.setLocationType(locationTypes);
            }
            request.setCenterPos(centerPos);
            request.setToken(loginInfo.getToken());
            // Labels are sent as given, with no emptiness check, unlike the location types.
            request.setLabels(labels);
            request.setRightTop(rightTop);
            request.setLeftBottom(leftBottom);
            BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        }
        AppMethodBeat.o(87496);
    }

    /**
     * The cast assumes a SiteListResponse. Its getData result is passed straight to the listener
     * without a null check.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87498);
        handleSiteList((SiteListResponse) response);
        AppMethodBeat.o(87498);
    }
}
