/*
 * Requests the bike-park data for a map viewport once logged in. The constructor captures the
 * viewport corners, a double radius, boxed lowerElec and outOfWork values, area lists, a heat type
 * and a set of service tag types. executeWithLogin copies these into a GetEvBikesParkRequest with
 * the token and sends it. Success gives the data to onEvBikesParkLoaded, and failure runs the base
 * handling and then calls onEvBikesParkNoData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.ApiPaths;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetEvBikesParkRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvBikesParkResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvBikesParkTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvBikesParkTask.EvBikesParkListener;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

import java.util.List;
import java.util.Set;

public class EvBikesParkCommand extends AbstractMustLoginApiCommandImpl<GetEvBikesParkResponse> implements EvBikesParkTask {

    //左下角经纬度
    private PosLatLng leftBottom;

    //右上角经纬度
    private PosLatLng rightTop;

    //视图范围半径
    private double radius;

    private List<String> areaCityList;

    private List<String> bigAreaList;

    private List<String> smallAreaList;

    private String cityGuid;

    /**
     * Boxed Integer, so null can be passed. The value is handed to setOutOfWork unchanged, with no
     * default put in its place.
     */
    private Integer outOfWork;
    /**
     * Boxed like outOfWork and forwarded unchanged, null included.
     */
    private Integer lowerElec;

    private boolean convergeService;

    private int heatType;

    /**
     * Being a Set, it holds no duplicate tag types. It is forwarded as-is through
     * setSerViceTagType.
     */
    private Set<Integer> serviceTagTypes;

    /**
     * The parameter order differs from the other commands: lowerElec comes before outOfWork, and
     * the listener comes last instead of second.
     */
    public EvBikesParkCommand(Context context, PosLatLng leftBottom, Integer lowerElec, Integer outOfWork, double radius,
                              PosLatLng rightTop, boolean convergeService,
                              List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList,
                              String cityGuid, int heatType, Set<Integer> serviceTagTypes, EvBikesParkListener presenter) {
        super(context, presenter);

        this.presenter = presenter;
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

    private EvBikesParkListener presenter;

    @Override
    protected void notifyFailed(int code, String desc) {
        // Base failure handling runs first. Then the listener is told there is no park data.
        super.notifyFailed(code, desc);
        presenter.onEvBikesParkNoData();
    }

    @Override
    protected void handleSuccess(GetEvBikesParkResponse response) {
        // Data is forwarded unchanged, null included.
        presenter.onEvBikesParkLoaded(response.getData());
    }

    @Override
    protected void executeWithLogin(final LoginInfo loginInfo, ApiCallback<GetEvBikesParkResponse> callback) {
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
        // The setter name is spelled setSerViceTagType on the request. It receives the same Set
        // instance the constructor stored.
        request.setSerViceTagType(serviceTagTypes);

        PlatformManager.getPlatform().getService().send(ApiPaths.getApiPath(), request, callback);
    }
}
