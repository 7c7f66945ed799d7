/*
 * Submits a batch of bikes entering a park point to the maintenance API and passes the resulting
 * EnteringBikeListResponse to an EnteringBikeListCallback. The caller sets one HttpEnteringBike
 * that holds every request parameter and registers the callback. callApi copies nine values from
 * it, plus the login token, into an EnteringBikeListRequest. On success the whole response goes to
 * onDataLoaded. On failure, a response that still carries non-empty data also goes to onDataLoaded
 * before the base class's own failure handling runs, so one call can produce both a data delivery
 * and failure handling.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.EnteringBikeContract;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.EnteringBikeListRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.EnteringBikeListResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hash code depend only on httpEnteringBike.
 */
@EqualsAndHashCode(callSuper = false)
public class EnteringBikeListCommand extends AbstractMustLoginApiCommand
        implements EnteringBikeContract {

    /**
     * 入场参数
     */
    @Getter
    private HttpEnteringBike httpEnteringBike;

    public EnteringBikeListCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setEnteringBikeListCallback(final EnteringBikeListCallback enteringBikeListCallback) {
        AppMethodBeat.i(122013);
        super.setCallback(enteringBikeListCallback);
        AppMethodBeat.o(122013);
    }

    @Override
    public void setEnteringBike(HttpEnteringBike httpEnteringBike) {
        // Stored by reference and read only when callApi runs, so it must be set before the
        // request goes out; if it is null, the getter calls there throw a NullPointerException.
        this.httpEnteringBike = httpEnteringBike;
    }

    protected void notifySuccess(EnteringBikeListResponse enteringBikeListResponse) {
        AppMethodBeat.i(122006);
        EnteringBikeListCallback enteringBikeListCallback = (EnteringBikeListCallback) getCallback();
        // Delivers the full response object rather than only its data field.
        enteringBikeListCallback.onDataLoaded(enteringBikeListResponse);
        AppMethodBeat.o(122006);
    }

    /**
     * Example: a failed reply whose data is non-empty reaches onDataLoaded and then
     * super.onApiFailed. A null reply, or one whose data is null or reported empty by
     * EvehicleUtils.isEmpty, goes only to super.onApiFailed. The returned flag is whatever the
     * base class returns.
     */
    protected boolean handleFailure(@Nullable EnteringBikeListResponse response) {
        AppMethodBeat.i(122007);
        if (response != null && response.getData() != null && !EvehicleUtils.isEmpty(response.getData())) {
            EnteringBikeListCallback enteringBikeListCallback = (EnteringBikeListCallback) getCallback();
            enteringBikeListCallback.onDataLoaded(response);
        }
        // Calls the base implementation directly, bypassing this class's onApiFailed override, so
        // handleFailure is not entered again.
        boolean below = super.onApiFailed(response);
        AppMethodBeat.o(122007);
        return below;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122005);
        EnteringBikeListRequest request = new EnteringBikeListRequest();
        request.setToken(loginInfo.getToken());
        request.setBatchId(httpEnteringBike.getBatchId());
        request.setLaunchSpotId(httpEnteringBike.getLaunchSpotId());
        // The bike number list is passed through as the same object that HttpEnteringBike returns.
        request.setBikeNoList(httpEnteringBike.getBikeNoList());
        request.setCityGuid(httpEnteringBike.getCityGuid());
        request.setCityName(httpEnteringBike.getCityName());
        request.setName(httpEnteringBike.getName());
        request.setCityCode(httpEnteringBike.getCityCode());
        request.setAdCode(httpEnteringBike.getAdCode());

        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122005);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(122011);
        // A null response survives the cast, and handleFailure checks for it.
        boolean b = handleFailure((EnteringBikeListResponse) response);
        AppMethodBeat.o(122011);
        return b;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122012);
        notifySuccess((EnteringBikeListResponse) response);
        AppMethodBeat.o(122012);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122008);
        // Prints the entering parameters through their own toString.
        String s = "EnteringBikeCommandImpl(httpEnteringBike=" + getHttpEnteringBike() + ")";
        AppMethodBeat.o(122008);
        return s;
    }
}
