/*
 * Declares a refresh command whose callback signals completion with no data attached.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeRefreshView extends ApiCommand {

    interface BikeRefreshCallback extends ApiCallback {
        void onBikeRefreshed();
    }
}
