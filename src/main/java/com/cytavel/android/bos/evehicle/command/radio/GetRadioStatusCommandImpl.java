/*
 * Asks the maintenance API for the status of a wireless card number and reports the reply's msg as
 * a boolean to the listener's onUnlockStatusResult. queryUnlockStatus only stores the number.
 * callApi sends it as wirelessNo with the login token, and onApiSuccess casts the reply to
 * StringResponse for onStatusResponse.
 */
package com.cytavel.android.bos.evehicle.command.radio;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockStatusView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.radio.CheckRadioStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import lombok.Data;

@Data
public class GetRadioStatusCommandImpl extends AbstractMustLoginApiCommand implements BikeUnlockStatusView {

    /**
     * Set by queryUnlockStatus or by the Lombok-generated setRadioNo.
     */
    private String radioNo;

    public GetRadioStatusCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setListener(BikeUnlockStatusListener listener) {
        AppMethodBeat.i(122119);
        super.setCallback(listener);
        AppMethodBeat.o(122119);
    }

    /**
     * Only a msg of "true", in any letter case, yields true. For example "True" gives true, but
     * "1" or a null msg gives false. The callback is cast and called with no null check, so a
     * listener must be set before a reply arrives.
     */
    protected void onStatusResponse(StringResponse response) {
        AppMethodBeat.i(122114);
        ((BikeUnlockStatusListener) getCallback()).onUnlockStatusResult(Boolean.parseBoolean(response.getMsg()));
        AppMethodBeat.o(122114);
    }

    @Override
    public void queryUnlockStatus(String radioNo) {
        this.radioNo = radioNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2) {
        AppMethodBeat.i(122113);
        CheckRadioStatusRequest request = new CheckRadioStatusRequest();
        request.setWirelessNo(this.radioNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
        AppMethodBeat.o(122113);
    }

    @Override
    protected void onApiSuccess(ApiResponse result) {
        AppMethodBeat.i(122118);
        onStatusResponse((StringResponse) result);
        AppMethodBeat.o(122118);
    }
}
