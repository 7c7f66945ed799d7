/*
 * Declares a reset command whose callback signals completion with no data attached.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeResetView extends ApiCommand {

    interface BikeResetCallback extends ApiCallback {
        void onBikeReset();
    }
}
