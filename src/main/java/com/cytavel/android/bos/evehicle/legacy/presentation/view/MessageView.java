/*
 * Contract for a short user message; BaseActivity drops empty text and toasts the rest.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.view;

public interface MessageView {
    void showMessage(String msg);
}
