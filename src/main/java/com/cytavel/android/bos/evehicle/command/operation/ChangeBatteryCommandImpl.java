/*
 * Sends a change-battery request for a bike and battery pair, then reports a boolean result to the
 * view's callback. The BikeLockView methods only store values: requestUnlock stores the bike
 * number and requestLock stores the battery number. callApi then copies both, with the user's
 * token, into a ChangeBatteryRequest sent to the maintenance API URL. On success the response is
 * cast to StringResponse, and its data string is turned into the boolean passed to onLockResult.
 * Equality, hashing and toString use the two stored numbers.
 */
package com.cytavel.android.bos.evehicle.command.operation;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikesetting.BikeLockView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.battery.ChangeBatteryRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryCommandImpl extends AbstractMustLoginApiCommand
        implements BikeLockView {
    /**
     * Set only through requestLock and sent as the request's battery number.
     */
    private String batteryNo;
    /**
     * Set only through requestUnlock and sent as the request's bike number.
     */
    private String bikeNo;

    public ChangeBatteryCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * A null data field yields false; otherwise Boolean.parseBoolean returns true only for "true"
     * in any letter case, so "TRUE" gives true while "1" or "yes" give false.
     */
    protected void handleResult(StringResponse response) {
        AppMethodBeat.i(121859);
        BikeLockCallback callback = (BikeLockCallback) getCallback();
        if (callback != null) {
            callback.onLockResult(
                    response.getData() != null ? Boolean.parseBoolean(response.getData()) : false);
        }
        AppMethodBeat.o(121859);
    }

    @Override
    public void setCallback(BikeLockCallback callback) {
        AppMethodBeat.i(121864);
        super.setCallback(callback);
        AppMethodBeat.o(121864);
    }

    @Override
    public void requestUnlock(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public void requestLock(String batteryNo) {
        // Only stores the battery number; the request is built later in callApi.
        this.batteryNo = batteryNo;
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121858);
        ChangeBatteryRequest request = new ChangeBatteryRequest();
        // Both fields are read only at this point, so both setters must run first; any field left
        // unset goes out as null.
        request.setBatteryNo(batteryNo);
        request.setBikeNo(bikeNo);
        request.setToken(user.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121858);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121863);
        // The cast expects a StringResponse on success; any other type throws ClassCastException
        // before the callback runs.
        handleResult((StringResponse) response);
        AppMethodBeat.o(121863);
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean canEqual(Object other) {
        return other instanceof ChangeBatteryCommandImpl;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(121861);
        if (o == this) {
            AppMethodBeat.o(121861);
            return true;
        }
        if (!(o instanceof ChangeBatteryCommandImpl)) {
            AppMethodBeat.o(121861);
            return false;
        }
        ChangeBatteryCommandImpl other = (ChangeBatteryCommandImpl) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(121861);
            return false;
        }
        String thisBatteryNo = getBatteryNo();
        String otherBatteryNo = other.getBatteryNo();
        // This comparison is null-safe: two null numbers count as equal, and a null number never
        // equals a set one.
        if (thisBatteryNo == null ? otherBatteryNo != null : !thisBatteryNo.equals(otherBatteryNo)) {
            AppMethodBeat.o(121861);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(121861);
            return false;
        }
        AppMethodBeat.o(121861);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(121862);
        String battery = getBatteryNo();
        int result = (battery == null ? 43 : battery.hashCode()) + 59;
        String bike = getBikeNo();
        // With both fields null: (43 + 59) = 102, then 102 * 59 + 43 = 6061; large string hashes
        // overflow and wrap silently, which is harmless for hashing.
        int hash = result * 59 + (bike != null ? bike.hashCode() : 43);
        AppMethodBeat.o(121862);
        return hash;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121860);
        String text = "ChangeBatteryCommandImpl(batteryNo=" + getBatteryNo() + ", bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(121860);
        return text;
    }
}
