/*
 * Declares the abstract binding for a screen that pairs an included input bar with a tab strip and
 * a view pager, and holds a bindable main view model field. Subclasses pass in the view references
 * through the constructor and implement the setter for that view model.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderQueryMainViewModel;
import com.cytavel.evehicle.rtui.binding.InputBarBinding;

public abstract class AllocationOrderQueryMainBaseBinding extends ViewDataBinding {
    @Bindable
    protected EvehicleAllocationOrderQueryMainViewModel viewModel;
    @NonNull
    public final InputBarBinding topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected AllocationOrderQueryMainBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , InputBarBinding topLayout
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        // The input bar is registered as a contained binding so that the data binding framework
        // treats it as a child of this binding, not as a separate one.
        setContainedBinding(this.topLayout);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setMainViewModel(@Nullable EvehicleAllocationOrderQueryMainViewModel mainViewModel);

}
