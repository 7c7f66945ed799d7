/*
 * Declares a login-required API command that saves edits to a parking site and reports success
 * through onSuccess.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.command;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ElectricParkingEditCommand extends MustLoginApiCommand {
    interface ElectricParkingEditCallback extends MustLoginApiCallback {
        void onSuccess();
    }
}
