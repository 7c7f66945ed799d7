/*
 * Abstract binding base for the parts-entering screen. It keeps the parts RecyclerView passed by
 * the subclass constructor and a bindable view model field that the subclass's setViewModel fills.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehiclePartsEnteringViewModel;

public abstract class PartsEnteringBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView partsList;
    @Bindable
    protected EvehiclePartsEnteringViewModel viewModel;

    protected PartsEnteringBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView partsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partsList = partsList;
    }
}
