/*
 * Declares a command whose callback reports a status string paired with a barcode string.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface MaintainStatusView extends ApiCommand {

    interface MaintainStatusCallback extends ApiCallback {
        void onStatusChanged(String barcode, String status);
    }
}
