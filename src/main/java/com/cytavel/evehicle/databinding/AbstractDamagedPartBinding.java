/*
 * Declares the base binding for a damaged-part item. It holds the FlexboxLayout used for photos
 * and the bound EvehicleDamagedPartInfo, and leaves setDamagedPart abstract.
 * DamagedPartItemBinding implements it by storing the part and requesting a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;

public abstract class AbstractDamagedPartBinding extends ViewDataBinding
{

    @NonNull
    public final FlexboxLayout photosLayout;
    /**
     * Subclasses write this field directly and then call notifyPropertyChanged with the
     * damagedPart id.
     */
    @Bindable
    protected EvehicleDamagedPartInfo damagedPart;

    /**
     * The int is passed unchanged to ViewDataBinding. DamagedPartItemBinding passes 0 here.
     */
    protected AbstractDamagedPartBinding(DataBindingComponent bindingComponent, View view, int i, FlexboxLayout flexboxlayout)
    {
        super(bindingComponent, view, i);
        photosLayout = flexboxlayout;
    }

    public abstract void setDamagedPart(@Nullable EvehicleDamagedPartInfo dvehicledamagedpartinfo);
}
