/*
 * View that shows a one-button alert, optionally cancelable.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface AlertView {

    void showAlert(String title, String content, String confirm, boolean cancelable);

}
