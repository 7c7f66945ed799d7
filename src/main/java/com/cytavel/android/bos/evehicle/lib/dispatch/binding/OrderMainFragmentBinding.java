/*
 * Binds the allocation order list fragment's title to a count held by its view model. Changes
 * reach the binding through three dirty bits: the observed count field, a new view model from
 * setViewModel, and invalidateAll. executeBindings takes and clears those bits under the object
 * lock, re-registers the count field in slot 0 and formats the title string with the current
 * count. The view references come from mapBindings, which fills a four-element array indexed as
 * the constructor reads it.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderMainFragmentBinding extends AllocationOrderListBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps layout ids to their array index in mapBindings: the refresh layout goes to 2 and the
   * recycler view to 3, while indices 0 and 1, the root and the title, are located without this
   * map.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 is the count field, 0x2 the view model and 0x4 a full invalidate; starting at -1 marks
   * every bit dirty before the first pass.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  private final TextView titleView;
  
  static
  {
    AppMethodBeat.i(64530);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.smartRefreshLayout, 2);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.evehicle_dispatch_order_recyclerview, 3);
    AppMethodBeat.o(64530);
  }
  
  public OrderMainFragmentBinding(@Nullable DataBindingComponent parame, @NonNull View paramView)
  {
    this(parame, paramView, mapBindings(parame, paramView, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64523);
    AppMethodBeat.o(64523);
  }
  
  private OrderMainFragmentBinding(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    // 1 is the number of observable slots this class uses, slot 0 being the count field.
    super(parame, paramView, 1, (RecyclerView)paramArrayOfObject[3], (SmartRefreshLayout)paramArrayOfObject[2]);
    AppMethodBeat.i(64524);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    // setTag(null) clears the tag that mapBindings read to locate each bound view.
    this.rootLayout.setTag(null);
    this.titleView = ((TextView)paramArrayOfObject[1]);
    this.titleView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(64524);
  }
  
  private boolean onChangeCount(ObservableField<Integer> paramObservableField, int paramInt)
  {
    // Only the whole-object notification id marks the count dirty; any other property id returns
    // false, so no rebind is scheduled.
    if (paramInt == BindingVariables.all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64525);
    try
    {
      synchronized (this)
      {
        // Assigns rather than ORs: 0x4 alone already falls inside the 0x7 mask that
        // executeBindings checks, so every binding reruns.
        this.dirtyFlags = 4L;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64525);
      throw localThrowable;
    }
    requestRebind();
    AppMethodBeat.o(64525);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(64526);
    boolean bool = false;
    if (BindingVariables.viewModel == paramInt)
    {
      setViewModel((EvehicleAllocationOrderMainListViewModel)paramObject);
      bool = true;
    }
    AppMethodBeat.o(64526);
    return bool;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    AppMethodBeat.i(64528);
    boolean bool;
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeCount((ObservableField)paramObject, paramInt2);
      break;
    default: 
      bool = false;
      break;
    }
    AppMethodBeat.o(64528);
    return bool;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(64529);
    long l;
    try
    {
      synchronized (this)
      {
        l = this.dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives during binding sets
        // a fresh bit for the next pass instead of being lost.
        this.dirtyFlags = 0L;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64529);
      throw localThrowable;
    }
    EvehicleAllocationOrderMainListViewModel localViewModel = this.viewModel;
    String title = null;
    long changed = l & 0x7L;
    if (changed != 0L)
    {
      ObservableField<Integer> count;
      if (localViewModel != null) {
        count = localViewModel.getCount();
      } else {
        count = null;
      }
      // Re-registering slot 0 drops the listener on a previous view model's field, or leaves none
      // registered when count is null.
      updateRegistration(0, count);
      // safeUnbox turns a null count or a missing view model into 0; with a count of 5, the title
      // resource is formatted with 5.
      int k = ViewDataBinding.safeUnbox(count != null ? count.get() : null);
      title = this.titleView.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_list_tip_title, Integer.valueOf(k));
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    AppMethodBeat.o(64529);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void setViewModel(@Nullable EvehicleAllocationOrderMainListViewModel paramEvehicleAllocationOrderMainListViewModel)
  {
    AppMethodBeat.i(64527);
    this.viewModel = paramEvehicleAllocationOrderMainListViewModel;
    try
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64527);
      throw localThrowable;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
    AppMethodBeat.o(64527);
  }
}
