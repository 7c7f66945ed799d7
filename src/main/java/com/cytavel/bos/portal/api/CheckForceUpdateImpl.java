/*
 * Asks the server whether a forced update applies to the logged-in user's current city and
 * business line. callApi builds a ForceUpdateRequest from three values: the session token, the
 * city GUID saved in shared preferences under last_city_guid, and a business code derived from the
 * UserAuthConfig given at construction. It then posts the request to the moped business service's
 * API URL. A non-null ForceUpdateResponse is passed to the callback's onGetCheckInfoSuccess.
 */
package com.cytavel.bos.portal.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.bos.portal.api.inter.CheckBikeForceUpdateCommand;
import com.cytavel.bos.portal.api.request.ForceUpdateRequest;
import com.cytavel.bos.portal.api.response.ForceUpdateResponse;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckForceUpdateImpl extends AbstractMustLoginApiCommandImpl implements CheckBikeForceUpdateCommand
{
    private CheckBikeForceUpdateCommand.Callback callback;
    /**
     * Fixed for the command's lifetime, so it decides the business field of every request this
     * instance sends.
     */
    private final UserAuthConfig authConfig;

    public CheckForceUpdateImpl(Context context, UserAuthConfig authConfig, CheckBikeForceUpdateCommand.Callback callback)
    {
        super(context, callback);

        this.callback = callback;
        this.authConfig = authConfig;
    }

    /**
     * Maps the auth config to the business code the request carries; for example, ELECTRIC_BIKE
     * gives moped and CHANGE_BATTERY gives switch, and any other constant leaves the empty string.
     * authConfig must not be null, because switching on a null enum throws NullPointerException.
     */
    private String getBusiness(UserAuthConfig authConfig)
    {
        AppMethodBeat.i(81403);
        String business = "";

        switch (authConfig)
        {
            case BIKE:// 单车
                business = "bike";
                break;
            case ELECTRIC_BIKE:// 电单车
                business = "moped";
                break;
            case RENT_EBIKE:
                business = "electric";
                break;
            case CHANGE_BATTERY:// 换电柜
                business = "switch";
                break;
            case SCENICSPOT:// 景区
                business = "scenic";
                break;
        }
        AppMethodBeat.o(81403);
        return business;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback)
    {
        AppMethodBeat.i(81401);
        ForceUpdateRequest forceUpdateRequest = new ForceUpdateRequest();
        forceUpdateRequest.setToken(loginInfo.getToken());
        SharedPreferences sharedPreferences = PreferencesHelper.getPreferences(context);
        // If no city has been saved yet, the request carries an empty city GUID.
        forceUpdateRequest.setCityGuid(sharedPreferences.getString("last_city_guid", ""));
        forceUpdateRequest.setBusiness(getBusiness(authConfig));
        String url = MopedBusinessLocator.getMopedBusinessService().getApiUrl();
        NetClient.getInstance().request(url, forceUpdateRequest, callback);
        AppMethodBeat.o(81401);
    }

    protected void onApiSuccess(ForceUpdateResponse reponse)
    {
        AppMethodBeat.i(81402);
        // A null response is ignored, and the callback is not notified.
        if (reponse != null)
        {
            callback.onGetCheckInfoSuccess(reponse);
        }
        AppMethodBeat.o(81402);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse)
    {
        AppMethodBeat.i(81404);
        onApiSuccess((ForceUpdateResponse) baseApiResponse);
        AppMethodBeat.o(81404);
    }
}
