/*
 * Queries park data for electric bikes inside the rectangle between two corners, using the login
 * token. The query also carries a radius, the optional lowerElec and outOfWork values, area
 * filters, a heat type and service tag types. callApi copies the stored values and the token into
 * one request and sends it through the shared net client. onApiSuccess passes the response data to
 * onParkLoaded, while failed runs base handling and then onParkFailed.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetEvBikesParkRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvBikesParkResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Set;

public class GetEvBikesParkCommand extends AbstractMustLoginApiCommandImpl implements EvBikesParkContract {
    /**
     * A double here, while the map command uses an int radius.
     */
    private double radius;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private EvBikesParkCallback callback;
    /**
     * Boxed Integers, so they may be null; they are forwarded without checks.
     */
    private Integer lowerElec;
    private Integer outOfWork;
    private boolean convergeService;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;
    private int heatType;
    /**
     * A Set, so duplicate tag types collapse before being sent.
     */
    private Set<Integer> serviceTagTypes;

    /**
     * The callback comes last here, after all query values, unlike the map command, where it
     * follows the context.
     */
    public GetEvBikesParkCommand(
            Context context,
            PosLatLng leftBottom,
            Integer lowerElec,
            Integer outOfWork,
            double radius,
            PosLatLng rightTop,
            boolean convergeService,
            List<String> areaCityList,
            List<String> bigAreaList,
            List<String> smallAreaList,
            String cityGuid, int heatType,
            Set<Integer> serviceTagTypes,
            EvBikesParkCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.leftBottom = leftBottom;
        this.lowerElec = lowerElec;
        this.outOfWork = outOfWork;
        this.radius = radius;
        this.rightTop = rightTop;
        this.convergeService = convergeService;
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.heatType = heatType;
        this.serviceTagTypes = serviceTagTypes;
    }

    protected void deliverParkData(GetEvBikesParkResponse data) {
        AppMethodBeat.i(2674);
        // Only the data part of the response reaches onParkLoaded.
        callback.onParkLoaded(data.getData());
        AppMethodBeat.o(2674);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2673);
        // Values are read from the fields at send time, so the lists and set reflect any changes
        // the caller makes after construction.
        GetEvBikesParkRequest request = new GetEvBikesParkRequest();
        request.setToken(loginInfo.getToken());
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setLowerElec(lowerElec);
        request.setOutOfWork(outOfWork);
        request.setConvergeService(convergeService);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        request.setHeatType(heatType);
        request.setSerViceTagType(serviceTagTypes);
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(2673);
    }

    @Override
    protected void failed(int code, String msg) {
        AppMethodBeat.i(2675);
        // Base failure handling runs before onParkFailed, which gets no code or message.
        super.failed(code, msg);
        callback.onParkFailed();
        AppMethodBeat.o(2675);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(2676);
        // Throws ClassCastException if the reply is not a GetEvBikesParkResponse.
        deliverParkData((GetEvBikesParkResponse) apiResponse);
        AppMethodBeat.o(2676);
    }
}
