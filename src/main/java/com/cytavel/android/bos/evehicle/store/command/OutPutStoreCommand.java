/*
 * Sends a store-exit request for a set of bikes to the maintenance API and gives the listener the
 * string carried in the response data. Lombok's @Data supplies getters, setters, equals, hashCode
 * and toString for the five request fields. callApi copies those fields, including the
 * caller-chosen change type, together with the session token into an OutPutStoreRequest and sends
 * it. On success, onApiSuccess casts the response and dispatchResponse hands its data to the
 * listener.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.OutPutStoreRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.OutPutStoreResponse;

import java.util.List;

import javax.inject.Inject;

import lombok.Data;

@Data
public class OutPutStoreCommand extends AbstractMustLoginApiCommand {
    private String storeGuid;
    /**
     * Placed into the request as the same list reference; it is not copied here.
     */
    private List<String> bikeNos;
    /**
     * Chosen by the caller here, whereas PutInStoreCommand always sends a fixed value.
     */
    private String bikePositionChangeType;
    //城市编码
    private String tabCityCode;
    private String batchId;

    public interface OutPutStoreCallback extends ApiCommand.ApiCommandListener {
        /**
         * Receives whatever the response data holds; the parameter name alone does not guarantee
         * that it is the store id.
         */
        void onResult(String storeGuid);
    }

    @Inject
    public OutPutStoreCommand(CommonComponents components) {
        super(components);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        // The cast holds only if the response built for this request is an OutPutStoreResponse.
        dispatchResponse((OutPutStoreResponse) response);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        OutPutStoreRequest request = new OutPutStoreRequest();
        request.setStoreGuid(storeGuid);
        request.setBikeNos(bikeNos);
        request.setTabCityCode(tabCityCode);
        request.setBatchId(batchId);
        request.setBikePositionChangeType(bikePositionChangeType);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
    }

    protected void dispatchResponse(OutPutStoreResponse response) {
        // No listener registered: return before the cast, so nothing is delivered.
        if (getCallback() == null) {
            return;
        }
        ((OutPutStoreCallback) getCallback()).onResult(response.getData());
    }
}
