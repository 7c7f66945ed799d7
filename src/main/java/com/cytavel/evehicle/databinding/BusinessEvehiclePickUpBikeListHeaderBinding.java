/*
 * Abstract binding base for the pick-up bike list header. It keeps the scan count text view handed
 * over by the subclass constructor and a bindable order detail field that the subclass's setter
 * fills.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public abstract class BusinessEvehiclePickUpBikeListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView scanCountText;
    @Bindable
    protected EVehiclePickUpOrderDetail orderDetail;

    protected BusinessEvehiclePickUpBikeListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView scanCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanCountText = scanCount;
    }
}
