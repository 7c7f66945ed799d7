/*
 * Requests one page of bike-recovery orders for a city and status from the maintenance API and
 * delivers the resulting list data to a typed listener. The caller sets the city code, status,
 * page index and page size through Lombok setters; callApi copies them with the session token into
 * a ReceiveBikeListRequest and sends it to the maintenance API URL. On success, onApiSuccess casts
 * the response and dispatchResponse forwards its data to the listener if one is registered.
 */
package com.cytavel.android.bos.evehicle.receiveorder.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder.ReceiveBikeListRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.ReceiveBikeListResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.EvehicleReceiveBikeOrderListDataInfo;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ReceiveBikeListCommand extends AbstractMustLoginApiCommand {

    /**
     * Left null if never set, and sent as null.
     */
    private String tabCityCode;
    /**
     * Primitive, so an unset status is sent as 0 rather than being omitted.
     */
    private int recoverBikeStatus;
    /**
     * Both paging values default to 0 when unset; callApi sends them unchanged, with no range
     * check.
     */
    private int pageIndex;
    private int pageSize;

    /**
     * Must be the type of the registered listener, because dispatchResponse casts getCallback() to
     * it.
     */
    public interface ReceiveBikeListCallback extends ApiCommand.ApiCommandListener {
        void onResult(EvehicleReceiveBikeOrderListDataInfo receiveBikeList);
    }

    @Inject
    public ReceiveBikeListCommand(CommonComponents components) {
        super(components);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        // The cast holds only if the response built for this request is a ReceiveBikeListResponse.
        dispatchResponse((ReceiveBikeListResponse) response);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        ReceiveBikeListRequest request = new ReceiveBikeListRequest();
        request.setTabCityCode(tabCityCode);
        request.setRecoverBikeStatus(recoverBikeStatus);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        // The request goes to the same maintenance API URL as the other commands; the request type
        // is what tells the calls apart.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
    }

    protected void dispatchResponse(ReceiveBikeListResponse response) {
        ReceiveBikeListCallback callback = (ReceiveBikeListCallback) getCallback();
        // No listener means the list is discarded silently.
        if (callback != null) {
            callback.onResult(response.getData());
        }
    }
}
