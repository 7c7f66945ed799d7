/*
 * Logs the user out on the server and then tears down the local session. fetchData sends the
 * stored token to the API, or skips the request when no login info exists. Success and error both
 * end in clearLocalSession, so local state is cleared whatever the server replies.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.push.PushManager;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand.DismissCallback;
import com.syvoro.ebikemaintain.model.api.request.setting.LogoutRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 退出登录
 *
 */
public class LogoutCommandImpl extends BaseApiCommand implements DismissCommand
{
	private DismissCallback callback;

	public LogoutCommandImpl(Context context, DismissCallback callback)
	{
		super(context, false, callback);
		this.callback = callback;
	}

	/**
	 * Clears the stored login and user info first, so the onDismiss posted to the main thread runs
	 * after that data is gone. It then runs ResetAppStateCommand and re-initialises TCP push on a
	 * background task. The dismiss post is skipped when the callback is null.
	 */
	private void clearLocalSession()
	{
		AppMethodBeat.i(134932);
		BosApp.component().getUserDBAccessor().clearLoginInfo();
		BosApp.component().getUserDBAccessor().clearUserInfo();

		if (callback != null)
		{
			mainThread.post(new Runnable()
			{
				@Override
				public void run()
				{
					AppMethodBeat.i(134940);
					callback.onDismiss();
					AppMethodBeat.o(134940);
				}
			});
		}

		new ResetAppStateCommand(context, 2, null).execute();

		submitTask(new Runnable()
		{
			@Override
			public void run()
			{
				AppMethodBeat.i(134937);
				PushManager.initTcpPush(context);
				AppMethodBeat.o(134937);
			}
		});
		AppMethodBeat.o(134932);
	}

	/**
	 * Overrides error handling so that a failed logout request still clears the local session. The
	 * error code and message are ignored.
	 */
	@Override
	protected void dispatchError(int code, String message)
	{
		AppMethodBeat.i(134931);
		clearLocalSession();
		AppMethodBeat.o(134931);
	}

	@Override
	protected void fetchData(ApiCallback apiCallback)
	{
		AppMethodBeat.i(134929);
		LoginInfo loginInfo = BosApp.component().getUserDBAccessor().getLoginInfo();
		// With no stored login there is no token to send. The session is cleared at once and
		// apiCallback is never used.
		if (loginInfo == null)
		{
			clearLocalSession();
		}
		else
		{
			LogoutRequest request = new LogoutRequest();
			request.setToken(loginInfo.getToken());
			BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		}
		AppMethodBeat.o(134929);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134933);
		handleLogoutResponse((EmptyApiResponse) response);
		AppMethodBeat.o(134933);
	}

	protected void handleLogoutResponse(EmptyApiResponse response)
	{
		AppMethodBeat.i(134930);
		clearLocalSession();
		AppMethodBeat.o(134930);
	}


}
