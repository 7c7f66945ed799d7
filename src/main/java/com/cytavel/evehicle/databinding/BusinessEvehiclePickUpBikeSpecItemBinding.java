/*
 * Declares the base binding for a spec row. It holds five guidelines and three text views from the
 * inflated layout, plus one bindable ModelSpec. Subclasses implement the setter for that
 * ModelSpec. The constructor passes the root and field count to ViewDataBinding, then stores the
 * views it receives.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public abstract class BusinessEvehiclePickUpBikeSpecItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTitle;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView modelSpecView;

    @NonNull
    public final TextView exceptValueView;

    /**
     * Holds the spec last passed to setModelSpec, which may be null; the subclass reads it when
     * bindings run.
     */
    @Bindable
    protected EVehiclePickUpOrderDetail.ModelSpec modelSpec;

    protected BusinessEvehiclePickUpBikeSpecItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Guideline guidelineBottom
            , Guideline guidelineEnd
            , Guideline guidelineStart
            , Guideline guidelineTitle
            , Guideline guidelineTop
            , TextView valueView
            , TextView modelSpecView
            , TextView exceptValueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTitle = guidelineTitle;
        this.guidelineTop = guidelineTop;
        this.valueView = valueView;
        this.modelSpecView = modelSpecView;
        this.exceptValueView = exceptValueView;
    }

    /**
     * Implementations store the spec and request a rebind instead of writing to the views
     * directly.
     */
    public abstract void setModelSpec(@Nullable EVehiclePickUpOrderDetail.ModelSpec modelSpec);

}
