/*
 * Minimal view contract for displaying one error message string.
 */
package com.cytavel.android.bos.scenicspot.base.views;

public abstract interface ErrorView
{
    public abstract void showError(String paramString);
}
