/*
 * Asks the maintenance API how many bikes a store holds and passes the count to a
 * FindStoreBikeCountCallback. The store GUID, which has Lombok-generated accessors, must be set
 * before the command runs, because callApi reads it into the request along with the login token. A
 * success flows through onApiSuccess and dispatchSuccess. Failures have no override here and stay
 * with the base class.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.FindStoreBikeCountRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.FindStoreBikeCountResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import lombok.Data;

@Data
@SuppressWarnings("unused")
public class FindStoreBikeCountCommand
        extends AbstractMustLoginApiCommand {

    /**
     * Package-private; null unless set through the generated setter or by code in this package.
     */
    String storeGuid;

    @Inject
    public FindStoreBikeCountCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * Unboxes the payload with intValue, so the response must carry a non-null count or a
     * NullPointerException is thrown before the callback runs.
     */
    protected void dispatchSuccess(FindStoreBikeCountResponse findStoreBikeCountResponse) {
        AppMethodBeat.i(122325);
        if (getCallback() == null) {
            AppMethodBeat.o(122325);
            return;
        }
        ((FindStoreBikeCountCallback) getCallback()).onSuccess(findStoreBikeCountResponse.getData().intValue());
        AppMethodBeat.o(122325);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122324);
        FindStoreBikeCountRequest findStoreBikeCountRequest = new FindStoreBikeCountRequest();
        findStoreBikeCountRequest.setStoreGuid(this.storeGuid);
        findStoreBikeCountRequest.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), findStoreBikeCountRequest, callback);
        AppMethodBeat.o(122324);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122329);
        // The cast requires a FindStoreBikeCountResponse; any other type throws
        // ClassCastException.
        dispatchSuccess((FindStoreBikeCountResponse) response);
        AppMethodBeat.o(122329);
    }

    public interface FindStoreBikeCountCallback extends ApiCommand.ApiCommandListener {

        void onSuccess(int count);

    }

}
