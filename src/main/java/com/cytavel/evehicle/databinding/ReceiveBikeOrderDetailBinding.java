/*
 * Declares the binding for the receive bike order detail layout. It holds the part info container,
 * the content and footer layouts and a bindable view model, whose setter a concrete subclass
 * supplies.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EvehiclePartInfoViewContainer;

public abstract class ReceiveBikeOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final EvehiclePartInfoViewContainer partInfoContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @Bindable
    protected ReceiveBikeOrderDetailViewModel viewModel;

    /**
     * The base constructor records the root and local field count first; this constructor then
     * only stores the views it receives, and nothing is bound yet.
     */
    protected ReceiveBikeOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EvehiclePartInfoViewContainer partInfoContainer, LinearLayout contentLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.partInfoContainer = partInfoContainer;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(@Nullable ReceiveBikeOrderDetailViewModel viewModel);
}
