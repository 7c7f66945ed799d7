/*
 * Declares the views of the recipient order list layout, an included tab binding and a view model
 * variable; the generated subclass implements setViewModel and the binding logic.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecipientOrderListBinding extends ViewDataBinding
{

    @NonNull
    public final FrameLayout pickUpFragmentLayout;
    /**
     * This is a nested binding for the included tab layout rather than a plain view.
     */
    @NonNull
    public final PickUpTabBinding recipientListTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected EVehicleRecipientOrderDetailViewModel viewModel;

    protected RecipientOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout pickUpFragmentLayout, PickUpTabBinding recipientListTab, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.pickUpFragmentLayout = pickUpFragmentLayout;
        this.recipientListTab = recipientListTab;
        // Links the included tab binding to this one as its container, so the tab's rebind
        // requests are routed through this binding.
        setContainedBinding(this.recipientListTab);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementing class passes the model on to the tab binding.
     */
    public abstract void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel);
}
