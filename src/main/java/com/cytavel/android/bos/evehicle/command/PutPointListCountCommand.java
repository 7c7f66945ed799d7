/*
 * Requests put point count data for one tab city from the maintenance API on behalf of the
 * logged-in user. The only query input is tabCityCode, set through the Lombok-generated setter.
 * callApi pairs it with the login token, and onApiSuccess casts the reply to
 * PutPointListCountResponse and passes its data to the registered count callback.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.PutPointListCountRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListCountResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PutPointListCountDataInfo;

import javax.inject.Inject;

import lombok.Data;

@Data
public class PutPointListCountCommand extends AbstractMustLoginApiCommand {

    /**
     * Left null if never set, in which case the request carries a null tab city code.
     */
    private String tabCityCode;

    @Inject
    public PutPointListCountCommand(final CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    protected void callApi(final LoginInfo loginInfo, final ApiCallback apiCallback2) {
        PutPointListCountRequest request = new PutPointListCountRequest();
        request.setTabCityCode(tabCityCode);
        request.setToken(loginInfo.getToken());

        config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(final ApiResponse apiResponse) {
        dispatchResponse((PutPointListCountResponse) apiResponse);
    }

    protected void dispatchResponse(final PutPointListCountResponse response) {
        // A listener of any other type throws ClassCastException on this cast; with no listener
        // the result is silently ignored.
        final PutPointListCountCallback callback = (PutPointListCountCallback) getCallback();
        if (callback != null) {
            callback.onLoaded(response.getData());
        }
    }

    public interface PutPointListCountCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final PutPointListCountDataInfo data);
    }

}
