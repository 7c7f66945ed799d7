/*
 * Abstract binding for a contact row: it exposes the avatar image and the name and phone text
 * views, and holds a pickup order detail and a message callback as bindable variables that
 * concrete subclasses store through the two abstract setters and push into those views.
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
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PickUpOrderContactBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView contactNameText;
    @NonNull
    public final TextView contactPhoneText;
    /**
     * Bindable state read by the subclass when it binds; both variables start null until the
     * setters run.
     */
    @Bindable
    protected EVehiclePickUpOrderDetail detail;
    @Bindable
    protected PickUpMessageCallback presenter;

    public abstract void setDetail(@Nullable EVehiclePickUpOrderDetail detail);

    public abstract void setPresenter(@Nullable PickUpMessageCallback pickUpMessageCallback);

    /**
     * Only stores the views the subclass pulled out of its mapped bindings; the int is passed
     * straight to the ViewDataBinding constructor.
     */
    protected PickUpOrderContactBindingBase(DataBindingComponent bindingComponent, View view, int i, TextView textView, TextView textView2, RoundedImageView roundedImageView) {
        super(bindingComponent, view, i);
        this.contactNameText = textView;
        this.contactPhoneText = textView2;
        this.avatarImage = roundedImageView;
    }
}
