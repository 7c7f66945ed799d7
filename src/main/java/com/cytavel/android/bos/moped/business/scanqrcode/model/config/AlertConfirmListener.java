/*
 * Callback interface fired when the user confirms an alert dialog.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model.config;

public interface AlertConfirmListener {
    void onConfirmClick();
}
