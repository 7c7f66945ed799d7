/*
 * Login-required API command that sends an UpdateBikeVersionRequest for one bike number. The base
 * class hands login info to executeWithLogin, which sends the token and bike number to the
 * change-battery base URL. A success is routed to handleSuccess, which calls the view's onRetry.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.CommandContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.UpdateBikeVersionRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class UpdateBikeVersionCommand extends AbstractMustLoginApiCommandImpl implements CommandContract
{
    private String bikeNo;
    /**
     * The view that is told to retry once the update succeeds.
     */
    private CommandUi view;
    public UpdateBikeVersionCommand(Context context, String bikeNo, CommandUi view)
    {
        super(context, false, view);
        this.bikeNo = bikeNo;
        this.view = view;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback2)
    {
        UpdateBikeVersionRequest request = new UpdateBikeVersionRequest();
        // The token comes from the LoginInfo passed in for this call rather than being stored on
        // the command.
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, callback2);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response)
    {
        // A success only triggers the view's onRetry, and the response body itself is never read.
        onUpdateSuccess((EmptyApiResponse) response);
    }


    protected void onUpdateSuccess(EmptyApiResponse resp)
    {
        view.onRetry();
    }
}
