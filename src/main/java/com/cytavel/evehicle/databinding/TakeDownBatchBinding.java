/*
 * Binds the batch take-down screen, which has no bound variables of its own; its work is managing
 * the included bottom-button binding. The child is observed as local field 0, and a whole-object
 * change on it sets bit 0x1. invalidateAll sets bit 0x2 and invalidates the child, and
 * executeBindings clears the flags and then runs the child's bindings. hasPendingBindings reports
 * pending work in either binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeDownBatchBinding
  extends TakeDownBatchBaseBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout constraintRoot;
  @NonNull
  private final LinearLayout linearContainer;
  private long mDirtyFlags = -1L;
  
  public TakeDownBatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots: the root at 0, the linear container at 1, the toolbar at 2 (found by id), the
    // bottom button at 3 (included), and the list at 4 (found by id).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130987);
    AppMethodBeat.o(130987);
  }
  
  private TakeDownBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A local field count of 1 gives the bottom button a slot, so its changes reach onFieldChange.
    super(bindingComponent, root, 1, (BottomButtonBaseBinding)bindings[3], (RecyclerView)bindings[4], (View)bindings[2]);
    AppMethodBeat.i(130988);
    this.mDirtyFlags = -1L;
    this.constraintRoot = ((ConstraintLayout)bindings[0]);
    this.constraintRoot.setTag(null);
    this.linearContainer = ((LinearLayout)bindings[1]);
    this.linearContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130988);
  }
  
  private boolean onChangeBottomButton(BottomButtonBaseBinding bottomButton, int fieldId)
  {
    // Only a whole-object change of the child marks this binding dirty; a change reported with a
    // specific field id returns false.
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130991);
    // Local field 0 is the bottom button; any other id yields false.
    boolean changed = localFieldId != 0 ? false : onChangeBottomButton((BottomButtonBaseBinding)object, fieldId);
    AppMethodBeat.o(130991);
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130992);
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The child is rebound whatever the flags held, since this binding writes no views of its own.
    executeBindingsOn(this.bottomButton);
    AppMethodBeat.o(130992);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130989);
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    // Invalidating the child as well makes it rebind fully on the next pass.
    this.bottomButton.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130989);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130990);
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130990);
        return true;
      }
    }
    // Work pending only in the included bottom button still counts as pending here.
    if (this.bottomButton.hasPendingBindings())
    {
      AppMethodBeat.o(130990);
      return true;
    }
    AppMethodBeat.o(130990);
    return false;
  }
  
  static
  {
    AppMethodBeat.i(130993);
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The bottom-button layout is included under the root and lands in slot 3.
    sIncludes.setIncludes(0, new String[] { "business_evehicle_bottom_button" }, new int[] { 3 }, new int[] { R.layout.business_evehicle_bottom_button });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.business_evehicle_take_down_batch_list, 4);
    AppMethodBeat.o(130993);
  }
}
