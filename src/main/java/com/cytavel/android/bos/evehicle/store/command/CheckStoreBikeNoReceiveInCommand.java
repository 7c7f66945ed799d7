/*
 * Asks the maintenance API whether a bike number may be received into a store, and passes the
 * outcome to a CheckStoreBikeNoReceiveInCallback. storeGuid and bikeNo must be set before the
 * command runs, since callApi copies them, together with the login token, into the request.
 * Successes flow from onApiSuccess to dispatchSuccess. Failures flow from onApiFailed to
 * handleBusinessFailure, which sends code -1 to the callback's onFailure and returns every other
 * failure to the base class. Every method wraps its body in a matching AppMethodBeat i/o pair.
 */
package com.cytavel.android.bos.evehicle.store.command;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.CheckStoreBikeNoReceiveInRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikeNoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class CheckStoreBikeNoReceiveInCommand
        extends AbstractMustLoginApiCommand {

    /**
     * Sent unchanged to the server; it is null if the setter was never called.
     */
    private String storeGuid;

    private String bikeNo;

    @Inject
    public CheckStoreBikeNoReceiveInCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * With no callback registered the result is discarded, and AppMethodBeat.o is still called
     * before the early return.
     */
    protected void dispatchSuccess(CheckStoreBikeNoResponse checkStoreBikeNoResponse) {
        AppMethodBeat.i(122306);
        if (getCallback() == null) {
            AppMethodBeat.o(122306);
            return;
        }
        ((CheckStoreBikeNoReceiveInCallback) getCallback()).onSuccess(checkStoreBikeNoResponse);
        AppMethodBeat.o(122306);
    }

    public void setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * Returns true when the failure was consumed here. Example: code -1 with a callback set calls
     * onFailure and returns true, while code -1 with no callback, or a null response, goes to the
     * base handler. super.onApiFailed is used because this class's own onApiFailed calls into this
     * method, so calling it here would loop.
     */
    protected boolean handleBusinessFailure(@Nullable CheckStoreBikeNoResponse checkStoreBikeNoResponse) {
        AppMethodBeat.i(122307);
        boolean bretValue;
        // A code of -1 goes to the callback instead of the default failure handling
        if ((checkStoreBikeNoResponse != null) && (checkStoreBikeNoResponse.getCode() == -1) && (getCallback() != null)) {
            ((CheckStoreBikeNoReceiveInCallback) getCallback()).onFailure(checkStoreBikeNoResponse);
            bretValue = true;
        } else {
            bretValue = super.onApiFailed(checkStoreBikeNoResponse);
        }
        AppMethodBeat.o(122307);
        return bretValue;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122305);
        // The fixed method string given to the request differs from the put-in check; the request
        // goes to the maintenance API URL.
        CheckStoreBikeNoReceiveInRequest checkStoreBikeNoInRequest = new CheckStoreBikeNoReceiveInRequest("rent.power.validateBikeReceiveInShop");
        checkStoreBikeNoInRequest.setBikeNo(this.bikeNo);
        checkStoreBikeNoInRequest.setStoreGuid(this.storeGuid);
        checkStoreBikeNoInRequest.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), checkStoreBikeNoInRequest, callback);
        AppMethodBeat.o(122305);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(122308);
        // A response of any other type fails the cast with ClassCastException; null passes through
        // to the null check in handleBusinessFailure.
        boolean bretValue = handleBusinessFailure((CheckStoreBikeNoResponse) response);
        AppMethodBeat.o(122308);
        return bretValue;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122309);
        // The callback gets the full response, not just its payload.
        dispatchSuccess((CheckStoreBikeNoResponse) response);
        AppMethodBeat.o(122309);
    }

    /**
     * Only code -1 failures reach onFailure; the base class handles the rest.
     */
    public interface CheckStoreBikeNoReceiveInCallback extends ApiCommand.ApiCommandListener {

        void onSuccess(CheckStoreBikeNoResponse checkStoreBikeNoResponse);

        void onFailure(CheckStoreBikeNoResponse checkStoreBikeNoResponse);

    }

}
