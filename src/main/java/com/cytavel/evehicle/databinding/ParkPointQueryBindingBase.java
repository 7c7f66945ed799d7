/*
 * Abstract data-binding base for the park-point query layout. It holds the bindable query view
 * model and final references to the search input, its clear button, icon and text, the result list
 * and the refresh layout. It declares setViewModel abstract, so each concrete subclass must supply
 * the setter. The constructor hands the root and local field count to ViewDataBinding, then stores
 * each view passed in by the subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Bindable;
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

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ParkPointQueryBindingBase extends ViewDataBinding
{

  /**
   * Protected so that subclasses can read it in their bindings and callbacks; it is null until a
   * subclass assigns it.
   */
  @Bindable
  protected BaseEVehicleQueryViewModel viewModel;

  @NonNull
  public final ConstraintLayout queryBox;

  @NonNull
  public final ImageButton queryClearButton;

  @NonNull
  public final ImageView queryIcon;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ParkPointQueryBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView queryText, ConstraintLayout queryBox, ImageButton queryClearButton, ImageView queryIcon, EditText queryInput, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.queryText = queryText;
    this.queryBox = queryBox;
    this.queryClearButton = queryClearButton;
    this.queryIcon = queryIcon;
    this.queryInput = queryInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Lets callers set the model with its type checked, instead of through setVariable's Object
   * argument.
   */
  public abstract void setViewModel(@Nullable BaseEVehicleQueryViewModel viewModel);
}
