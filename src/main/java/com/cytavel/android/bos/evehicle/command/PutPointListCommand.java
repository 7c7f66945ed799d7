/*
 * Fetches one page of put point list data for the logged-in user from the maintenance API and
 * hands it to a registered listener. Callers set the query fields through the Lombok-generated
 * setters. callApi copies those fields, with the login token, into a request and sends it, and
 * onApiSuccess casts the reply and forwards its data payload to the callback.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.PutPointListRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListDataInfo;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListResponse;

import javax.inject.Inject;

import lombok.Data;

@Data
public class PutPointListCommand extends AbstractMustLoginApiCommand {

    private String cityCode;
    private String tabCityCode;
    private String adCode;
    /**
     * Paging fields that are never set stay at Java's int default of 0 and are sent as 0.
     */
    private int pageIndex;
    private int pageSize;

    @Inject
    public PutPointListCommand(final CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    protected void callApi(final LoginInfo loginInfo, final ApiCallback apiCallback2) {
        PutPointListRequest request = new PutPointListRequest();
        request.setCityCode(this.cityCode);
        request.setTabCityCode(this.tabCityCode);
        request.setAdCode(this.adCode);
        request.setPageIndex(this.pageIndex);
        request.setPageSize(this.pageSize);
        // The token comes from the LoginInfo passed in at call time, not from a stored field.
        request.setToken(loginInfo.getToken());

        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(final ApiResponse apiResponse) {
        // The cast throws ClassCastException if the success response is not a
        // PutPointListResponse.
        dispatchResponse((PutPointListResponse) apiResponse);
    }

    protected void dispatchResponse(final PutPointListResponse response) {
        // The listener is cast to PutPointListCallback, so a listener of another type fails here
        // with ClassCastException; a null listener means the result is dropped.
        final PutPointListCallback callback = (PutPointListCallback) getCallback();
        if (callback != null) {
            callback.onLoaded(response.getData());
        }
    }

    public interface PutPointListCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final PutPointListDataInfo data);
    }
}
