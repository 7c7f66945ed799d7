/*
 * Declares the abstract binding for a bike-info row. It keeps the row's image and three text views
 * as non-null final references, set once in the constructor, plus a bindable bike-info bean that a
 * subclass renders. The constructor only passes the binding component, root and local field count
 * up to ViewDataBinding and then stores the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.IEvehicleBikeInfoBean;

public abstract class EvehicleBikeInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bikeImage;
    @NonNull
    public final TextView bikeNoView;
    @NonNull
    public final TextView bikeTitleView;
    @Bindable
    protected IEvehicleBikeInfoBean bikeInfo;
    @NonNull
    public final TextView modelSpecView;

    protected EvehicleBikeInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView bikeImage, TextView bikeNoView, TextView bikeTitleView, TextView modelSpecView) {
        super(bindingComponent, root, localFieldCount);
        this.bikeImage = bikeImage;
        this.bikeNoView = bikeNoView;
        this.bikeTitleView = bikeTitleView;
        this.modelSpecView = modelSpecView;
    }
}
