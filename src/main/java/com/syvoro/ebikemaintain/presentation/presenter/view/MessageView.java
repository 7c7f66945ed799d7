/*
 * Single-method contract for screens that show a message string.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

public interface MessageView {
    void showMessage(String message);
}
