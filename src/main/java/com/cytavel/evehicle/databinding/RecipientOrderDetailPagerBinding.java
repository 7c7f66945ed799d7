/*
 * Declares the views of the order-detail pager screen: a tab-bar include, a ViewPager and a
 * RecyclerView, plus the bindable order-detail view model. The constructor stores the views and
 * registers the tab include as a contained binding, so its rebinds go through this one. Subclasses
 * implement setViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;

public abstract class RecipientOrderDetailPagerBinding extends ViewDataBinding {

    @Bindable
    protected EVehicleRecipientOrderDetailViewModel viewModel;

    @NonNull
    public final PickUpTabBinding tabLayoutBinding;

    @NonNull
    public final ViewPager pickUpViewPager;

    @NonNull
    public final RecyclerView recyclerView;

    protected RecipientOrderDetailPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , PickUpTabBinding tabLayoutBinding
            , ViewPager pickUpViewPager
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayoutBinding = tabLayoutBinding;
        setContainedBinding(this.tabLayoutBinding);
        this.pickUpViewPager = pickUpViewPager;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel);
}
