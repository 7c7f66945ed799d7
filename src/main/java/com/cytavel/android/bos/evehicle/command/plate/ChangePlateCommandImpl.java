/*
 * Asks the maintenance API to assign a new plate number to a bike, sending the bike number, the
 * plate number and the login token. setBikeNo and setPlateNo only store values, and callApi reads
 * both when it builds the ChangePlateRequest, so they must be set first. A successful reply is
 * cast to StringResponse and reported as onChangeSuccess, and the reply text is never read.
 */
package com.cytavel.android.bos.evehicle.command.plate;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.business.api.command.plate.ChangePlateCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.plate.ChangePlateRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import lombok.Data;

/**
 * 更换车牌
 */
@Data
public class ChangePlateCommandImpl extends AbstractMustLoginApiCommand implements ChangePlateCommand {

    /**
     * Goes out as the request's plateNumber field. It stays null until setPlateNo is called.
     */
    private String plateNo;
    private String bikeNo;

    public ChangePlateCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setListener(Listener listener) {
        AppMethodBeat.i(122098);
        super.setCallback(listener);
        AppMethodBeat.o(122098);
    }

    /**
     * The response content is unused. A missing listener means the success is silently dropped.
     */
    protected void onChangeResponse(StringResponse response) {
        AppMethodBeat.i(122093);
        Listener listener = (Listener) getCallback();
        if(listener != null){
            listener.onChangeSuccess();
        }
        AppMethodBeat.o(122093);
    }

    @Override
    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    @Override
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2) {
        AppMethodBeat.i(122092);
        ChangePlateRequest request = new ChangePlateRequest();
        request.setBikeNo(this.bikeNo);
        request.setPlateNumber(this.plateNo);
        // The token comes from the login info that is passed in at call time, not from a stored
        // field.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
        AppMethodBeat.o(122092);
    }

    @Override
    protected void onApiSuccess(ApiResponse result) {
        AppMethodBeat.i(122097);
        onChangeResponse((StringResponse) result);
        AppMethodBeat.o(122097);
    }
}
