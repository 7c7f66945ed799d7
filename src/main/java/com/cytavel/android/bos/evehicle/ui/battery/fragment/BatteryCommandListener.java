/*
 * Declares three no-argument callbacks for a battery command: go back, retry or cancel.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

public interface BatteryCommandListener {
    void navigateBack();

    void onRetry();

    void onCancel();
}
