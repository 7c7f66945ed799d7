/*
 * Sends a store-entry request for bikes to the maintenance API and passes the response data string
 * to a typed listener. Unlike OutPutStoreCommand, the bike list and store id come from one
 * StorageInfo object, and the change type is fixed rather than caller-set. Lombok generates
 * accessors for the package-private fields, and callApi combines them with the session token into
 * a PutInStoreRequest. On success, onApiSuccess casts the response and dispatchResponse forwards
 * its data to the listener if one is registered.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.PutInStoreRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.PutInStoreResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PutInStoreCommand extends AbstractMustLoginApiCommand{

    public interface PutInStoreCallback extends ApiCommand.ApiCommandListener {
        void onResult(String storeGuid);
    }

    @Inject
    public PutInStoreCommand(CommonComponents components) {
        super(components);
    }

    /**
     * Must be set before the command is sent, because callApi dereferences it for the bike list
     * and depot id.
     */
    StorageInfo storageInfo;
    //城市编码
    String tabCityCode;
    String batchId;

    @Override
    protected void onApiSuccess(ApiResponse response) {
        dispatchResponse((PutInStoreResponse) response);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        // The request store guid is filled from the StorageInfo depot id.
        PutInStoreRequest request = new PutInStoreRequest();
        request.setBikeNos(storageInfo.getBikeList());
        request.setStoreGuid(storageInfo.getDepotId());
        // Always this literal, whatever the caller sets elsewhere.
        request.setBikePositionChangeType("28");
        request.setTabCityCode(tabCityCode);
        request.setBatchId(batchId);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
    }

    protected void dispatchResponse(PutInStoreResponse response) {
        // If there is no listener, leave before the cast and drop the result.
        if (getCallback() == null) {
            return;
        }
        ((PutInStoreCallback) getCallback()).onResult(response.getData());
    }
}
