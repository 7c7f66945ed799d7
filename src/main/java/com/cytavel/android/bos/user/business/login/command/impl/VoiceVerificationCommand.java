/*
 * Asks the server to deliver a verification code to a phone number by voice. execute2 sends a
 * VoiceVerificationCodeRequest holding only the phone to the maint API URL. handleSuccess casts
 * the reply to EmptyUserApiResponse and calls the listener's onComplete; the reply body itself is
 * never read.
 */
package com.cytavel.android.bos.user.business.login.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.platform.command.base.AbstractApiCommand;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.login.command.inter.LoginConfirmCommand;
import com.cytavel.android.bos.user.business.login.model.api.request.VoiceVerificationCodeRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VoiceVerificationCommand extends AbstractApiCommand implements LoginConfirmCommand {
    private LoginConfirmCommand.Callback listener;
    private String phone;

    public VoiceVerificationCommand(Context context, String phone, LoginConfirmCommand.Callback callback) {
        super(context, false, callback);
        this.phone = phone;
        // The listener is the callback also given to super, kept with its LoginConfirmCommand type
        // so onComplete can be called.
        this.listener = callback;
    }

    @Override
    protected void execute2(ApiCallback callback) {
        AppMethodBeat.i(101358);
        VoiceVerificationCodeRequest request = new VoiceVerificationCodeRequest();
        request.setUserPhone(this.phone);
        UserAppComponent.getInstance().getNetClient().send(UserAppComponent.getInstance().getAppEnvironment().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(101358);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse baseApiResponse) {
        AppMethodBeat.i(101360);
        // The cast assumes the reply is an EmptyUserApiResponse; a different response type would
        // throw ClassCastException.
        handleVoiceResponse((EmptyUserApiResponse) baseApiResponse);
        AppMethodBeat.o(101360);
    }

    protected void handleVoiceResponse(EmptyUserApiResponse response) {
        AppMethodBeat.i(101359);
        // There is no null check, so a non-null callback is required once a success reply arrives.
        this.listener.onComplete();
        AppMethodBeat.o(101359);
    }
}
