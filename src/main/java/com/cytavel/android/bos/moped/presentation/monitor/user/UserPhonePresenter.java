/*
 * Looks up a user by phone number on a settings screen and returns the found user to the calling
 * activity. onSettingChanged validates the number and starts UserItemCommand. The loaded and
 * not-found callbacks store the result in userItem and display it, and onCancel returns userItem
 * as JSON in the result intent. onSave only closes the screen, without returning any data.
 */
package com.cytavel.android.bos.moped.presentation.monitor.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.command.api.operation.user.UserItemCommand;
import com.cytavel.android.bos.moped.command.inter.business.user.UserCommand;
import com.cytavel.android.bos.moped.model.entity.UserItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.settings.SettingsContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserPhonePresenter extends BaseLoginPresenter implements UserCommand.UserCallback, SettingsContract {
    private SettingsView view;
    private UserItem userItem;

    public UserPhonePresenter(Context context, SettingsView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onSettingChanged(String value) {
        AppMethodBeat.i(52565);
        // An invalid number shows an error and starts no lookup, so the loading indicator stays
        // hidden.
        if (validatePhone(value)) {
            view.showLoading();
            new UserItemCommand(context, value, this).execute();
        }
        AppMethodBeat.o(52565);
    }

    /**
     * Accepts any non-empty string of exactly 11 characters without checking for digits. For
     * example, an empty value shows the empty message and "123" shows the invalid message.
     */
    private boolean validatePhone(String value) {
        AppMethodBeat.i(52566);
        if (TextUtils.isEmpty(value)) {
            view.showError(getString(R.string.msg_phone_empty));
        } else if (value.length() == 11) {
            AppMethodBeat.o(52566);
            return true;
        } else {
            view.showError(getString(R.string.msg_phone_invalid));
        }
        AppMethodBeat.o(52566);
        return false;
    }

    @Override
    public void onUserLoaded(UserItem user) {
        AppMethodBeat.i(52567);
        view.hideLoading();
        // A user missing a name or phone is treated as not found, and userItem is cleared so that
        // an earlier match cannot be returned.
        if (user == null || TextUtils.isEmpty(user.getUserName()) || TextUtils.isEmpty(user.getUserPhone())) {
            userItem = null;
            view.showKeyValue(null, null);
        } else {
            userItem = user;
            view.showKeyValue(user.getUserName(), user.getUserPhone());
        }
        AppMethodBeat.o(52567);
    }

    @Override
    public void onUserNotFound() {
        AppMethodBeat.i(52568);
        view.hideLoading();
        userItem = null;
        view.showKeyValue(null, null);
        AppMethodBeat.o(52568);
    }

    @Override
    public void onSave() {
        AppMethodBeat.i(52569);
        view.finish();
        AppMethodBeat.o(52569);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(52570);
        // With no user loaded, an error is shown and the screen stays open. Otherwise the user
        // goes back as JSON under the extra "userItem" with RESULT_OK.
        if (userItem == null) {
            view.showError(getString(R.string.msg_usr_empty_error));
        } else {
            Intent i = new Intent();
            i.putExtra("userItem", JacksonUtils.toJson(userItem));
            view.setResult(Activity.RESULT_OK, i);
            view.finish();
        }
        AppMethodBeat.o(52570);
    }
}
