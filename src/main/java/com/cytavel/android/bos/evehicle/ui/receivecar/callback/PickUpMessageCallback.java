/*
 * Callback for showing a message; PickUpDetailHolder implements it for its footer.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.callback;

public interface PickUpMessageCallback {
    void showMessage(String message);
}
