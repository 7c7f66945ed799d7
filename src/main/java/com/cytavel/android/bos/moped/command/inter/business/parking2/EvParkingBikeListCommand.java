/*
 * Declares a command type whose callback adds one method receiving a GetEvParkingBikeListResult,
 * on top of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.parking2;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvParkingBikeListResult;

public interface EvParkingBikeListCommand extends MustLoginApiCommand {

    interface EvParkingBikeListCallback extends MustLoginApiCallback {

        void onEvParkingBikeList(GetEvParkingBikeListResult result);
    }
}
