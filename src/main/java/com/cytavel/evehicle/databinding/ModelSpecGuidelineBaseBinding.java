/*
 * Abstract binding base for a row that shows one model spec. It stores the model name view, the
 * spec name view, two count text views and four ConstraintLayout guidelines, and leaves the setter
 * for the bindable modelSpec to the subclass.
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

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

public abstract class ModelSpecGuidelineBaseBinding extends ViewDataBinding {

    @Bindable
    protected EVehicleRecipientOrderDetail.ModelSpec modelSpec;

    @NonNull
    public final TextView specNameView;

    @NonNull
    public final TextView exceptValueView;

    @NonNull
    public final TextView numView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView modelNameView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * The parameters arrive in a different order from the field declarations: guidelines bottom,
     * end, start and top, then model name, num, spec name and except value. Subclass casts must
     * follow this parameter order, not the field order.
     */
    protected ModelSpecGuidelineBaseBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount_
            , Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart
            , Guideline guidelineTop, TextView modelNameView, TextView numView, TextView specNameView, TextView exceptValueView) {
        super(_bindingComponent, root_, localFieldCount_);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.modelNameView = modelNameView;
        this.numView = numView;
        this.specNameView = specNameView;
        this.exceptValueView = exceptValueView;
    }


    /**
     * A null spec is accepted; ModelSpecGuidelineBinding then shows empty names and "0" counts.
     */
    public abstract void setModelSpec(@Nullable EVehicleRecipientOrderDetail.ModelSpec modelSpec);



}
