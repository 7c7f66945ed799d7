/*
 * Checks with the maintenance API whether a bike may change position at a store, sending the bike
 * number, store GUID and a position-change type. Its results go to a CheckStoreBikePutInCallback.
 * All three setters should be called before the command runs, because callApi reads the fields
 * when it builds a CheckStoreBikeNoOutRequest. Successes pass through onApiSuccess to
 * dispatchSuccess. Failures pass through onApiFailed to handleBusinessFailure, where code -1 goes
 * to the callback and every other failure goes to the base class. AppMethodBeat i/o pairs bracket
 * each method body.
 */
package com.cytavel.android.bos.evehicle.store.command;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.CheckStoreBikeNoOutRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class CheckStoreBikePutInCommand
        extends AbstractMustLoginApiCommand {

    /**
     * Both string fields stay null until set and are copied into the request unchanged.
     */
    private String storeGuid;
    private String bikeNo;
    /**
     * Defaults to 0 when setBikePositionChangeType is never called, and 0 is then sent to the
     * server.
     */
    private int bikePositionChangeType;

    @Inject
    public CheckStoreBikePutInCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * If no callback is set, the response is ignored; the trace pair is closed before the early
     * return.
     */
    protected void dispatchSuccess(CheckStoreBikePutInResponse checkStoreBikePutInResponse) {
        AppMethodBeat.i(122288);
        if (getCallback() == null) {
            AppMethodBeat.o(122288);
            return;
        }
        ((CheckStoreBikePutInCallback) getCallback()).onSuccess(checkStoreBikePutInResponse);
        AppMethodBeat.o(122288);
    }

    public void setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
    }
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePositionChangeType(int bikePositionChangeType) {
        this.bikePositionChangeType = bikePositionChangeType;
    }

    /**
     * Returns true if the failure was handled here. Example: a non-null response with code -1 and
     * a registered callback goes to onFailure and yields true; any other case returns the base
     * class's result. The call goes to super.onApiFailed because this class's override would
     * re-enter this method.
     */
    protected boolean handleBusinessFailure(@Nullable CheckStoreBikePutInResponse checkStoreBikePutInResponse) {
        AppMethodBeat.i(122289);
        boolean bretValue;
        // A code of -1 goes to the registered callback instead of the default failure handling
        if ((checkStoreBikePutInResponse != null) && (checkStoreBikePutInResponse.getCode() == -1)
                && (getCallback() != null)) {
            ((CheckStoreBikePutInCallback) getCallback()).onFailure(checkStoreBikePutInResponse);
            bretValue = true;
        } else {
            bretValue = super.onApiFailed(checkStoreBikePutInResponse);
        }
        AppMethodBeat.o(122289);
        return bretValue;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122287);
        // Unlike the other store checks, this request is built without a method string and also
        // carries the position-change type.
        CheckStoreBikeNoOutRequest checkStoreBikeNoInRequest = new CheckStoreBikeNoOutRequest();
        checkStoreBikeNoInRequest.setBikeNo(this.bikeNo);
        checkStoreBikeNoInRequest.setStoreGuid(this.storeGuid);
        checkStoreBikeNoInRequest.setBikePositionChangeType(this.bikePositionChangeType);
        checkStoreBikeNoInRequest.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), checkStoreBikeNoInRequest, callback);
        AppMethodBeat.o(122287);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(122290);
        // The cast throws ClassCastException on any other response type; null passes and is
        // handled by the null check.
        boolean bretValue = handleBusinessFailure((CheckStoreBikePutInResponse) response);
        AppMethodBeat.o(122290);
        return bretValue;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122291);
        // dispatchSuccess forwards the complete response object.
        dispatchSuccess((CheckStoreBikePutInResponse) response);
        AppMethodBeat.o(122291);
    }

    /**
     * onFailure sees only code -1 failures; all other failures are handled by the base class.
     */
    public interface CheckStoreBikePutInCallback extends ApiCommand.ApiCommandListener {

        void onSuccess(CheckStoreBikePutInResponse checkStoreBikePutInResponse);

        void onFailure(CheckStoreBikePutInResponse checkStoreBikePutInResponse);

    }

}
