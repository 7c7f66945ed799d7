/*
 * Shows an auth dialog built from a title, text, a button label and a cancelable flag.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

public interface AuthDialogView {
    void showAuthDialog(String title, String text, String btnText, boolean cancelable);
}
