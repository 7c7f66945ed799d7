/*
 * Declares the base for a pick-up item row. It nests a detail header binding and a photo footer
 * binding around one text view, and holds a bindable EVehiclePickUpOrderDetail whose setter
 * subclasses implement.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public abstract class PickUpItemBinding extends ViewDataBinding {

    @NonNull
    public final PickUpDetailBinding includedHeader;

    @NonNull
    public final PickUpPhotoBinding includedFooter;

    @NonNull
    public final TextView detailTextView;

    @Bindable
    protected EVehiclePickUpOrderDetail pickUpOrderDetail;

    protected PickUpItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , PickUpDetailBinding includedHeader
            , PickUpPhotoBinding includedFooter
            , TextView detailTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        // Registers each included binding as contained by this one, so rebind requests from the
        // child are routed through this binding; the header is registered before the footer.
        setContainedBinding(this.includedHeader);
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.detailTextView = detailTextView;
    }

    public abstract void setPickUpOrderDetail(@Nullable EVehiclePickUpOrderDetail pickUpOrderDetail);

}
