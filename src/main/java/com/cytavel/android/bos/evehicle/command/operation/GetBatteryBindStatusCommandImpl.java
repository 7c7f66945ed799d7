/*
 * Asks the maintenance API whether a battery is bound and passes the answer to the view's callback
 * as a boolean. requestCharge only stores the battery number. callApi sends that number and the
 * user's token in a GetBatteryBindStatusRequest. On success the response is cast to
 * StringResponse, and handleResult parses the result into the value given to onChargeResult.
 * Equality and hashing depend only on the battery number.
 */
package com.cytavel.android.bos.evehicle.command.operation;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikesetting.BikeChargeView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.battery.GetBatteryBindStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryBindStatusCommandImpl extends AbstractMustLoginApiCommand
        implements BikeChargeView {
    /**
     * Written by requestCharge and read in callApi; it is the only field behind equals, hashCode
     * and toString.
     */
    private String batteryNo;

    public GetBatteryBindStatusCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setCallback(BikeChargeCallback callback) {
        AppMethodBeat.i(121871);
        super.setCallback(callback);
        AppMethodBeat.o(121871);
    }

    protected void handleResult(StringResponse response) {
        AppMethodBeat.i(121866);
        BikeChargeCallback callback = (BikeChargeCallback) getCallback();
        if (callback != null) {
            // The answer is read from the message field, not the data field. Boolean.parseBoolean
            // turns null or any text other than "true" (in any case) into false, so a missing
            // message reports unbound.
            callback.onChargeResult(Boolean.parseBoolean(response.getMsg()));
        }
        AppMethodBeat.o(121866);
    }

    @Override
    public void requestCharge(String s) {
        // Stores the number without sending anything, so it must be called before callApi builds
        // the request.
        this.batteryNo = s;
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121865);
        GetBatteryBindStatusRequest request = new GetBatteryBindStatusRequest();
        // A battery number never set through requestCharge is sent as null.
        request.setBatteryNo(batteryNo);
        request.setToken(user.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121865);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121870);
        // The cast expects a StringResponse on success; any other type throws ClassCastException.
        handleResult((StringResponse) response);
        AppMethodBeat.o(121870);
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBatteryBindStatusCommandImpl;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(121868);
        if (o == this) {
            AppMethodBeat.o(121868);
            return true;
        }
        if (!(o instanceof GetBatteryBindStatusCommandImpl)) {
            AppMethodBeat.o(121868);
            return false;
        }
        GetBatteryBindStatusCommandImpl other = (GetBatteryBindStatusCommandImpl) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(121868);
            return false;
        }
        String thisBatteryNo = getBatteryNo();
        String otherBatteryNo = other.getBatteryNo();
        if (thisBatteryNo == null ? otherBatteryNo != null : !thisBatteryNo.equals(otherBatteryNo)) {
            AppMethodBeat.o(121868);
            return false;
        }
        AppMethodBeat.o(121868);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(121869);
        String battery = getBatteryNo();
        // A null battery number hashes to 59 + 43 = 102; equal numbers give equal hashes, matching
        // equals.
        int result = 59 + (battery == null ? 43 : battery.hashCode());
        AppMethodBeat.o(121869);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121867);
        String text = "GetBatteryBindStatusCommandImpl(batteryNo=" + getBatteryNo() + ")";
        AppMethodBeat.o(121867);
        return text;
    }
}
