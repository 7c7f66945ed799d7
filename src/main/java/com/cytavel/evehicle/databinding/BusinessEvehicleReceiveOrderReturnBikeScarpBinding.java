/*
 * Holds the view references and the bindable view model for the return-bike part section; a
 * concrete subclass maps the views and passes them in. The overdue fee area comes from an included
 * layout. Its binding is registered as contained so it is tied to this parent.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;

/**
 * part
 * OverdueFeeBaseBinding
 */
public abstract class BusinessEvehicleReceiveOrderReturnBikeScarpBinding extends ViewDataBinding {

    @Bindable
    protected AbstractReturnBikeViewModel viewModel;
    @NonNull
    public final PartContainerView partContainer;
    @NonNull
    public final TextView addBadParts;
    @NonNull
    public final OverdueFeeBaseBinding overdueFee;
    @NonNull
    public final View scarpSpace;

    protected BusinessEvehicleReceiveOrderReturnBikeScarpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PartContainerView containerView
            , TextView textView, OverdueFeeBaseBinding overdueFee, View scarpSpace) {
        super(bindingComponent, root, localFieldCount);
        this.partContainer = containerView;
        this.addBadParts = textView;
        this.overdueFee = overdueFee;
        // Uses the field assigned just above, so it must come after that assignment.
        setContainedBinding(this.overdueFee);
        this.scarpSpace = scarpSpace;
    }
}
