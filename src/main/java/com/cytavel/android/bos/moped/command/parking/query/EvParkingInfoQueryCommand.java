/*
 * Fetches the info for one electric parking spot, narrowed by the same kind of filter values the
 * bike list query uses plus a city guid, and passes the result to an ElectricParkingInfoCallback.
 * The constructor stores each filter in a field. callApi later copies every one of them onto a
 * GetEvParkingInfoRequest alongside the login token and posts it through the app net client to the
 * configured server URL. onApiSuccess casts the reply, and handleResponse forwards its data
 * unchanged.
 */
package com.cytavel.android.bos.moped.command.parking.query;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.parking2.ElectricParkingInfoCommand;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvParkingInfoQueryCommand extends AbstractMustLoginApiCommandImpl implements ElectricParkingInfoCommand {
    private String parkingGuid;
    /**
     * Held in its ElectricParkingInfoCallback type so handleResponse can call onParkingInfo; the
     * same object is also passed to the superclass.
     */
    private ElectricParkingInfoCallback listener;
    private List<Integer> abnormalTypes;
    private List<Integer> alertTypes;
    private List<Integer> bikeStatus;
    private List<Integer> fieldRange;
    private List<Integer> missTimes;
    private List<Integer> noUseTimes;
    private List<Integer> userFaults;
    /**
     * Plain ints, so they can never be null and are sent exactly as given, zero included.
     */
    private int eElecRange;
    private int sElecRange;
    private List<Integer> runTypes;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    /**
     * City scope sent alongside the area lists; it is passed through as given, null included.
     */
    private String cityGuid;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;

    public EvParkingInfoQueryCommand(Context context, ElectricParkingInfoCallback listener, String parkingGuid, List<Integer> abnormalTypes,
                                     List<Integer> alertTypes, List<Integer> bikeStatus, List<Integer> fieldRange, List<Integer> missTimes,
                                     List<Integer> noUseTimes, List<Integer> userFaults, int eElecRange, int sElecRange, List<Integer> runTypes,
                                     List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid,
                                     List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange, List<Integer> flywheelRange,
                                     boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange, ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        // Fields are stored as given with no null or range checks, so any null list reaches the
        // request setters unchanged.
        super(context, listener);
        this.parkingGuid = parkingGuid;
        this.listener = listener;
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

    /**
     * The data is forwarded without a null check, so the callback must cope with a null payload.
     */
    protected void handleResponse(GetEvParkingInfoResponse response) {
        AppMethodBeat.i(51393);
        listener.onParkingInfo(response.getData());
        AppMethodBeat.o(51393);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callBack) {
        // The setter calls mirror the fields one-to-one. A new filter must be added to the field
        // list, the constructor and this method together, or it never reaches the server.
        AppMethodBeat.i(51392);
        GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
        // The token is read from the LoginInfo passed in when the call is made, not stored on the
        // command.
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
        // The response comes back later through callBack, so nothing is available when this method
        // returns.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callBack);
        AppMethodBeat.o(51392);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51394);
        // The cast assumes the callback delivers a GetEvParkingInfoResponse; any other subtype
        // throws ClassCastException.
        handleResponse((GetEvParkingInfoResponse) response);
        AppMethodBeat.o(51394);
    }
}
