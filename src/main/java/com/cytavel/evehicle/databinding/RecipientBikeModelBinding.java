/*
 * Declares the views and bindable variables of the recipient bike model layout for a generated
 * subclass to bind. The variables are a model name, a plate number, a bike model spec and an
 * OrderDetailCallback handler. The constructor only stores the four views it is given and passes
 * localFieldCount to ViewDataBinding. Every setter is abstract, so how each variable reaches the
 * views is decided by the implementing class.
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

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;

public abstract class RecipientBikeModelBinding extends ViewDataBinding
{

    @NonNull
    public final TextView modelNameText;
    @NonNull
    public final TextView bikeNoText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FlexboxLayout tagsLayout;
    /**
     * The bindable fields are protected so the implementing class's setters can store into them
     * and its executeBindings can read them.
     */
    @Bindable
    protected String modelName;
    @Bindable
    protected String plateNo;
    @Bindable
    protected EVehicleRecipientOrderDetail.BikeNoModelSpec bikeModelSpec;
    @Bindable
    protected OrderDetailCallback handler;

    /**
     * The subclass supplies the four views and the number of observable slots it will register.
     */
    protected RecipientBikeModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView modelNameText, TextView bikeNoText, ImageView iconView, FlexboxLayout tagsLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.modelNameText = modelNameText;
        this.bikeNoText = bikeNoText;
        this.iconView = iconView;
        this.tagsLayout = tagsLayout;
    }

    /**
     * Abstract setters are left to the implementing class, which stores the value and schedules a
     * rebind.
     */
    public abstract void setModelName(@Nullable String modelName);

    public abstract void setPlateNo(@Nullable String plateNo);

    public abstract void setBikeModelSpec(@Nullable EVehicleRecipientOrderDetail.BikeNoModelSpec bikeModelSpec);

    public abstract void setHandler(@Nullable OrderDetailCallback handler);
}
