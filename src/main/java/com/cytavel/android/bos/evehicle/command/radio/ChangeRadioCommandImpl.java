/*
 * Asks the maintenance API to swap a bike's wireless card, sending the bike number, the new
 * wireless number and the login token. releaseBike stores the wireless number and unlockBike
 * stores the bike number, and callApi reads both when it builds the ChangeRadioRequest. A
 * successful reply is reported through the listener's onUnlockSuccess, and the reply body is not
 * used.
 */
package com.cytavel.android.bos.evehicle.command.radio;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.radio.ChangeRadioRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import lombok.Data;

/**
 * 更换无线卡
 */
@Data
public class ChangeRadioCommandImpl extends AbstractMustLoginApiCommand implements BikeUnlockView {

    private String radioNo;
    private String bikeNo;

    public ChangeRadioCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setListener(BikeUnlockListener listener) {
        AppMethodBeat.i(122112);
        super.setCallback(listener);
        AppMethodBeat.o(122112);
    }

    protected void onChangeResponse(StringResponse response) {
        AppMethodBeat.i(122107);
        BikeUnlockListener listener = (BikeUnlockListener) getCallback();
        // Without a listener, the success is dropped.
        if(listener != null){
            listener.onUnlockSuccess();
        }
        AppMethodBeat.o(122107);
    }

    @Override
    public void releaseBike(String radioNo) {
        // This only records the value and sends no request.
        this.radioNo = radioNo;
    }

    @Override
    public void unlockBike(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2) {
        AppMethodBeat.i(122106);
        ChangeRadioRequest request = new ChangeRadioRequest();
        request.setBikeNo(this.bikeNo);
        // The radio number set through releaseBike is sent under the request's wirelessNo name.
        request.setWirelessNo(this.radioNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
        AppMethodBeat.o(122106);
    }

    @Override
    protected void onApiSuccess(ApiResponse result) {
        AppMethodBeat.i(122111);
        onChangeResponse((StringResponse) result);
        AppMethodBeat.o(122111);
    }
}
