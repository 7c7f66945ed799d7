/*
 * Holds typed handles to the views of a search screen layout: a title text, a clear button, a
 * search icon, a query input, a result list and a pull-to-refresh container inside a constraint
 * layout. It also holds one bindable EVehicleBikePartQueryViewModel. A subclass passes all seven
 * views to the constructor and implements setQueryViewModel to store the model and push its values
 * into those views.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikePartQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BikePartQueryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText queryEditText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Read by the implementing subclass whenever bindings run. It stays null until it is assigned,
     * and a null model leaves the bound views without data.
     */
    @Bindable
    protected EVehicleBikePartQueryViewModel queryViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding, where it sizes the table of observed fields.
     * The views arrive already located in the inflated layout and are stored as given.
     */
    protected BikePartQueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
         , TextView titleText
         , ConstraintLayout rootLayout
         , ImageButton clearButton
         , ImageView searchIcon
         , EditText queryEditText
         , RecyclerView resultList
         , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.queryEditText = queryEditText;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * BikePartQueryBindingImpl stores the model, raises dirty flag 0x4 and requests a rebind. Null
     * is accepted.
     */
    public abstract void setQueryViewModel(@Nullable EVehicleBikePartQueryViewModel queryViewModel);

}
