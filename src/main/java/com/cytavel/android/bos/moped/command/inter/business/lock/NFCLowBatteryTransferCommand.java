package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.component.common.task.Task;

/**
 * A transfer with a low-battery lock over its NFC mailbox: type 3 writes a payload and reads the
 * lock's reply, type 10 reads the mailbox. Other threads steer it with stop, pause and resume.
 */
public interface NFCLowBatteryTransferCommand extends Task {

    void stop();

    void pause();

    void resume();

    interface TransferCallback {
        /** The outcome, the time the transfer took and the bytes read (null after an error). */
        void onResult(boolean success, long elapsedTime, byte[] buffer);

        void onProgress(double progress);
    }

    enum TransferEvent {
        START,
        PAUSE,
        RESUME,
        STOP
    }

    enum State {
        INIT,
        TRANSFERING,
        CHECK_STATE,
        ENDING
    }
}
