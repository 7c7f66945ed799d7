/*
 * Concrete binding for the return-pictures layout, built on ImageAdderBinding. It maps two views,
 * the root linear layout and the image adder found by its id, and registers no variables or
 * observable fields. Its dirty flags only record and then clear the initial full rebind, so
 * executeBindings changes no views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderReturnPicsBinding extends ImageAdderBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sBindings = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  /**
   * Maps the image adder's view id to index 1 in the views array; index 0 is the root layout.
   */
  static
  {
    AppMethodBeat.i(130311);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_order_return_bike_pics, 1);
    AppMethodBeat.o(130311);
  }

  public OrderReturnPicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sBindings, sViewsWithIds));
    AppMethodBeat.i(130308);
    AppMethodBeat.o(130308);
  }

  private OrderReturnPicsBinding(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    // Zero local fields since nothing observable is registered; views[1] is the adder and views[0]
    // the root, matching the static id map.
    super(bindingComponent, root, 0, (ImgAdderView)views[1], (LinearLayout)views[0]);
    AppMethodBeat.i(130309);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130309);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags here is what lets hasPendingBindings report false after the pass.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130310);
    synchronized (this)
    {
      // Sets the single full-rebind bit, so hasPendingBindings reports true until executeBindings
      // runs.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(130310);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
