/*
 * Loads one page of EV parkings as a list for a map window. The constructor stores position,
 * radius, the two Integer criteria, the convergeService flag, paging, area lists and city. When
 * callApi runs, it copies them and the current token into a GetEvParkingsByListRequest and sends
 * it through the shared net client. The cast response's data goes to
 * ParkingListListener.onParkingListLoaded. Failure has no override here, so only the inherited
 * handling runs.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.ParkingListCommand;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingsByListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingsByListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.net.ResultCallback;

import java.util.List;

public class EvParkingsByListCommand extends AbstractMustLoginApiCommandImpl implements ParkingListCommand {
    private PosLatLng leftBottom,
            rightTop;
    /**
     * Boxed so they can be null; null values go into the request as they are.
     */
    private Integer lowerElec,
            outOfWork;
    private double radius;
    private boolean convergeService;
    private int page,
            size;
    private ParkingListListener listener;
    private List<String> areaCityList, bigAreaList, smallAreaList;
    private String cityGuid;

    /**
     * Unlike EvBikesParkCommand, the listener comes second, rightTop comes before radius, and
     * there are page and size arguments but no heat type or tag types. Check the order when moving
     * calls between the two commands.
     */
    public EvParkingsByListCommand(Context context, ParkingListListener listener, PosLatLng leftBottom, Integer lowerElec, Integer outOfWork, PosLatLng rightTop, double radius, boolean convergeService, int page, int size, List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid) {
        super(context, listener);
        this.leftBottom = leftBottom;
        this.lowerElec = lowerElec;
        this.outOfWork = outOfWork;
        this.rightTop = rightTop;
        this.radius = radius;
        this.convergeService = convergeService;
        this.page = page;
        this.size = size;
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.listener = listener;
    }

    /**
     * Each page comes back as its own callback with just the response data. Nothing is accumulated
     * here.
     */
    protected void handleParkingsResponse(GetEvParkingsByListResponse response) {
        listener.onParkingListLoaded(response.getData());
    }

    /**
     * All stored values are set on each call, and the token comes from the loginInfo given now. No
     * argument is checked before sending.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
        GetEvParkingsByListRequest request = new GetEvParkingsByListRequest();
        request.setToken(loginInfo.getToken());
        request.setConvergeService(convergeService);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setLowerElec(lowerElec);
        request.setPage(page);
        request.setOutOfWork(outOfWork);
        request.setRadius(radius);
        request.setSize(size);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The cast assumes a GetEvParkingsByListResponse; any other type throws ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handleParkingsResponse((GetEvParkingsByListResponse) response);
    }
}
