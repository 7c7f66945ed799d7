/*
 * Exposes the title TextView and the ImgAdderView of a layout as final fields, set once by the
 * constructor. It declares no bindable variable, so a subclass only has to supply these two views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;

public abstract class ReceiveCarAdditionalBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImgAdderView imageAdder;

    /**
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ReceiveCarAdditionalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
         , TextView titleView
         , ImgAdderView imageAdder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageAdder = imageAdder;
    }

}
