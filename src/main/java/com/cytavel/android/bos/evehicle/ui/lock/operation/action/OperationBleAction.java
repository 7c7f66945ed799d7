package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The steps of a Bluetooth lock operation, as BleLockAction's state counts them: 0 idle, 1 scanning,
 * 2 connecting, 4 registering notify, 5 sending the key, 6 reading the result, 7 stopped.
 */
public interface OperationBleAction {

    @IntDef({0, 1, 2, 4, 5, 6, 7})
    @Retention(RetentionPolicy.SOURCE)
    @interface Status {
    }
}
