/*
 * Abstract data-binding base for a query screen layout: it holds a bindable query view model and
 * final references to the search box views, the result list and the refresh layout. A subclass
 * maps the views first, then passes them in. The constructor forwards the root and local field
 * count to ViewDataBinding before storing each view, so every view field is set once and never
 * reassigned.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractParkPointQueryBinding extends ViewDataBinding
{

  /**
   * Subclasses read this in their binding pass and in click callbacks, guarding each use with a
   * null check, since it is null until a view model is set.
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

  /**
   * localFieldCount is the number of observable slots the subclass registers;
   * ParkPointQueryBinding passes 1.
   */
  protected AbstractParkPointQueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView queryText, ConstraintLayout queryBox, ImageButton queryClearButton, ImageView queryIcon, EditText queryInput, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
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
}
