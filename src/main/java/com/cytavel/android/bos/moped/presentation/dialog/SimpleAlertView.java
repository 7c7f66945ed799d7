/*
 * Shows a one-button alert with a title, content and a cancelable flag.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface SimpleAlertView {
    void showAlert(String title, String content,String ok,boolean cancelable);
}
