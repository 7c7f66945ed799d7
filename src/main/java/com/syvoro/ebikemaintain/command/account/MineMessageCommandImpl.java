/*
 * Fetches one page of the signed-in user's messages. The base class passes the current LoginInfo
 * to fetchData, which sends its token along with the page size and index given to the constructor.
 * The reply's data is forwarded unchanged to onMessages. Each instance covers a single fixed page,
 * so fetching another page means creating a new command with a new index.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.AbstractMustLoginApiCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.MessageListCommand;
import com.syvoro.ebikemaintain.command.inter.basis.MessageListCommand.MessageListCallback;
import com.syvoro.ebikemaintain.model.api.request.MineMessageRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.MineMessageResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 个人消息
 *
 */
public class MineMessageCommandImpl extends AbstractMustLoginApiCommandImpl implements MessageListCommand
{
	private int pageSize, pageIndex;

	private MessageListCallback callback;

	/**
	 * pageSize and pageIndex are stored as given and are not checked here, so any range rules are
	 * left to the server.
	 */
	public MineMessageCommandImpl(Context context, int pageSize, int pageIndex, MessageListCallback callback)
	{
		super(context, callback);
		this.context = context;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.callback = callback;
	}

	@Override
	protected void fetchData(LoginInfo loginInfo, ApiCallback apiCallback)
	{
		AppMethodBeat.i(134908);
		MineMessageRequest request = new MineMessageRequest();
		request.setToken(loginInfo.getToken());
		request.setPageSize(pageSize);
		request.setPageIndex(pageIndex);
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		AppMethodBeat.o(134908);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134910);
		handleMessageListResponse((MineMessageResponse) response);
		AppMethodBeat.o(134910);
	}

	/**
	 * The response's data is passed on as is, so an empty page reaches the callback in whatever
	 * form the server returned it.
	 */
	protected void handleMessageListResponse(MineMessageResponse response)
	{
		AppMethodBeat.i(134909);
		callback.onMessages(response.getData());
		AppMethodBeat.o(134909);
	}
}
