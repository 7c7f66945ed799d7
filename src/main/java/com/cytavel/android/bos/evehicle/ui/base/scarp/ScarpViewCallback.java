/*
 * Receives the damaged-parts cost total and entry count that DamagedPartsPresenter forwards.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

public interface ScarpViewCallback {
    void onAmountChanged(double amount);

    void onCountChanged(int count);
}
