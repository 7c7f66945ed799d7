/*
 * Looks up one user by phone number for a logged-in session. callApi builds a UserItemRequest from
 * the stored phone and the session token and sends it through the app's shared network client to
 * the configured server URL. The reply comes back through onApiSuccess or onApiFailed, which cast
 * it to UserItemResponse and pass it to the ResultView as showUser with the payload, or as
 * showEmpty.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.searchuser.command.callback.SearchUserCallback;
import com.cytavel.android.bos.scenicspot.business.searchuser.model.UserItemRequest;
import com.cytavel.android.bos.scenicspot.business.searchuser.model.UserItemResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserCommand extends AbstractMustLoginApiCommandImpl implements SearchUserCallback {

    private String phone;
    /**
     * Typed as ResultView so the notify methods can call showUser and showEmpty; the same object
     * is also handed to the superclass constructor.
     */
    private ResultView callback;

    public SearchUserCommand(Context context, String phone, ResultView callback) {
        super(context, callback);
        this.phone = phone;
        this.callback = callback;
    }

    protected void notifySuccess(UserItemResponse response) {
        AppMethodBeat.i(3312);
        callback.showUser(response.getData());
        AppMethodBeat.o(3312);
    }

    protected boolean notifyFailure(@Nullable UserItemResponse response) {
        AppMethodBeat.i(3313);
        // A failed call, including one with a null response, is shown as no user, and the method
        // returns true in every case.
        callback.showEmpty();
        AppMethodBeat.o(3313);
        return true;
    }

    @Override
    protected void callApi(LoginInfo info, ResponseCallback callback) {
        AppMethodBeat.i(3311);
        UserItemRequest request = new UserItemRequest();
        request.setUserPhone(phone);
        request.setToken(info.getToken());
        // Inside this method the name callback means the ResponseCallback parameter, which shadows
        // the ResultView field, so the network client receives the callback passed in, not the
        // view.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(3311);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse response) {
        AppMethodBeat.i(3314);
        boolean result = notifyFailure((UserItemResponse) response);
        AppMethodBeat.o(3314);
        return result;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(3315);
        notifySuccess((UserItemResponse) response);
        AppMethodBeat.o(3315);
    }


}
