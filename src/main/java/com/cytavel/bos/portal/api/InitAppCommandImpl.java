/*
 * Registers the app install with the server at startup, without needing a login. callApi sends a
 * stable install identifier, the app version, channel, device model, OS release and device id,
 * plus the user's GUID when a stored session exists. On success, the returned API and auth server
 * URLs are installed in the app business service and the client id is saved, all before the
 * caller's onInitAppFinished runs. On success or failure, location tracking is started through
 * onInitFinished.
 */
package com.cytavel.bos.portal.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.cytavel.bos.basic.api.base.AbstractApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.portal.api.inter.InitAppCommand;
import com.cytavel.bos.portal.api.request.InitClientRequest;
import com.cytavel.bos.portal.api.response.InitClientResponse;
import com.cytavel.bos.portal.api.response.InitClientResult;
import com.cytavel.bos.portal.util.MaintainPrefs;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class InitAppCommandImpl extends AbstractApiCommandImpl implements InitAppCommand
{
    private static final String TAG = "InitAppCommandImpl";
    private InitAppCommand.Callback callback;

    public InitAppCommandImpl(Context context, InitAppCommand.Callback callback)
    {
        super(context, callback);

        this.callback = callback;
    }

    /**
     * Returns the install identifier persisted under system.cfg and creates it on first use. The
     * new value is a random UUID with its hyphens removed, which leaves 32 hex characters, and it
     * is saved so later launches send the same value.
     */
    private String getAppIdentify()
    {
        AppMethodBeat.i(81409);
        String appIdentify = MaintainPrefs.getValue("system.cfg");
        if (TextUtils.isEmpty(appIdentify))
        {
            appIdentify = UUID.randomUUID().toString().replace("-", "");
            MaintainPrefs.putValue(appIdentify, "system.cfg");
        }
        AppMethodBeat.o(81409);
        return appIdentify;
    }

    private void onInitFinished(InitClientResult data)
    {
        AppMethodBeat.i(81408);
        if(data != null)
        {
            BusinessServiceLocator.getAppBusinessService().setApiAndAuthUrl(data.apiServer, data.authServer);
            MaintainPrefs.putValue(data.clientId, "systemid.cfg");
        }
        // Runs whether or not data arrived, so a failed init still starts location.
        LocationManagerImpl.getInstance().startLocation(context);
        AppMethodBeat.o(81408);
    }

    @Override
    protected void callApi(NetCallback callback)
    {
        AppMethodBeat.i(81405);
        String versionName = AppVersionUtils.getVersionName(context);
        String channelName = AppVersionUtils.getChannelName(context);
        InitClientRequest request = new InitClientRequest();
        request.setIdentifier(getAppIdentify());
        request.setAppVersion(versionName);
        request.setPhoneMode(Build.MODEL);
        request.setOsVersion(Build.VERSION.RELEASE);
        request.setSystemCode("72");
        request.setSourceId(channelName);
        request.setImei(SystemUtils.getDeviceId4(context));
        // This command gets no LoginInfo from its base class, so it reads the stored session
        // itself; with no session, the user id stays unset.
        DbUserSessionStore commonService = new DbUserSessionStore();
        LoginInfo loginInfo = commonService.getLoginInfo();
        if (loginInfo != null)
        {
            request.setUserId(loginInfo.getGuid());
        }
        NetClient.getInstance().request(BusinessServiceLocator.getAppBusinessService().getApiUrl(), request, callback);
        AppMethodBeat.o(81405);
    }

    protected void onApiSuccess(InitClientResponse response)
    {
        AppMethodBeat.i(81406);
        // Applying the result first puts the new URLs and client id in place before the callback
        // runs. Data may be null; in that case only location is started, and the callback receives
        // null.
        onInitFinished(response.getData());
        callback.onInitAppFinished(response.getData());
        AppMethodBeat.o(81406);
    }

    @Override
    protected void failed(int errCode, String errMsg)
    {
        AppMethodBeat.i(81407);
        // The base failure handling runs first, then location is started with no server data.
        super.failed(errCode, errMsg);

        onInitFinished(null);
        AppMethodBeat.o(81407);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse)
    {
        AppMethodBeat.i(81410);
        onApiSuccess((InitClientResponse) baseApiResponse);
        AppMethodBeat.o(81410);
    }
}
