/*
 * Abstract binding base for a compact model spec row. It holds the bindable modelSpec and the
 * model name view; the subclass keeps its other views and declares the setter.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

public abstract class ModelSpecSummaryBaseBinding extends ViewDataBinding {

    @Bindable
    protected EVehicleRecipientOrderDetail.ModelSpec modelSpec;

    @NonNull
    public final TextView modelNameView;


    /**
     * Receives the model name view from slot 1 of the subclass's binding array.
     */
    protected ModelSpecSummaryBaseBinding(DataBindingComponent _bindingComponent, View root, int localFieldCount_
            , TextView modelNameView) {
        super(_bindingComponent, root, localFieldCount_);
        this.modelNameView = modelNameView;
    }

}
