/*
 * Sends a record of a lock being opened or closed for one bike. It builds the request from the
 * bike number and lock type, adds the current user's guid when a user is stored locally, and runs
 * the resulting command. The result goes to the supplied callback.
 */
package com.cytavel.android.bos.moped.business.bikelock.lockrecord;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikelock.model.request.OpenOrCloseLockRecordRequest;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeLockCommands {
    public static void sendLockRecord(Context context, String bikeNo, int bosLockType, PresenterCommandCallback<EmptyApiResponse> presenterCommandCallback) {
        AppMethodBeat.i(42842);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        OpenOrCloseLockRecordRequest openOrCloseLockRecordRequest = new OpenOrCloseLockRecordRequest();
        openOrCloseLockRecordRequest.setBikeNo(bikeNo);
        openOrCloseLockRecordRequest.setBosLockType(bosLockType);
        // If no user info is stored, the request is still sent, just without a user guid.
        if (userInfo != null) {
            openOrCloseLockRecordRequest.setUserGuid(userInfo.getGuid());
        }
        openOrCloseLockRecordRequest.buildCmd(context, false, presenterCommandCallback).execute();
        AppMethodBeat.o(42842);
    }
}
