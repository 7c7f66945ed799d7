/*
 * Marks one message as read on the server. The base class supplies the current LoginInfo to
 * fetchData, which puts its token and the message guid into the request. On success the same guid,
 * not any response data, is handed back through onText, so the caller knows which message changed.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.AbstractMustLoginApiCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.TextCommand;
import com.syvoro.ebikemaintain.command.inter.basis.TextCommand.TextCallback;
import com.syvoro.ebikemaintain.model.api.request.MessageReadMessageRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 标记消息已读
 *
 */
public class MessageReadCommandImpl extends AbstractMustLoginApiCommandImpl implements TextCommand
{
	private TextCallback callback;
	private String guid;

	public MessageReadCommandImpl(Context context, TextCallback callback, String guid)
	{
		super(context, false, callback);
		this.callback = callback;
		this.guid = guid;
	}

	@Override
	protected void fetchData(LoginInfo loginInfo, ApiCallback apiCallback)
	{
		AppMethodBeat.i(134900);
		MessageReadMessageRequest request = new MessageReadMessageRequest();
		// loginInfo comes from the must-login base class, and only its token is read here.
		request.setToken(loginInfo.getToken());
		request.setGuid(guid);
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		AppMethodBeat.o(134900);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134902);
		handleReadResponse((EmptyApiResponse) response);
		AppMethodBeat.o(134902);
	}

	/**
	 * The EmptyApiResponse carries nothing used here. guid is the value captured in the
	 * constructor.
	 */
	protected void handleReadResponse(EmptyApiResponse response)
	{
		AppMethodBeat.i(134901);
		callback.onText(guid);
		AppMethodBeat.o(134901);
	}

}
