/*
 * Shows an error message; BasePresenter sends command failures here.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface ErrorView {

    void showError(String errorMessage);

}
