/*
 * Smallest view contract: shows an error string, which BasePresenter does on failure.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface ErrorMessageView {
    void showError(String err);
}
