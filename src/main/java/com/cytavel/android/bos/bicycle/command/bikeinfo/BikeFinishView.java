/*
 * Declares a finish command whose callback signals completion without passing any data.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeFinishView extends ApiCommand {

    interface BikeFinishCallback extends ApiCallback {
        void onBikeFinished();
    }
}
