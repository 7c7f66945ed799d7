/*
 * Declares the binding for the receive bike order list layout, exposing its tab strip, its view
 * pager and a bindable view model field.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;

public abstract class ReceiveBikeOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * No abstract setter is declared for this field here, so each subclass decides how it gets
     * filled.
     */
    @Bindable
    protected ReceiveBikeOrderListViewModel viewModel;

    protected ReceiveBikeOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
