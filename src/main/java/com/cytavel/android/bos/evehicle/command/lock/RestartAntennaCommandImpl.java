/*
 * Asks the maintenance API to restart the Bluetooth antenna of one bike. setBikeNo stores the
 * bike, and callApi wraps it with the login token in a BluetoothRestartAntennaRequest. On success,
 * the StringResponse data goes to onRouteChanged of the registered MapRouteCallback. setBikeNo
 * must run before the command is sent, because callApi reads the field at that point.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.map.MapRouteView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BluetoothRestartAntennaRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RestartAntennaCommandImpl extends AbstractMustLoginApiCommand implements MapRouteView {

    /**
     * Read only by callApi; it stays null if setBikeNo was never called.
     */
    private String bikeNo;

    public RestartAntennaCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleResponse(StringResponse response) {
        AppMethodBeat.i(121965);
        ((MapRouteCallback) getCallback()).onRouteChanged(response.getData());
        AppMethodBeat.o(121965);
    }

    public void setBikeNo(String name) {
        bikeNo = name;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        AppMethodBeat.i(121964);
        BluetoothRestartAntennaRequest request = new BluetoothRestartAntennaRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
        AppMethodBeat.o(121964);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121966);
        // The response must be a StringResponse for this cast to succeed.
        handleResponse((StringResponse) response);
        AppMethodBeat.o(121966);
    }
}
