package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarOrderFormViewModel;

/**
 * Binding base of the recipient car form (business_evehicle_recipient_car_form): the order's
 * delivery rows, the model-spec list, the comment picture's preview, the additional pictures pane
 * and the next-step button, as the form screen reads them.
 */
public abstract class BusinessEvehicleRecipientCarFormBinding extends ViewDataBinding {

    @NonNull
    public final ReceiveCarAdditionalBinding additionalPicsLayout;

    @NonNull
    public final TextView commentUrlPreview;

    @NonNull
    public final RecyclerView modelSpecRecyclerView;

    @NonNull
    public final Button nextStepButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    @Bindable
    protected EVehicleRecipientOrderDetail orderDetail;

    @Bindable
    protected RecipientCarOrderFormViewModel viewModel;

    protected BusinessEvehicleRecipientCarFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ReceiveCarAdditionalBinding additionalPicsLayout, TextView commentUrlPreview, RecyclerView modelSpecRecyclerView,
            Button nextStepButton, NestedScrollView scrollContainer) {
        super(bindingComponent, root, localFieldCount);
        this.additionalPicsLayout = additionalPicsLayout;
        setContainedBinding(this.additionalPicsLayout);
        this.commentUrlPreview = commentUrlPreview;
        this.modelSpecRecyclerView = modelSpecRecyclerView;
        this.nextStepButton = nextStepButton;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail);

    public abstract void setViewModel(@Nullable RecipientCarOrderFormViewModel viewModel);
}
