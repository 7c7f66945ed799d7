/*
 * Declares the base for the pick-up list layout: an included tab bar binding, a ViewPager and a
 * RecyclerView. It also holds a bindable EVehiclePickUpOrderDetailViewModel, which the subclass
 * passes on to the tab when it rebinds.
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

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;

public abstract class PickUpListBinding extends ViewDataBinding {

    @NonNull
    public final PickUpTabBarBindingBase includedTab;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set only through setViewModel; may be null.
     */
    @Bindable
    protected EVehiclePickUpOrderDetailViewModel viewModel;

    protected PickUpListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , PickUpTabBarBindingBase includedTab
            , ViewPager viewPager
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedTab = includedTab;
        // Links the tab binding to this one, so its rebind requests go through this binding. The
        // pager and the list are plain views with no binding of their own.
        setContainedBinding(this.includedTab);
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel);

}
