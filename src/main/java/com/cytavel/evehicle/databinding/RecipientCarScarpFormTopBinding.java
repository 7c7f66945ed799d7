/*
 * Declares the view fields and the bindable view model for the form-top pane: a root linear layout
 * and two text views, one for the bike number and one for the model-spec text. Subclasses supply
 * setViewModel and the rebinding logic; the constructor only stores the views it is given.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel;

public abstract class RecipientCarScarpFormTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView bikeNoText;

    @NonNull
    public final TextView modelSpecText;

    @Bindable
    protected EvehicleRecipientCarScarpBikeFormViewModel viewModel;

    protected RecipientCarScarpFormTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView bikeNoText
            , TextView modelSpecText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bikeNoText = bikeNoText;
        this.modelSpecText = modelSpecText;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable EvehicleRecipientCarScarpBikeFormViewModel viewModel);
}
