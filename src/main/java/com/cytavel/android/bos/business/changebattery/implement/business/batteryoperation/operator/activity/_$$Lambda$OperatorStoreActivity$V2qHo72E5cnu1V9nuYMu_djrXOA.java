/*
 * Checked-change listener that keeps an OperatorStoreActivity, a RadioButton, two Views and two
 * long arrays given at construction. On every check change it passes all six unchanged, plus the
 * button and its new checked state, to the static _lambda$V2qHo72E5cnu1V9nuYMu_djrXOA method of
 * OperatorStoreActivity. The arrays are held by reference, so writes to them remain visible to
 * later calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class _$$Lambda$OperatorStoreActivity$V2qHo72E5cnu1V9nuYMu_djrXOA implements CompoundButton.OnCheckedChangeListener {
    private final OperatorStoreActivity f$0;
    private final RadioButton f$1;
    private final View f$2;
    private final View f$3;
    private final long[] f$4;
    private final long[] f$5;

    public _$$Lambda$OperatorStoreActivity$V2qHo72E5cnu1V9nuYMu_djrXOA(OperatorStoreActivity operatorStoreActivity, RadioButton radioButton, View firstView, View secondView, long[] firstArray, long[] secondArray) {
        this.f$0 = operatorStoreActivity;
        this.f$1 = radioButton;
        this.f$2 = firstView;
        this.f$3 = secondView;
        this.f$4 = firstArray;
        this.f$5 = secondArray;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OperatorStoreActivity._lambda$V2qHo72E5cnu1V9nuYMu_djrXOA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, compoundButton, z);
    }
}
