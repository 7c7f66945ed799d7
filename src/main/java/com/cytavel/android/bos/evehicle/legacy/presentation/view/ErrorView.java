/*
 * Contract for showing an error text; BaseActivity shows it as a toast.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.view;

public interface ErrorView {
    void showError(String errorMsg);
}
