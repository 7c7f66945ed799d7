/*
 * Requests one page of EV parking data for a map rectangle, radius and area filters, and hands the
 * returned list to a view callback. The constructor only stores the query values. executeWithLogin
 * receives the current login info and a network callback, copies the values and the login token
 * into a GetEvParkingsByListRequest, and sends it through the platform service. When handleSuccess
 * receives the response, it casts it, and deliverParkings forwards its data to onEvParkingsLoaded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetEvParkingsByListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingsByListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvParkingsByListPresenter;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvParkingsByListCommand extends AbstractMustLoginApiCommandImpl
        implements EvParkingsByListPresenter {

    /**
     * Boxed, so a null value is stored and copied into the request unchanged rather than forced to
     * zero.
     */
    private Integer lowerElec;
    private boolean convergeService;
    private PosLatLng rightTop;
    /**
     * Despite its name, this point is sent as the left-bottom corner of the query rectangle,
     * paired with rightTop.
     */
    private PosLatLng view;
    private Integer outOfWork;
    private int page;
    private int size;
    private double radius;

    // 地区编码
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    // 城区
    private String cityGuid;


    /**
     * Kept as the typed view so deliverParkings can call onEvParkingsLoaded; the same object is
     * also given to the base class.
     */
    private EvParkingsByListPresenter.EvParkingsView callback;

    /**
     * The three area lists are kept by reference, so changes the caller makes to them before the
     * request is built appear in it.
     */
    public EvParkingsByListCommand(Context context, EvParkingsByListPresenter.EvParkingsView callback,
                                   PosLatLng view, Integer lowerElec, Integer outOfWork,
                                   PosLatLng rightTop, double radius, boolean convergeService, int page,
                                   int size, List<String> areaCityList, List<String> bigAreaList,
                                   List<String> smallAreaList, String cityGuid) {
        super(context, callback);
        this.view = view;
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
        this.callback = callback;
    }

    protected void deliverParkings(GetEvParkingsByListResponse response) {
        AppMethodBeat.i(106289);
        // The raw List cast skips element type checking, and a null data value reaches the view as
        // null.
        callback.onEvParkingsLoaded((List) response.getData());
        AppMethodBeat.o(106289);
    }

    @Override
    protected void executeWithLogin(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(106288);
        GetEvParkingsByListRequest request = new GetEvParkingsByListRequest();
        request.setToken(info.getToken());
        request.setConvergeService(convergeService);
        request.setLeftBottom(view);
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
        // Uses the same URL expression as UpdateMopedLocationCommand; only the request object sent
        // differs.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(106288);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(106290);
        // The cast assumes the success response for this request is a GetEvParkingsByListResponse;
        // any other type throws ClassCastException here.
        deliverParkings((GetEvParkingsByListResponse) response);
        AppMethodBeat.o(106290);

    }

}
