/*
 * Shows a plain message, optionally with a given display duration.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface MessageView {
    void showMessage(String message);

    void showMessage(String message, int duration);
}
