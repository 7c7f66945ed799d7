/*
 * Abstract data-binding base for one bike list row. It holds three bindable variables (listener,
 * bike number, subtitle) and the row's bike number text, subtitle text and close icon views, and
 * the concrete subclass implements the setters that record changes and schedule a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;

public abstract class BikeListItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetailCallback listener;
    @Bindable
    protected String bikeNo;
    @Bindable
    protected String subtitle;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView bikeNoView;


    /**
     * Stores the three views that the subclass has already located in the inflated row;
     * localFieldCount_ is passed straight on to ViewDataBinding.
     */
    protected BikeListItemBaseBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount_
            , TextView bikeNoView, TextView subtitleView, ImageView closeIcon) {
        super(_bindingComponent, root_, localFieldCount_);
        this.bikeNoView = bikeNoView;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
    }

    public abstract void setListener(@Nullable OrderDetailCallback listener);
    public abstract void setBikeNo(@Nullable String bikeNo);
    public abstract void setSubtitle(@Nullable String subtitle);

}
