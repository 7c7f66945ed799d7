/*
 * Adds no methods to StatusCallback; GattConnection takes it as its listener.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.ble;

import com.syvoro.blelibrary.StatusCallback;

public interface GattEventListener extends StatusCallback {
}
