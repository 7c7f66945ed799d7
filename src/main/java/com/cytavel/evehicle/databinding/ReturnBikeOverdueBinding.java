/*
 * Binds the return-bike overdue layout, which embeds two included bindings, an overdue-fee section
 * and a return-way chooser, next to a part container and a spacer view. invalidateAll and
 * executeBindings forward to both includes, so each rebind of this binding also rebinds them.
 * hasPendingBindings reports true if this binding or either include has work pending.
 * onFieldChange treats local field 0 as the way binding and 1 as the fee binding, and a BR.all
 * change on either sets its bit in mDirtyFlags.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeOverdueBinding extends ReturnBikePartBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sBindings;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // bit 0: way include changed, bit 1: overdue fee include changed, bit 3: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mContentLayout;
  @NonNull
  private final LinearLayout mFooterLayout;

  /**
   * Six view slots: the includes sit inside view 1, with the fee layout at index 2 and the way
   * layout at index 3; the id-mapped spacer and part container take 4 and 5.
   */
  static
  {
    AppMethodBeat.i(130307);
    sBindings = new ViewDataBinding.IncludedLayouts(6);
    sBindings.setIncludes(1, new String[] { "business_evehicle_return_bike_order_overdue_fee", "business_evehicle_return_bike_way" }, new int[] { 2, 3 }, new int[] { R.layout.business_evehicle_return_bike_order_overdue_fee, R.layout.business_evehicle_return_bike_way });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_space, 4);
    sViewsWithIds.put(R.id.business_evehicle_part_container, 5);
    AppMethodBeat.o(130307);
  }

  public ReturnBikeOverdueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sBindings, sViewsWithIds));
    AppMethodBeat.i(130300);
    AppMethodBeat.o(130300);
  }

  private ReturnBikeOverdueBinding(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    // Two local fields, matching the two cases in onFieldChange; views 5, 2, 4 and 3 are passed to
    // the parent in the order its constructor expects.
    super(bindingComponent, root, 2, (PartContainerView)views[5], (ReturnBikeOverdueFeeBinding)views[2], (View)views[4], (WayChoiceBaseBinding)views[3]);
    AppMethodBeat.i(130301);
    this.mContentLayout = ((LinearLayout)views[0]);
    this.mContentLayout.setTag(null);
    this.mFooterLayout = ((LinearLayout)views[1]);
    this.mFooterLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130301);
  }

  private boolean onChangeOverdueFee(ReturnBikeOverdueFeeBinding overdueFee, int fieldId)
  {
    // Only the BR.all id sets bit 1; any other id returns false.
    if (fieldId == BR.all)
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    return false;
  }

  private boolean onChangeWay(WayChoiceBaseBinding way, int fieldId)
  {
    if (fieldId == BR.all)
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    return false;
  }

  /**
   * Stores the model only; it sets no dirty bit and requests no rebind.
   */
  public void setViewModel(@Nullable AbstractReturnBikeViewModel viewModel)
  {
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130304);
    if (BR.viewModel == variableId)
    {
      setViewModel((AbstractReturnBikeViewModel)variable);
      AppMethodBeat.o(130304);
      return true;
    }
    AppMethodBeat.o(130304);
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130305);
    switch (localFieldId)
    {
    default:
      AppMethodBeat.o(130305);
      return false;
    case 0:
      // Local field 0 is the way include; case 1, the overdue-fee include, falls out of the switch
      // to the handler below.
      boolean changed = onChangeWay((WayChoiceBaseBinding)object, fieldId);
      AppMethodBeat.o(130305);
      return changed;
    case 1:
    }
    boolean changed = onChangeOverdueFee((ReturnBikeOverdueFeeBinding)object, fieldId);
    AppMethodBeat.o(130305);
    return changed;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130306);
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Each pass runs both includes' pending bindings, whatever bits were set.
    executeBindingsOn(includeBottom);
    executeBindingsOn(includeTop);
    AppMethodBeat.o(130306);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130302);
    synchronized (this)
    {
      // Bit 3 alone marks the full rebind; both includes are invalidated as well, and
      // requestRebind schedules this binding's pass, which then runs them.
      this.mDirtyFlags = 8L;
    }
    this.includeBottom.invalidateAll();
    this.includeTop.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130302);
  }

  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130303);
    synchronized (this)
    {
      // The lock guards only this binding's flags; the includes are checked after it is released,
      // each against its own state.
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130303);
        return true;
      }
    }
    if (this.includeBottom.hasPendingBindings())
    {
      AppMethodBeat.o(130303);
      return true;
    }
    if (this.includeTop.hasPendingBindings())
    {
      AppMethodBeat.o(130303);
      return true;
    }
    AppMethodBeat.o(130303);
    return false;
  }
}
