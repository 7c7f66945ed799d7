package com.cytavel.android.bos.moped.business.electricparkpoint.edit.command;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Command that changes a parking point's status after login.
 */
public interface ChangeParkingStatusCommand extends MustLoginApiCommand2 {

    /**
     * onChangeStatusSuccess is called once the server accepts the change.
     */
    public interface ChangeParkingStatusCallback extends MustLoginApiCallback {
        void onChangeStatusSuccess();
    }
}
