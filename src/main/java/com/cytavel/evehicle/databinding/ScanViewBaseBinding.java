/*
 * Abstract binding base for the scan screen. It exposes the camera surface, viewfinder, title
 * layout, guideline and three text views as public final fields for callers to drive directly,
 * plus a bindable observable scan status.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.battery.widget.BatteryViewfinderView;

public abstract class ScanViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView qrSubTitleView;
    @NonNull
    public final TextView scanCountView;
    @NonNull
    public final TextView nextStepView;
    @NonNull
    public final ConstraintLayout scanTitleLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final SurfaceView scannerView;
    @NonNull
    public final BatteryViewfinderView viewfinderView;

    /**
     * Views arrive already located and cast by the subclass. Several parameters share the TextView
     * type, so the argument order must match the subclass's slot mapping.
     */
    protected ScanViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView qrSubTitleView, TextView scanCountView, TextView nextStepView, ConstraintLayout scanTitleLayout, Guideline guideline, SurfaceView scannerView, BatteryViewfinderView viewfinderView) {
        super(bindingComponent, root, localFieldCount);
        this.qrSubTitleView = qrSubTitleView;
        this.scanCountView = scanCountView;
        this.nextStepView = nextStepView;
        this.scanTitleLayout = scanTitleLayout;
        this.guideline = guideline;
        this.scannerView = scannerView;
        this.viewfinderView = viewfinderView;
    }
    /**
     * Stored by the subclass setter; may be null.
     */
    @Bindable
    protected ObservableInt scanStatus;
}
