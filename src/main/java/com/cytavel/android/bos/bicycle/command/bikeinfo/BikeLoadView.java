/*
 * Declares a load command whose callback signals that loading began, passing no data.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeLoadView extends ApiCommand {

    interface BikeLoadCallback extends ApiCallback {
        void onLoadStarted();
    }
}
