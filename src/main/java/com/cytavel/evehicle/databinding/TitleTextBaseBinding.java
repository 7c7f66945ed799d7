/*
 * Abstract binding that exposes one title TextView as a public final field for subclasses to fill.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * Stored as passed by the subclass, with no null check.
     */
    protected TitleTextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
