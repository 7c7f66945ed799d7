/*
 * Adds finish to ErrorView; any BaseActivity subclass already provides both methods.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.view;

public interface FinishView extends ErrorView
{
    void finish();
}
