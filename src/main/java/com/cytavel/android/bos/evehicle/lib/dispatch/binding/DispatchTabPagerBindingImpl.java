/*
 * Gives the dispatch tab screen its binding: it locates the divider, tab layout and pager by id
 * and hands them to the base class. With no variables and no observable fields, a bind pass only
 * clears mDirtyFlags. Callers wire the tabs and pager through the exposed fields instead of
 * through binding expressions.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchTabPagerBindingImpl
  extends DispatchTabPagerBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags;
  
  static
  {
    AppMethodBeat.i(64522);
    sIncludes = null;
    // Maps the three ids to slots 1 to 3 of the four-slot array; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.evehicle_toolbar_top_space_line, 1);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_tab_layout, 2);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_viewpager, 3);
    AppMethodBeat.o(64522);
  }
  
  public DispatchTabPagerBindingImpl(@Nullable DataBindingComponent parame, @NonNull View paramView)
  {
    this(parame, paramView, mapBindings(parame, paramView, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64519);
    AppMethodBeat.o(64519);
  }
  
  private DispatchTabPagerBindingImpl(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    // Slot order 2, 3, 1 matches the base constructor's tab, pager, divider parameters.
    super(parame, paramView, 0, (TabLayout)paramArrayOfObject[2], (ViewPager)paramArrayOfObject[3], (View)paramArrayOfObject[1]);
    AppMethodBeat.i(64520);
    this.mDirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(64520);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    // The flags are only reset here, since no expressions depend on them.
    synchronized (this)
    {
      long l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64521);
    synchronized (this)
    {
      // A nonzero value keeps hasPendingBindings true until the first pass runs.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(64521);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Returns true for any id without storing the value.
    return true;
  }
}
