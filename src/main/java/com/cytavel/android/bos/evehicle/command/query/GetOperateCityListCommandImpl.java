/*
 * Fetches the list of operating cities for the logged-in user and reports either the list or an
 * empty result to the view's callback. callApi takes the token and guid from the login info, keeps
 * the guid in a field and sends a GetOperateCityListServiceRequest to the maintenance API URL.
 * Success casts the response and passes its data to onCityListLoaded. Failure passes through
 * onApiFailed to handleFailure, which calls onCityListEmpty and returns false. Because the guid is
 * captured only during callApi, equals and hashCode change value after the first call.
 */
package com.cytavel.android.bos.evehicle.command.query;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikedetail.OperateCityView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.GetOperateCityListServiceRequest;
import com.cytavel.android.bos.evehicle.model.api.response.GetOperateCityListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListCommandImpl extends AbstractMustLoginApiCommand
        implements OperateCityView {
    /**
     * No view method sets this; it is captured from the login info in callApi, so it stays null
     * until the first call and then holds that user's guid.
     */
    private String userGuid;

    public GetOperateCityListCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleCityList(GetOperateCityListResponse response) {
        AppMethodBeat.i(121841);
        OperateCityCallback callback = (OperateCityCallback) getCallback();
        if (callback != null) {
            callback.onCityListLoaded(response.getData());
        }
        AppMethodBeat.o(121841);
    }

    /**
     * The response is ignored and may be null; any failure is reported to the callback as an empty
     * list. The method always returns false.
     */
    protected boolean handleFailure(@Nullable GetOperateCityListResponse response) {
        AppMethodBeat.i(121842);
        OperateCityCallback callback = (OperateCityCallback) getCallback();
        if (callback != null) {
            callback.onCityListEmpty();
        }
        AppMethodBeat.o(121842);
        return false;
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121840);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(user.getToken());
        // Assigning the guid here changes equals and hashCode after the first call, so an instance
        // stored as a hash key before the call may not be found afterwards.
        userGuid = user.getGuid();
        request.setGuid(userGuid);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121840);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(121846);
        // Casting a null response is allowed in Java, so a failure with no response still reaches
        // handleFailure.
        boolean handled = handleFailure((GetOperateCityListResponse) response);
        AppMethodBeat.o(121846);
        return handled;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121847);
        // The cast expects a GetOperateCityListResponse on success; handleCityList then passes its
        // data on unchecked.
        handleCityList((GetOperateCityListResponse) response);
        AppMethodBeat.o(121847);
    }

    public String getUserGuid() {
        return userGuid;
    }

    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListCommandImpl;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(121844);
        if (o == this) {
            AppMethodBeat.o(121844);
            return true;
        }
        if (!(o instanceof GetOperateCityListCommandImpl)) {
            AppMethodBeat.o(121844);
            return false;
        }
        GetOperateCityListCommandImpl other = (GetOperateCityListCommandImpl) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(121844);
            return false;
        }
        String thisGuid = getUserGuid();
        String otherGuid = other.getUserGuid();
        // Null-safe: two instances that have not yet run callApi both hold a null guid and compare
        // equal.
        if (thisGuid == null ? otherGuid != null : !thisGuid.equals(otherGuid)) {
            AppMethodBeat.o(121844);
            return false;
        }
        AppMethodBeat.o(121844);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(121845);
        String guid = getUserGuid();
        // Before any call the guid is null, so the hash is 59 + 43 = 102.
        int result = 59 + (guid == null ? 43 : guid.hashCode());
        AppMethodBeat.o(121845);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121843);
        String text = "GetOperateCityListServiceCommandCommandImpl(userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(121843);
        return text;
    }
}
