/*
 * Loads park data for EV bikes in a map window. The constructor stores position, radius, the two
 * Integer criteria, area lists, city, heat type and service tag types. When callApi runs, it
 * copies all of them plus the current token into a GetEvBikesParkRequest and sends it to the app's
 * server URL. On success the cast response's data goes to onEvParkLoaded. On failure, after the
 * inherited handling, the listener gets onEvParkEmpty.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.EvParkCommand;
import com.cytavel.android.bos.moped.model.api.request.GetEvBikesParkRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetEvBikesParkResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.net.ResultCallback;

import java.util.List;

public class EvBikesParkCommand extends AbstractMustLoginApiCommandImpl implements EvParkCommand {
    private EvParkListener listener;
    private PosLatLng leftBottom,
            rightTop;
    /**
     * Boxed Integer values, so null is a legal value and is passed on to the request unchanged.
     */
    private Integer lowerElec;
    private Integer outOfWork;
    /**
     * A double, not an int as in the bike map commands.
     */
    private double radius;
    private boolean convergeService;
    private List<String> areaCityList, bigAreaList, smallAreaList;
    private String cityGuid;
    private int heatType;
    private List<Integer> serviceTagType;

    /**
     * Arguments are positional and easy to misorder: radius sits between outOfWork and rightTop,
     * and the listener comes last rather than second.
     */
    public EvBikesParkCommand(Context context, PosLatLng leftBottom, Integer lowerElec, Integer outOfWork, double radius, PosLatLng rightTop, boolean convergeService, List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid, int heatType, List<Integer> serviceTagType, EvParkListener listener) {
        super(context, listener);
        this.listener = listener;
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
        this.serviceTagType = serviceTagType;
    }

    /**
     * Forwards only the data part of the response. Null data reaches onEvParkLoaded as null.
     */
    protected void handleParkResponse(GetEvBikesParkResponse response) {
        listener.onEvParkLoaded(response.getData());
    }

    /**
     * Every stored value is set on each call, with the token read fresh from loginInfo.
     * commandCallback is passed to sendRequest unchanged.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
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
        request.setSerViceTagType(serviceTagType);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The listener hears a failure as an empty result; the error code and message stay with the
     * base handling.
     */
    @Override
    protected void failed(int errorCode, String errorMsg) {
        super.failed(errorCode, errorMsg);
        listener.onEvParkEmpty();
    }

    /**
     * The cast assumes a GetEvBikesParkResponse; any other response type throws
     * ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handleParkResponse((GetEvBikesParkResponse) response);
    }

}
