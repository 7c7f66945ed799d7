/*
 * Requests one page of parking points inside a map area, optionally narrowed by area lists and a
 * city, and passes the resulting parking info list to a ParkingInfoCallback. Values are only
 * stored at construction. callApi, run by the base class with the current login, fills a
 * GetEvParkingsByListRequest with these values and the session token and posts it through the
 * shared net client. On success the response is cast and its data is handed to
 * onParkingInfoLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetEvParkingsByListRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvParkingsByListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 按区域和筛选条件分页获取网点列表
 */
public class EvParkingsByListApi extends AbstractMustLoginApiCommandImpl implements ParkingInfoCommand {
    private PosLatLng leftBottom;
    /**
     * A boxed Integer, unlike the int filters in the bike fetches, so null can be stored and
     * passed to the request as is; outOfWork works the same way.
     */
    private Integer lowerElec;
    private Integer outOfWork;
    private PosLatLng rightTop;
    /**
     * A double here, while the area bike fetch takes an int radius.
     */
    private double radius;
    private boolean convergeService;
    private int page;
    private int size;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;
    private ParkingInfoCallback callback;

    /**
     * leftBottom and rightTop are not adjacent here: lowerElec and outOfWork sit between them, so
     * callers must keep this exact order.
     */
    public EvParkingsByListApi(Context context, ParkingInfoCallback callback, PosLatLng leftBottom, Integer lowerElec, Integer outOfWork, PosLatLng rightTop, double radius, boolean convergeService, int page, int size, List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid) {
        super(context, callback);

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
        this.callback = callback;
    }

    protected void deliverEvParkings(final GetEvParkingsByListResponse response) {
        AppMethodBeat.i(2651);
        this.callback.onParkingInfoLoaded(response.getData());
        AppMethodBeat.o(2651);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2650);
        GetEvParkingsByListRequest request = new GetEvParkingsByListRequest();
        // The token is read at send time from the login given to this call.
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
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(),
                request, callback);

        AppMethodBeat.o(2650);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse anApiResponse) {
        AppMethodBeat.i(2652);
        // Throws ClassCastException if the response is not a GetEvParkingsByListResponse;
        // otherwise its data list reaches onParkingInfoLoaded unchanged.
        deliverEvParkings((GetEvParkingsByListResponse) anApiResponse);
        AppMethodBeat.o(2652);
    }
}
