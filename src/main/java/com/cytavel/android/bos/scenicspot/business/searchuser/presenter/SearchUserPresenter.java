/*
 * Drives the search-user screen. search checks the phone, shows loading and runs a
 * SearchUserCommand with this presenter as its ResultView. showUser and showEmpty hide loading and
 * update both selectedUser and the display. confirm succeeds only after a search has selected a
 * user, and then returns that user as JSON in the activity result before finishing.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.searchuser.command.SearchUserCommand;
import com.cytavel.android.bos.scenicspot.business.searchuser.command.callback.SearchUserCallback;
import com.cytavel.android.bos.scenicspot.business.searchuser.model.UserItem;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserPresenter extends LoginRequiredPresenter implements SearchUserCallback.ResultView, SearchUserContract {

    private SearchUserContract.SearchUserDisplay display;

    /**
     * Non-null only while the last search returned a user with both a name and a phone; showEmpty
     * and incomplete results reset it to null.
     */
    private UserItem selectedUser;

    public SearchUserPresenter(Context context, SearchUserContract.SearchUserDisplay display) {
        super(context, display);
        this.display = display;
    }

    private boolean validatePhone(String phone) {
        AppMethodBeat.i(3323);
        if (TextUtils.isEmpty(phone)) {
            display.showError(getString(AppResources.string.business_scenic_msg_phone_empty));
            AppMethodBeat.o(3323);
            return false;
        }
        // phone numbers are expected to have 11 digits
        if (phone.length() == 11) {
            AppMethodBeat.o(3323);
            return true;
        }
        display.showError(getString(AppResources.string.business_scenic_msg_phone_invalid));
        AppMethodBeat.o(3323);
        return false;
    }

    @Override
    public void close() {
        AppMethodBeat.i(3326);
        display.finish();
        AppMethodBeat.o(3326);
    }

    @Override
    public void showUser(UserItem data) {
        AppMethodBeat.i(3324);
        display.hideLoading();
        // A user missing a name or a phone is treated like no user: the selection is cleared and
        // the display is given nulls.
        if (data == null || TextUtils.isEmpty(data.getUserName()) || TextUtils.isEmpty(data.getUserPhone())) {
            selectedUser = null;
            display.showUserInfo(null, null);
        } else {
            selectedUser = data;
            display.showUserInfo(data.getUserName(), data.getUserPhone());
        }
        AppMethodBeat.o(3324);
    }

    @Override
    public void search(String phone) {
        AppMethodBeat.i(3322);
        if (validatePhone(phone)) {
            display.showLoading();
            new SearchUserCommand(context, phone, this).execute();
        }
        AppMethodBeat.o(3322);
    }

    @Override
    public void showEmpty() {
        AppMethodBeat.i(3325);
        display.hideLoading();
        selectedUser = null;
        display.showUserInfo(null, null);
        AppMethodBeat.o(3325);
    }

    @Override
    public void confirm() {
        AppMethodBeat.i(3327);
        if (selectedUser == null) {
            display.showError(getString(AppResources.string.business_scenic_msg_usr_empty_error));
            AppMethodBeat.o(3327);
            return;
        }
        Intent data = new Intent();
        // The chosen user is sent as a JSON string under the extra key userItem, so whoever reads
        // the result looks it up under that key.
        data.putExtra("userItem", JacksonUtils.toJson(selectedUser));
        display.setResult(Activity.RESULT_OK, data);
        display.finish();
        AppMethodBeat.o(3327);
    }

}
