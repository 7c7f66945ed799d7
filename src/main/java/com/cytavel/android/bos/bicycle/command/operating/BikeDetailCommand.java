/*
 * Loads one bike's details, fills in its alias number, then hands the result to a
 * BikeInfoCallback. callApi sends the bike number and login token as a BikeDetailRequest.
 * onApiSuccess casts the reply to BikeInfoResponse and calls deliverResult. deliverResult takes
 * the BikeInfo, asks BikeAliasCache for the alias of its bike number, and delivers the info only
 * from inside the cache's callback.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeInfoView;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.operating.BikeDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.BikeInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailCommand extends AbstractMustLoginApiCommandImpl
        implements BikeInfoView
{

    private BikeInfoView.BikeInfoCallback callback;

    private String bikeNo;

    public BikeDetailCommand(Context context,
            String bikeNo,
            BikeInfoView.BikeInfoCallback callback)
    {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    /**
     * The response data must be non-null, because its bike number is read at once. The lookup uses
     * the number the server returned, not the one this command sent.
     */
    protected void deliverResult(BikeInfoResponse response)
    {
        AppMethodBeat.i(87319);
        BikeInfo info = (BikeInfo) response.getData();
        BikeAliasCache.getInstance().fetchAliasNo(info.getBikeNo(), new BikeAliasCache.AliasCallback()
        {
            // The alias is set on the same BikeInfo object before delivery, so the callback always
            // sees the alias field filled with whatever the cache supplied.
            public void onConverAlias(String alias)
            {
                AppMethodBeat.i(87317);
                info.setAliasNo(alias);
                callback.onBikeInfoLoaded(info);
                AppMethodBeat.o(87317);
            }
        });
        AppMethodBeat.o(87319);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87318);
        BikeDetailRequest request = new BikeDetailRequest();
        // The bike number is sent exactly as passed to the constructor.
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87318);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87320);
        // A reply of any other class would throw ClassCastException at this cast.
        deliverResult((BikeInfoResponse) apiResponse);
        AppMethodBeat.o(87320);
    }

}
