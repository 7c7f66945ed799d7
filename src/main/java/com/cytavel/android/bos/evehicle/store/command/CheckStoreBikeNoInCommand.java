/*
 * Asks the maintenance API whether a bike number may be put into a store, and routes the answer to
 * a CheckStoreBikeNoInCallback. Set the store GUID and bike number before the command runs,
 * because callApi reads both fields when it builds the request. A success goes from onApiSuccess
 * to dispatchSuccess. A failure goes from onApiFailed to handleBusinessFailure, which hands code
 * -1 to the callback and leaves every other case to the base class. Each method opens and closes
 * an AppMethodBeat trace pair with one shared id, and early returns close it too.
 */
package com.cytavel.android.bos.evehicle.store.command;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.CheckStoreBikeNoInRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class CheckStoreBikeNoInCommand
        extends AbstractMustLoginApiCommand {

    /**
     * Copied into the request as-is; it stays null if setStoreGuid is never called.
     */
    private String storeGuid;

    private String bikeNo;

    @Inject
    public CheckStoreBikeNoInCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * With no callback registered, the response is dropped; the early return still calls
     * AppMethodBeat.o so the trace pair stays balanced.
     */
    protected void dispatchSuccess(CheckStoreBikePutInResponse checkStoreBikePutInResponse) {
        AppMethodBeat.i(122297);
        if (getCallback() == null) {
            AppMethodBeat.o(122297);
            return;
        }
        ((CheckStoreBikeNoInCallback) getCallback()).onSuccess(checkStoreBikePutInResponse);
        AppMethodBeat.o(122297);
    }

    public void setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * Returns true when the failure was handled here. Example: a response with code -1 and a
     * registered callback goes to onFailure and yields true, while a null response, code 0, or no
     * callback falls through to the base handling and returns its result. It calls
     * super.onApiFailed and not onApiFailed, because this class's override calls back into this
     * method and would recurse.
     */
    protected boolean handleBusinessFailure(@Nullable CheckStoreBikePutInResponse checkStoreBikePutInResponse) {
        AppMethodBeat.i(122298);
        boolean bretValue;
        // A code of -1 goes to the callback instead of the default failure handling
        if ((checkStoreBikePutInResponse != null) && (checkStoreBikePutInResponse.getCode() == -1)
                && (getCallback() != null)) {
            ((CheckStoreBikeNoInCallback) getCallback()).onFailure(checkStoreBikePutInResponse);
            bretValue = true;
        } else {
            bretValue = super.onApiFailed(checkStoreBikePutInResponse);
        }
        AppMethodBeat.o(122298);
        return bretValue;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122296);
        // The request is built with a fixed method string and sent to the maintenance API URL from
        // the app config.
        CheckStoreBikeNoInRequest checkStoreBikeNoInRequest = new CheckStoreBikeNoInRequest("rent.bos.validateBikePutInShop");
        checkStoreBikeNoInRequest.setBikeNo(this.bikeNo);
        checkStoreBikeNoInRequest.setStoreGuid(this.storeGuid);
        checkStoreBikeNoInRequest.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), checkStoreBikeNoInRequest, callback);
        AppMethodBeat.o(122296);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(122299);
        // The cast throws ClassCastException for any other ApiResponse subtype; a null response
        // passes the cast and is checked in handleBusinessFailure.
        boolean bretValue = handleBusinessFailure((CheckStoreBikePutInResponse) response);
        AppMethodBeat.o(122299);
        return bretValue;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122300);
        // The whole response object reaches the callback, not only its data field.
        dispatchSuccess((CheckStoreBikePutInResponse) response);
        AppMethodBeat.o(122300);
    }

    /**
     * onFailure receives only responses with code -1; other failures never reach this listener.
     */
    public interface CheckStoreBikeNoInCallback extends ApiCommand.ApiCommandListener {

        void onSuccess(CheckStoreBikePutInResponse checkStoreBikePutInResponse);

        void onFailure(CheckStoreBikePutInResponse checkStoreBikePutInResponse);

    }

}
