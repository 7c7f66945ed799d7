/*
 * Loads one page of electric bikes as a list, for a map window and a filter. The constructor keeps
 * only the position, paging, city and flag values. When callApi runs, it reads every filter
 * criterion from the stored ElectricBikeMonitorMapFilter, builds a GetElectricBikesByListRequest,
 * and sends it through the shared net client with the caller's callback. A success response is
 * cast and its data given to MonitorPointListener.onMonitorPointsLoaded. Failure is not overridden
 * here, so only the inherited handling runs and the listener gets no class-specific failure call.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.MonitorPointCommand;
import com.cytavel.android.bos.moped.model.api.request.GetElectricBikesByListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetElectricBikesByListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.net.ResultCallback;

public class ElectricBikesByListCommand extends AbstractMustLoginApiCommandImpl implements MonitorPointCommand {

    private MonitorPointListener listener;
    private int radius;
    private PosLatLng leftBottom,
            rightTop;
    private int page,
            size;
    /**
     * The two flags travel differently: showAll goes into the request's constructor, and allBikes
     * goes through setAllBikes.
     */
    private boolean allBikes,
            showAll;

    private String cityGuid;
    private ElectricBikeMonitorMapFilter filter;

    /**
     * The filter may be null, which leaves every filter criterion unset in the request. Its values
     * are read when callApi runs, not here, so changes made to the filter before sending are
     * included.
     */
    public ElectricBikesByListCommand(Context context, MonitorPointListener listener,
                                      int radius,
                                      PosLatLng leftBottom,
                                      PosLatLng rightTop,
                                      int page,
                                      int size,
                                      boolean showAll,
                                      String cityGuid,
                                      boolean allBikes,
                                      ElectricBikeMonitorMapFilter filter) {
        super(context, listener);
        this.listener = listener;
        this.radius = radius;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.page = page;
        this.size = size;
        this.cityGuid = cityGuid;
        this.allBikes = allBikes;
        this.showAll = showAll;
        this.filter = filter;
    }


    /**
     * Hands only the response's data to the listener. Nothing is checked or merged across pages,
     * so each page arrives as a separate callback.
     */
    protected void handleBikesResponse(GetElectricBikesByListResponse response) {
        listener.onMonitorPointsLoaded(response.getData());
    }

    /**
     * Token, corners, radius, paging and city are always set. Filter criteria are set only when a
     * filter exists.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
        GetElectricBikesByListRequest request = new GetElectricBikesByListRequest(showAll);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setToken(loginInfo.getToken());
        request.setPage(page);
        request.setSize(size);
        request.setCityGuid(cityGuid);
        request.setAllBikes(allBikes);
        // A null filter is accepted. The request is then sent with just position, paging, city and
        // the two flags.
        if (null != filter) {
            request.setAbnormalTypes(filter.getAbnormalTypes());
            request.setUserFaults(filter.getUserFaults());
            request.setNoUseTimes(filter.getNoUseTimes());
            request.setMissTimes(filter.getMissTimes());
            request.setFieldRange(filter.getFieldRange());
            request.setAreaRange(filter.getAreaRange());
            request.setAlertTypes(filter.getAlertTypes());
            request.setBikeStatus(filter.getBikeStatus());
            request.seteElecRange(filter.getEElecRange());
            request.setsElecRange(filter.getSElecRange());
            request.setRunTypes(filter.getRunTypes());
            request.setLowerEvEffectRange(filter.getLowerEvEffectRange());
            request.setOutServiceTimeRange(filter.getOutServiceTimeRange());
            // The flywheel range is taken from getNeedMaintainFlyCar, not from a getter named for
            // flywheels, so changing either side means changing this line.
            request.setFlywheelRange(filter.getNeedMaintainFlyCar());
            request.setShowNoMiss(filter.isShowNoMiss());
            request.setBikeVersion(filter.getBikeVersion());
            request.setZeroRange(filter.getZeroRange());
            request.setManualLabels(filter.getManualLabels());
            // All four area lists depend on the area select condition. Unlike the map command, the
            // city, big and small area lists come from the filter here, not from constructor
            // arguments.
            if (null != filter.getAreaSelectCondition()){
                request.setAreaCityList(filter.getAreaSelectCondition().getAreaCityGuids());
                request.setBigAreaList(filter.getAreaSelectCondition().getBigAreaGuids());
                request.setSmallAreaList(filter.getAreaSelectCondition().getSmallAreaGuids());
                request.setServiceAreaList(filter.getAreaSelectCondition().getOptAreaGuids());
            }
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The cast assumes the callback delivers GetElectricBikesByListResponse; any other type throws
     * ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handleBikesResponse((GetElectricBikesByListResponse) response);
    }

}
