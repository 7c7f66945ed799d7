/*
 * Holds a layout with no variables to bind: the root ConstraintLayout, a title TextView and an
 * EditTextWithNum are mapped once and exposed through the base class fields. The dirty-flag
 * methods only track whether a pass is pending. executeBindings clears the flags and writes
 * nothing to any view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderNoteBinding extends RepairOrderNoteBindingBase
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;

  static
  {
    AppMethodBeat.i(130268);
    sIncludes = null;
    // Two view ids map to binding slots 1 and 2. Slot 0 is the root, hence the three slots in
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_order_dec_title, 1);
    sViewsWithIds.put(R.id.business_evehicle_repair_order_note, 2);
    AppMethodBeat.o(130268);
  }

  public RepairOrderNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130265);
    AppMethodBeat.o(130265);
  }

  private RepairOrderNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // With zero local fields nothing is observed, so onFieldChange has no registered field to
    // report.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (EditTextWithNum) bindings[2]);
    AppMethodBeat.i(130266);
    this.mDirtyFlags = -1L;
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130266);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Every variable id is reported as handled, and the value is discarded.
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
      // This only clears the flags so that hasPendingBindings turns false; no view is touched.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130267);
    synchronized (this)
    {
      // Bit 1 is the only flag this binding uses. It stays set until the next executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(130267);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }
}
