/*
 * Asks the server for a voice verification code for a phone number. It works like the text code
 * command: only the phone goes into the request. Success is signalled through
 * ClearCallback.onNotLoggedIn, with nothing read from the empty reply.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ClearCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ClearCommand.ClearCallback;
import com.syvoro.ebikemaintain.model.api.request.VoiceVerificationCodeRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取语音验证码
 *
 */
public class VoiceVerificationCodeCommandImpl extends BaseApiCommand implements ClearCommand
{
	private String phone;
	private ClearCallback callback;

	/**
	 * phone is sent as given. The callback is kept here as well as passed to the base command,
	 * because the success handler calls it directly.
	 */
	public VoiceVerificationCodeCommandImpl(Context context, String phone, ClearCallback callback)
	{
		super(context, false, callback);
		this.phone = phone;
		this.callback = callback;
	}

	@Override
	protected void fetchData(ApiCallback apiCallback)
	{
		AppMethodBeat.i(134905);
		VoiceVerificationCodeRequest request = new VoiceVerificationCodeRequest();
		request.setUserPhone(phone);
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		AppMethodBeat.o(134905);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134907);
		handleVoiceCodeResponse((EmptyApiResponse) response);
		AppMethodBeat.o(134907);
	}

	/**
	 * Any successful reply leads to onNotLoggedIn. Failures do not reach this method.
	 */
	protected void handleVoiceCodeResponse(EmptyApiResponse response)
	{
		AppMethodBeat.i(134906);
		callback.onNotLoggedIn();
		AppMethodBeat.o(134906);
	}
}
