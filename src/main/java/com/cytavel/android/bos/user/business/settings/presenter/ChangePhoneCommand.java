/*
 * Sends the request that changes the logged-in user's bound phone number. The base class calls
 * executeWithLogin with the current login info and a network callback. The request is built from
 * the constructor arguments plus that login info and sent to the app's server URL. A successful
 * response is narrowed in handleSuccess and becomes a refreshBindingState call on the view, which
 * ChangePhonePresenter turns into a logout.
 */
package com.cytavel.android.bos.user.business.settings.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.cytavel.android.bos.user.business.settings.model.api.request.ChangeBindingPhoneRequest;
import com.cytavel.android.bos.user.business.settings.presentation.contract.SettingsBaseContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangePhoneCommand
        extends AbstractMustLoginApiCommandImpl
        implements SettingsBaseContract
{
    /**
     * All four fields are set once by the constructor and read only when the request is built.
     */
    private SettingsBaseContract.SettingsBaseView view;
    
    private String phone;
    
    private String password;
    
    private int type;
    
    public ChangePhoneCommand(Context context, String phone, String password, int type, SettingsBaseContract.SettingsBaseView settingsBaseView)
    {
        super(context, false, settingsBaseView);
        this.view = settingsBaseView;
        this.phone = phone;
        this.password = password;
        this.type = type;
    }
    
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback netCallback)
    {
        AppMethodBeat.i(101532);
        ChangeBindingPhoneRequest changeBindingPhoneRequest = new ChangeBindingPhoneRequest();
        changeBindingPhoneRequest.setUserPhone(this.phone);
        changeBindingPhoneRequest.setToken(loginInfo.getToken());
        // checkUser is fixed to false for this request, and the login guid fills both the guid and
        // the update-user guid.
        changeBindingPhoneRequest.setCheckUser(false);
        changeBindingPhoneRequest.setUserPassword(this.password);
        changeBindingPhoneRequest.setType(this.type);
        changeBindingPhoneRequest.setGuid(loginInfo.getGuid());
        changeBindingPhoneRequest.setUpdateUserGuid(loginInfo.getGuid());
        // The update-user name is read from the local session store at send time rather than taken
        // from the login info.
        changeBindingPhoneRequest.setUpdateUserName(new DbUserSessionStore().getUserInfo().getUserName());
        UserAppComponent instance = UserAppComponent.getInstance();
        instance.getNetClient().send(instance.getAppEnvironment().getServerUrl(), changeBindingPhoneRequest, netCallback);
        AppMethodBeat.o(101532);
    }
    
    @Override
    protected void handleSuccess(BasePlatformApiResponse response)
    {
        AppMethodBeat.i(101534);
        // Assumes the success response is an EmptyUserApiResponse; any other subclass throws
        // ClassCastException.
        onChangeSucceeded((EmptyUserApiResponse) response);
        AppMethodBeat.o(101534);
    }
    
    /**
     * Ignores the response body; success only asks the view to refresh its binding state.
     */
    protected void onChangeSucceeded(EmptyUserApiResponse response)
    {
        AppMethodBeat.i(101533);
        this.view.refreshBindingState();
        AppMethodBeat.o(101533);
    }
}
