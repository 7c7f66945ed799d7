/*
 * Callback reporting a selection as a string; both list adapters bind it into rows.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.callback;

public interface PickUpSelectCallback {
    void onSelected(String info);
}
