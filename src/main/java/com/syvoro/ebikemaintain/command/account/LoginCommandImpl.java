/*
 * Logs a user in with phone, password and image captcha, then sets up the session. fetchData
 * builds a LoginRequest and sends it to the auth URL, and the reply reaches onSuccess, which hands
 * it to handleLoginResponse to pick a callback by process code. On success, a background task
 * stores the login info, posts onLoginSuccess, starts the TCP push connection with the returned
 * credentials and launches a user-info fetch. The three constructor strings are kept unchanged.
 * They are read when the request is built, and the phone is read again when login info is saved or
 * an error is reported.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.support.UserInfoCommandImpl;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.push.PushManager;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.mapbundle.MapManager;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.cache.CacheUtils;
import com.syvoro.ebikemaintain.cache.LoginInfoStore;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.LoginCommand;
import com.syvoro.ebikemaintain.command.inter.basis.LoginCommand.LoginCallback;
import com.syvoro.ebikemaintain.model.api.request.LoginRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.LoginResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 输入账号密码登录
 *
 */
public class LoginCommandImpl extends BaseApiCommand implements LoginCommand
{
	private String				phone;

	private String				password;
	private String				imageCaptcha;

	private LoginCallback callback;

	/**
	 * The callback goes both to the base command and to this class's own field, which the result
	 * handlers use directly.
	 */
	public LoginCommandImpl(Context context, String phone, String password, String imageCaptcha, LoginCallback callback)
	{
		super(context, callback);
		this.callback = callback;
		this.phone = phone;
		this.password = password;
		this.imageCaptcha = imageCaptcha;
	}

	private void startBackgroundSync()
	{
		AppMethodBeat.i(134894);
		new UserInfoCommandImpl(context, null).execute();
		AppMethodBeat.o(134894);
	}

	/**
	 * userPhone is saved as its own record, apart from the LoginInfo. The info is written both to
	 * the user database and to the in-memory LoginInfoStore.
	 */
	private void saveLoginInfo(String userPhone, LoginInfo loginInfo)
	{
		AppMethodBeat.i(134895);
		BosApp.component().getUserDBAccessor().saveRecord(userPhone);
		BosApp.component().getUserDBAccessor().saveLoginInfo(loginInfo);
		LoginInfoStore.setLoginInfo(loginInfo);
		AppMethodBeat.o(134895);
	}

	/**
	 * Runs the work through submitTask. Login info is stored before onLoginSuccess is posted, so
	 * the listener can already read LoginInfoStore. The push connection and background sync start
	 * after that post is queued.
	 */
	private void handleLoginSuccess(final LoginResponse loginResponse)
	{
		AppMethodBeat.i(134893);
		submitTask(new Runnable()
		{
			@Override
			public void run()
			{
				AppMethodBeat.i(134935);
				saveLoginInfo(phone, loginResponse.getData());

				post(new Runnable()
				{
					@Override
					public void run()
					{
						AppMethodBeat.i(134884);
						callback.onLoginSuccess(loginResponse.getData());
						AppMethodBeat.o(134884);
					}
				});

				String systemId = CacheUtils.getAppSubDir("systemid.cfg");
				PushManager.startTcpWithOptions(context, false, systemId,
						loginResponse.getData().getToken(),
						loginResponse.getData().getGuid(),
						loginResponse.getData().getKey(),
						BosApp.component().getAppEnvironment().getTcpServer(),
						BosApp.component().getAppEnvironment().getTcpPort());

				startBackgroundSync();
				AppMethodBeat.o(134935);
			}
		});
		AppMethodBeat.o(134893);
	}

	@Override
	protected void fetchData(ApiCallback apiCallback)
	{
		AppMethodBeat.i(134891);
		String systemId = CacheUtils.getAppSubDir("systemid.cfg");
		LoginRequest request = new LoginRequest();
		request.setClientId(systemId);
		request.setUserPhone(phone);
		request.setUserPassword(password);
		request.setImageCaptcha(imageCaptcha);
		request.setCityCode(MapManager.getInstance().getCityCode());
		request.setSystemCode("72");
		request.setMac(DeviceUtils.getMacAddress(context));
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getAuthUrl(), request, apiCallback);
		AppMethodBeat.o(134891);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134896);
		handleLoginResponse((LoginResponse) response);
		AppMethodBeat.o(134896);
	}

	protected void handleLoginResponse(LoginResponse response)
	{
		AppMethodBeat.i(134892);
		// A null or 0 code means success. A code of 1 reports a login error with the phone. Any
		// other code, for example 2, passes processMsg to onGraphError.
		Integer processCode = response.getData().getProcessCode();
		if (processCode == null || processCode == 0)
		{
			handleLoginSuccess(response);
		}
		else if (processCode == 1)
		{
			callback.onLoginError(phone);
		}
		else
		{
			callback.onGraphError(response.getData().getProcessMsg());
		}
		AppMethodBeat.o(134892);
	}

}
