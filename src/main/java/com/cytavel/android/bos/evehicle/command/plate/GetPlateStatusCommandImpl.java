/*
 * Asks the maintenance API about a plate number and turns the reply's msg text into a boolean for
 * the listener. queryStatus only records the plate number, and callApi later sends it with the
 * login token. onApiSuccess casts the reply to StringResponse and hands it to onStatusResponse for
 * parsing.
 */
package com.cytavel.android.bos.evehicle.command.plate;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bike.lock.BikeLockStatusView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.plate.CheckPlateStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import lombok.Data;

@Data
public class GetPlateStatusCommandImpl extends AbstractMustLoginApiCommand implements BikeLockStatusView {

    /**
     * Set by queryStatus or by the Lombok-generated setPlateNo. It is null until one of them runs.
     */
    private String plateNo;

    public GetPlateStatusCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setListener(BikeLockStatusListener listener) {
        AppMethodBeat.i(122105);
        super.setCallback(listener);
        AppMethodBeat.o(122105);
    }

    /**
     * Boolean.parseBoolean returns true only when msg equals "true" ignoring case. So "TRUE" gives
     * true, while "1", "yes" or a null msg give false. The callback is used without a null check,
     * so setListener must have been called first.
     */
    protected void onStatusResponse(StringResponse response) {
        AppMethodBeat.i(122100);
        ((BikeLockStatusListener) getCallback()).onStatusResult(Boolean.parseBoolean(response.getMsg()));
        AppMethodBeat.o(122100);
    }

    /**
     * This only stores the plate number for the next callApi and sends nothing itself.
     */
    @Override
    public void queryStatus(String plateNo) {
        this.plateNo = plateNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2) {
        AppMethodBeat.i(122099);
        CheckPlateStatusRequest request = new CheckPlateStatusRequest();
        request.setPlateNo(this.plateNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
        AppMethodBeat.o(122099);
    }

    @Override
    protected void onApiSuccess(ApiResponse result) {
        AppMethodBeat.i(122104);
        onStatusResponse((StringResponse) result);
        AppMethodBeat.o(122104);
    }
}
