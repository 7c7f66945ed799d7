/*
 * Declares a close command whose callback signals completion with no data attached.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeCloseView extends ApiCommand {

    interface BikeCloseCallback extends ApiCallback {
        void onBikeClosed();
    }
}
