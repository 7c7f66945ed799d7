/*
 * Asks the server to send a verification code to a phone number. fetchData puts only the phone
 * into the request. On success the empty reply is dropped and the caller is told through
 * ResetCallback.onNotLoggedIn, which is the only callback this class calls itself.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ResetCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ResetCommand.ResetCallback;
import com.syvoro.ebikemaintain.model.api.request.VerificationCodeRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取验证码
 *
 */
public class VerificationCodeCommandImpl extends BaseApiCommand implements ResetCommand
{
	private String phone;
	private ResetCallback callback;

	/**
	 * phone is sent as given, with no format check here.
	 */
	public VerificationCodeCommandImpl(Context context, String phone, ResetCallback callback)
	{
		super(context, false, callback);
		this.phone = phone;
		this.callback = callback;
	}

	@Override
	protected void fetchData(ApiCallback apiCallback)
	{
		AppMethodBeat.i(134912);
		VerificationCodeRequest request = new VerificationCodeRequest();
		request.setUserPhone(phone);
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		AppMethodBeat.o(134912);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134914);
		handleCodeResponse((EmptyApiResponse) response);
		AppMethodBeat.o(134914);
	}

	/**
	 * No data is read from the response. Reaching this method is itself the success result.
	 */
	protected void handleCodeResponse(EmptyApiResponse response)
	{
		AppMethodBeat.i(134913);
		callback.onNotLoggedIn();
		AppMethodBeat.o(134913);
	}
}
