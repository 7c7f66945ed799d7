/*
 * Fetches electric-bike parking information for one parking spot, narrowed by a large set of
 * filters, on behalf of a logged-in user. The constructor only stores the filters and the
 * callback. callApi receives the current LoginInfo and copies its token and every stored filter
 * into a GetEvParkingInfoRequest. It then sends the request through the app's net client to the
 * configured API URL. onApiSuccess casts the reply and passes its data to
 * ParkingInfoCallback.onParkingInfo through notifySuccess.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.GetEvParkingInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvParkingInfoCommand extends AbstractMustLoginApiCommandImpl implements ParkingInfoContract {

    private String parkingGuid;

    /**
     * Kept in its own field, typed as ParkingInfoCallback, so notifySuccess can call onParkingInfo
     * directly.
     */
    private ParkingInfoCallback callback;

    /**
     * The filter lists from here down are stored by reference and read only when callApi builds
     * the request, so changes the caller makes to them before then reach the server; null lists
     * are passed through unchanged.
     */
    private List<Integer> abnormalTypes;

    private List<Integer> alertTypes;

    private List<Integer> bikeStatus;

    private List<Integer> fieldRange;

    private List<Integer> missTimes;

    private List<Integer> noUseTimes;

    private List<Integer> userFaults;

    /**
     * Unlike the lists, the two range bounds are primitives, so they can never be null and are
     * always set on the request.
     */
    private int eElecRange;

    private int sElecRange;

    private List<Integer> runTypes;

    private List<String> areaCityList;

    private List<String> bigAreaList;

    private List<String> smallAreaList;

    private String cityGuid;

    private List<Integer> lowerEvEffectRange;

    private List<Integer> outServiceTimeRange;

    private List<Integer> flywheelRange;

    private boolean showNoMiss;

    private List<Integer> bikeVersion;

    private List<Integer> zeroRange;

    public EvParkingInfoCommand(Context context,
                                ParkingInfoCallback callback,
                                String parkingGuid,
                                List<Integer> abnormalTypes,
                                List<Integer> alertTypes,
                                List<Integer> bikeStatus,
                                List<Integer> fieldRange,
                                List<Integer> missTimes,
                                List<Integer> noUseTimes,
                                List<Integer> userFaults,
                                int eElecRange,
                                int sElecRange,
                                List<Integer> runTypes,
                                List<String> areaCityList,
                                List<String> bigAreaList,
                                List<String> smallAreaList,
                                String cityGuid,
                                List<Integer> lowerEvEffectRange,
                                List<Integer> outServiceTimeRange,
                                List<Integer> flywheelRange,
                                boolean showNoMiss,
                                List<Integer> bikeVersion,
                                List<Integer> zeroRange) {
        // Uses the two-argument base constructor, while StationCollectionCommand passes an extra
        // false here.
        super(context, callback);
        this.parkingGuid = parkingGuid;
        this.callback = callback;
        this.abnormalTypes = abnormalTypes;
        this.alertTypes = alertTypes;
        this.bikeStatus = bikeStatus;
        this.fieldRange = fieldRange;
        this.missTimes = missTimes;
        this.noUseTimes = noUseTimes;
        this.userFaults = userFaults;
        this.eElecRange = eElecRange;
        this.sElecRange = sElecRange;
        this.runTypes = runTypes;
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
    }


    protected void notifySuccess(GetEvParkingInfoResponse baseApiResponse) {
        AppMethodBeat.i(3374);
        // The callback receives whatever getData returns, with no check; a null callback fails
        // here with a NullPointerException.
        this.callback.onParkingInfo(baseApiResponse.getData());
        AppMethodBeat.o(3374);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback cb) {
        AppMethodBeat.i(3373);
        GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
        // The token comes from the LoginInfo given to this call, not from construction time, so
        // the request carries the login current when the call is made.
        request.setToken(loginInfo.getToken());
        request.setParkingGuid(parkingGuid);
        request.setAbnormalTypes(abnormalTypes);
        request.setAlertTypes(alertTypes);
        request.setBikeStatus(bikeStatus);
        request.setFieldRange(fieldRange);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setUserFaults(userFaults);
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        request.setZeroRange(zeroRange);
        // The API URL is looked up from the app environment on every send, and the reply goes to
        // cb rather than directly to this command's callback.
        ScenicspotApp.component().getNetClient().send(
                ScenicspotApp.component().getAppEnvironment().getApiUrl(),
                request,
                cb
        );
        AppMethodBeat.o(3373);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(3375);
        // The cast assumes the net client produced a GetEvParkingInfoResponse; any other response
        // type throws ClassCastException here.
        notifySuccess((GetEvParkingInfoResponse) baseApiResponse);
        AppMethodBeat.o(3375);
    }
}
