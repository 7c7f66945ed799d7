/*
 * Concrete binding for the repair order list layout, which binds no variables or expressions. It
 * maps the root layout plus three views found by id and passes those to the base class. After
 * that, dirtyFlags only records whether a pass is pending, and each pass clears it without
 * touching any view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderListBindingImpl
  extends RepairOrderListBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags;
  @NonNull
  private final LinearLayout rootLayout;
  
  static
  {
    AppMethodBeat.i(129762);
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Views without binding expressions are found by id. The values are their slots in the 4-entry
    // array from mapBindings, with slot 0 holding the root.
    viewsWithIds.put(R.id.evehicle_toolbar_top_space_line, 1);
    sViewsWithIds.put(R.id.evehicle_repair_order_list_tablayout, 2);
    sViewsWithIds.put(R.id.evehicle_repair_order_list_viewpager, 3);
    AppMethodBeat.o(129762);
  }
  
  public RepairOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129759);
    AppMethodBeat.o(129759);
  }
  
  private RepairOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 2, 3 and 1 become tabLayout, viewPager and topSpaceLine; there are zero local fields
    // because nothing is observed.
    super(bindingComponent, root, 0, (TabLayout)bindings[2], (ViewPager)bindings[3], (View)bindings[1]);
    AppMethodBeat.i(129760);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129760);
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
    // There is nothing to bind, so the pass only clears the pending flag and hasPendingBindings
    // turns false.
    synchronized (this)
    {
      long dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129761);
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(129761);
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
}
