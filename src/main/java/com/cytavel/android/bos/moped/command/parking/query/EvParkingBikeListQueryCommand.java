/*
 * Fetches the bike list for one parking spot, narrowed by a large set of filter values, and passes
 * the returned data to an EvParkingBikeListCallback. The constructor captures every filter plus
 * the manual labels of an ElectricBikeMonitorMapFilter into fields. callApi later copies them
 * one-to-one onto a GetEvParkingBikeListRequest, adds the login token and posts it through the app
 * net client. onApiSuccess casts the reply and handleResponse forwards its data unchanged.
 */
package com.cytavel.android.bos.moped.command.parking.query;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.parking2.EvParkingBikeListCommand;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingBikeListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingBikeListResponse;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class EvParkingBikeListQueryCommand extends AbstractMustLoginApiCommandImpl implements EvParkingBikeListCommand {
    /**
     * Kept in its EvParkingBikeListCallback type because handleResponse calls onEvParkingBikeList
     * on it; the same object also goes to the superclass.
     */
    private EvParkingBikeListCallback listener;
    private String parkingGuid;
    private List<Integer> abnormalTypes;
    private List<Integer> alertTypes;
    private List<Integer> bikeStatus;
    private List<Integer> fieldRange;
    private List<Integer> missTimes;
    private List<Integer> noUseTimes;
    private List<Integer> userFaults;
    /**
     * Plain ints, unlike the list filters, so they are never null and are sent as given, zero
     * included.
     */
    private int eElecRange;
    private int sElecRange;
    private List<Integer> runTypes;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;
    /**
     * Not given as its own constructor parameter; it is filled from the map filter and marked for
     * Jackson under the name manualLabels.
     */
    @JsonProperty("manualLabels")
    private List<Integer> manualLabels;

    public EvParkingBikeListQueryCommand(Context context, EvParkingBikeListCallback listener, String parkingGuid, List<Integer> abnormalTypes,
                                         List<Integer> alertTypes, List<Integer> bikeStatus, List<Integer> fieldRange, List<Integer> missTimes,
                                         List<Integer> noUseTimes, List<Integer> userFaults, int eElecRange, int sElecRange, List<Integer> runTypes,
                                         List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, List<Integer> lowerEvEffectRange,
                                         List<Integer> outServiceTimeRange, List<Integer> flywheelRange, boolean showNoMiss,
                                         List<Integer> bikeVersion, List<Integer> zeroRange, ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        super(context, listener);
        AppMethodBeat.i(51388);
        this.listener = listener;
        this.parkingGuid = parkingGuid;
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
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
        // The map filter is dereferenced here, so it must be non-null or construction throws
        // NullPointerException; only its manual labels are read, and they are read when the
        // command is built, not when the request is sent.
        this.manualLabels = electricBikeMonitorMapFilter.getManualLabels();
        AppMethodBeat.o(51388);
    }

    /**
     * The data is forwarded without a null check, so the callback must itself handle a null list
     * payload.
     */
    protected void handleResponse(GetEvParkingBikeListResponse response) {
        AppMethodBeat.i(51390);
        listener.onEvParkingBikeList(response.getData());
        AppMethodBeat.o(51390);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callBack) {
        // Every stored filter maps to exactly one request setter. A new filter therefore needs a
        // field, a constructor parameter, an assignment and a setter call here, or it is silently
        // left out of the request.
        AppMethodBeat.i(51389);
        GetEvParkingBikeListRequest request = new GetEvParkingBikeListRequest();
        request.setAbnormalTypes(abnormalTypes);
        request.setFieldRange(fieldRange);
        request.setUserFaults(userFaults);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setBikeStatus(bikeStatus);
        request.setAlertTypes(alertTypes);
        request.setParkingGuid(parkingGuid);
        // The token comes from the LoginInfo supplied at send time, not from anything captured at
        // construction.
        request.setToken(loginInfo.getToken());
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        request.setZeroRange(zeroRange);
        request.setManualLabels(manualLabels);
        // The reply arrives through callBack, not as a return value, so this method returns before
        // any response exists.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callBack);
        AppMethodBeat.o(51389);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51391);
        // The cast assumes the callback delivers a GetEvParkingBikeListResponse; any other subtype
        // throws ClassCastException.
        handleResponse((GetEvParkingBikeListResponse) response);
        AppMethodBeat.o(51391);
    }
}
