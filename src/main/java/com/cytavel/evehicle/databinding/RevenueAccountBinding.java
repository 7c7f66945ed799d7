/*
 * Declares the views of the revenue account binding: balance and total texts, an empty-state image
 * and layout, a content layout and a recycler view. It also declares the
 * RevenueManagementAccountOfViewModel field that the subclass fills from setViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;

public abstract class RevenueAccountBinding extends ViewDataBinding
{

    /**
     * The views arrive in this argument order, which differs from the field order below, so each
     * caller must match every position to the right view.
     */
    protected RevenueAccountBinding(DataBindingComponent bindingComponent, View view, int i, TextView balanceText, ImageView emptyImage, ConstraintLayout emptyLayout, RecyclerView recyclerView, ConstraintLayout contentLayout, TextView totalText)
    {
        super(bindingComponent, view, i);
        this.balanceText = balanceText;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.totalText = totalText;
    }

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected RevenueManagementAccountOfViewModel viewModel;
}
