/*
 * Asks the server whether a bike already carries a mark, for a given mark type and city. The base
 * class calls executeWithLogin with the user's LoginInfo. That method fills a
 * CheckBikeRepeatMarkRequest with the constructor's values plus the token and sends it. On
 * success, handleSuccess casts the reply and deliverResult passes its data to the Callback's
 * onRepeatMarkChecked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request.CheckBikeRepeatMarkRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CheckBikeRepeatMarkResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.CheckBikeRepeatMarkCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeRepeatMarkCommandImpl extends AbstractMustLoginApiCommandImpl implements CheckBikeRepeatMarkCommand {
    private String bikeNo;
    private CheckBikeRepeatMarkCommand.Callback callback;
    private String cityGuid;
    private int markType;

    /**
     * All request fields are fixed here, so one instance checks exactly one bike number under one
     * mark type and one city guid.
     */
    public CheckBikeRepeatMarkCommandImpl(Context context, int markType, String bikeNo, String cityGuid, CheckBikeRepeatMarkCommand.Callback callback) {
        super(context, callback);
        this.markType = markType;
        this.bikeNo = bikeNo;
        this.cityGuid = cityGuid;
        // Kept with its Callback type so deliverResult can call onRepeatMarkChecked directly.
        this.callback = callback;
    }

    /**
     * Passes on only the payload from getData(), not the response wrapper.
     */
    protected void deliverResult(CheckBikeRepeatMarkResponse checkBikeRepeatMarkResponse) {
        AppMethodBeat.i(107223);
        this.callback.onRepeatMarkChecked(checkBikeRepeatMarkResponse.getData());
        AppMethodBeat.o(107223);
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(107222);
        CheckBikeRepeatMarkRequest checkBikeRepeatMarkRequest = new CheckBikeRepeatMarkRequest();
        checkBikeRepeatMarkRequest.setMarkType(this.markType);
        checkBikeRepeatMarkRequest.setBikeNo(this.bikeNo);
        checkBikeRepeatMarkRequest.setCityGuid(this.cityGuid);
        checkBikeRepeatMarkRequest.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), checkBikeRepeatMarkRequest, apiCallback);
        AppMethodBeat.o(107222);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse basePlatformApiResponse) {
        AppMethodBeat.i(107224);
        deliverResult((CheckBikeRepeatMarkResponse) basePlatformApiResponse);
        AppMethodBeat.o(107224);
    }
}
