/*
 * Shows a plain message, with an optional duration; BasePlatformActivity toasts it.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface MessageView {

    void showMessage(String message);

    void showMessage(String message, int duration);

}
