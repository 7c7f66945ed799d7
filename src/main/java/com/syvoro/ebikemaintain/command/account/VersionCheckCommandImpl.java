/*
 * Asks the server whether a newer app version exists. fetchData reports the installed version
 * name, the channel name and a fixed system code. The whole VersionCheckResponse is forwarded to
 * onVersionChecked, so the decision whether to update is left to the callback.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.VersionCheckCommand;
import com.syvoro.ebikemaintain.command.inter.basis.VersionCheckCommand.VersionCheckCallback;
import com.syvoro.ebikemaintain.model.api.request.VersionCheckRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.VersionCheckResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 版本更新信息
 *
 */
public class VersionCheckCommandImpl extends BaseApiCommand implements VersionCheckCommand
{

	private VersionCheckCallback callback;

	public VersionCheckCommandImpl(Context context, VersionCheckCallback callback)
	{
		super(context, callback);
		this.callback = callback;
	}

	@Override
	protected void fetchData(ApiCallback apiCallback)
	{
		AppMethodBeat.i(134885);
		// Version and channel are read from the app at request time, so the request reflects the
		// build that is running.
		String version = AppVersionUtils.getVersionName(context);
		String sourceId = AppVersionUtils.getChannelName(context);
		VersionCheckRequest request = new VersionCheckRequest();
		request.setAppVersion(version);
		request.setSourceId(sourceId);
		// The login request sends the same system code string.
		request.setSystemCode("72");
		BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, apiCallback);
		AppMethodBeat.o(134885);
	}

	@Override
	protected void onSuccess(BaseApiResponse response)
	{
		AppMethodBeat.i(134887);
		handleVersionResponse((VersionCheckResponse) response);
		AppMethodBeat.o(134887);
	}

	/**
	 * Passes the response object itself rather than its data, unlike the other handlers in this
	 * package.
	 */
	protected void handleVersionResponse(VersionCheckResponse response)
	{
		AppMethodBeat.i(134886);
		callback.onVersionChecked(response);
		AppMethodBeat.o(134886);
	}

}
