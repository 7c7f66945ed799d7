/*
 * Declares the listener that a login-required request notifies with the list of parking items once
 * fetching them succeeds.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.ParkingItem;

import java.util.List;

public interface ParkingListCallback extends MustLoginApiCommand {
    public interface Listener extends MustLoginApiCallback {
        void onGetParkingListSuccess(List<ParkingItem> result);
    }
}
