/*
 * Receives a notice when a filter is reset or shown or hidden.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.item;

public interface FilterCallback {
    void onReset();

    void onVisibilityChanged(boolean visible);
}
