/*
 * Declares a login-required API command that changes a parking point's status and reports success
 * through a callback.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.command;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ChangeParkingStatusCommand extends MustLoginApiCommand {

    public interface ChangeParkingStatusCallback extends MustLoginApiCallback {
        void onChangeStatusSuccess();
    }
}
