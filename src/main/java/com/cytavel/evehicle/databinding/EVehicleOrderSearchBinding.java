/*
 * Abstract data binding base for the order search screen. It holds the search bar views, the
 * result list and its SmartRefreshLayout as final fields, and the bindable view model that
 * EVehicleOrderSearchBindingImpl reads when it binds text, visibility and clicks.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class EVehicleOrderSearchBinding extends ViewDataBinding {
    /**
     * May be null; the implementation then skips the text sync and click actions instead of
     * failing.
     */
    @Bindable
    protected EVehicleOrderSearchViewModel mViewModel;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final View searchBarDivider;

    @NonNull
    public final TextView hintText;

    /**
     * The implementation shows this view only while the search text is non-empty, and clicking it
     * clears the search.
     */
    @NonNull
    public final FrameLayout clearButton;

    /**
     * Two-way bound in the implementation: typed text flows into the view model, and model changes
     * are written back here.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View searchLayout;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * EVehicleOrderSearchBindingImpl passes its mapped bindings slots 4, 7, 1, 2, 3, 6, 5, 9 and 8
     * in exactly this parameter order, so reordering these parameters means changing that call
     * too.
     */
    protected EVehicleOrderSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout searchBar, View searchBarDivider, TextView hintText, FrameLayout clearButton,
            EditText searchInput, ImageView searchIcon, View searchLayout, RecyclerView resultList,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.searchBarDivider = searchBarDivider;
        this.hintText = hintText;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable EVehicleOrderSearchViewModel viewModel);

}
