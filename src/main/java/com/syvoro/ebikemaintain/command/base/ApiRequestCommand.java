/*
 * Sends one BaseApiRequest for the logged-in user and hands a successful reply to the caller's
 * callback. Every other outcome is sorted by the parent's handleLogin.
 */
package com.syvoro.ebikemaintain.command.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;

public class ApiRequestCommand<Response extends BaseApiResponse, Callback extends ApiResponseCallback<Response>>
			extends AbstractMustLoginApiCommandImpl<Response>
	{
	private Callback callback;
	private BaseApiRequest<Response> request;
	
	public ApiRequestCommand(
				Context context,
				BaseApiRequest<Response> request,
				boolean loginRequired,
				Callback callback )
		{
		super( context, loginRequired, callback );
		this.request = request;
		this.callback = callback;
		}
	
	@Override
	protected void fetchData( LoginInfo loginInfo, ApiCallback<Response> callback )
		{
		// The token comes from the login that handleLogin received, so it is set on the request
		// just before each send to the app environment's server URL.
		request.setToken( loginInfo.getToken() );
		BosApp.component().getNetClient().request(
					BosApp.component().getAppEnvironment().getServerUrl(),
					request,
					callback );
		}
	
	@Override
	protected void onSuccess( Response response )
		{
		callback.onSuccess( response );
		}
	}
