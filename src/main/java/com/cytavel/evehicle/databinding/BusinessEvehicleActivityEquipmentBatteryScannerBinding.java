/*
 * Declares the abstract binding for the battery scanner screen: it exposes the title, a guideline,
 * the camera preview surface and the viewfinder overlay as final fields, and adds no variables.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderView;

public abstract class BusinessEvehicleActivityEquipmentBatteryScannerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final SurfaceView preview;
    @NonNull
    public final ViewfinderView viewfinder;

    /**
     * Only stores the views handed over by a subclass, which maps them from the inflated root.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected BusinessEvehicleActivityEquipmentBatteryScannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView,
            Guideline guideline, SurfaceView preview, ViewfinderView viewfinder) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.guideline = guideline;
        this.preview = preview;
        this.viewfinder = viewfinder;
    }

}
