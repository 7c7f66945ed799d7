/*
 * Fetches the bikes on a launch spot. Callers set the four code fields through the Lombok setters,
 * and callApi copies them with the login token into a BikeListOnPointRequest. The request is sent
 * to the getMaintApiUrl endpoint. A successful response is cast and its data handed to the
 * listener as a BikeListOnPointCallback. The fields are the only state and are read only inside
 * callApi, so they must be set before the command runs.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.BikeListOnPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikeListOnPointResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointDataInfo;

import javax.inject.Inject;

import lombok.Data;

@Data
public class BikeListOnPointCommand extends AbstractMustLoginApiCommand
{
    /**
     * Unset fields stay null and go into the request as null; nothing here checks them.
     */
    private String cityCode;
    private String tabCityCode;
    private String adCode;
    private String launchSpotGuid;

    public interface BikeListOnPointCallback extends ApiCommand.ApiCommandListener
    {
        void onDataLoaded(BikeListOnPointDataInfo parkPointDataSource);
    }

    @Inject
    public BikeListOnPointCommand(CommonComponents components)
    {
        // Passes a new components object built from a builder of the injected one, with true as
        // the base constructor's second argument.
        super(components.toBuilder().build(), true);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        BikeListOnPointRequest request = new BikeListOnPointRequest();
        request.setCityCode(cityCode);
        request.setTabCityCode(tabCityCode);
        request.setAdCode(adCode);
        request.setLaunchSpotGuid(launchSpotGuid);
        // The token comes from the loginInfo argument rather than a field, so each send carries
        // the login passed in for that call.
        request.setToken(loginInfo.getToken());

        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // The cast assumes this request's response is a BikeListOnPointResponse; any other type
        // throws ClassCastException.
        dispatchResponse((BikeListOnPointResponse) response);
    }

    protected void dispatchResponse(BikeListOnPointResponse response)
    {
        // The listener must implement BikeListOnPointCallback or this cast throws; with no
        // listener set, the loaded data is dropped without notice.
        BikeListOnPointCallback callback = (BikeListOnPointCallback) getCallback();
        if (callback != null)
        {
            callback.onDataLoaded(response.getData());
        }
    }

}
