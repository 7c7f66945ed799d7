/*
 * Abstract base for the shipping list binding: it holds the RecyclerView taken from the mapped
 * layout and passes the component, root view and observed field count to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PickUpShippingListBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected PickUpShippingListBindingBase(DataBindingComponent _dataBindingComponent, View _root,
                                            int _localFieldCount, RecyclerView recyclerView) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
