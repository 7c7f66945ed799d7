/*
 * Binds the allocation-order creation form to an EvehicleAllocationOrderCreateViewModel in both
 * directions. The view model's bike-count ObservableField fills the cursor edit text, and
 * mCallback copies edits back into it. Its button-enable ObservableField drives whether textView
 * is enabled. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * masks match. Observers on both fields are re-registered on each matching pass, so replacing the
 * view model moves them to the new fields.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BR;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderCreateViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllocationOrderCreateBindingImpl
  extends AllocationOrderCreateBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created once in the constructor and attached to the cursor edit text as its text watcher
   * listener during the first bind after invalidateAll.
   */
  private InverseBindingListener mCallback;
  /**
   * Bit set described in executeBindings; guarded by this, since setters and field callbacks may
   * run on other threads than the bind pass.
   */
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  
  /**
   * Slots 4 to 6 of the seven-slot array that mapBindings fills are for views found by id. Slots 0
   * to 3 hold the views the private constructor picks up directly.
   */
  static
  {
    AppMethodBeat.i(64511);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_out_place, 4);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_in_place, 5);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_note, 6);
    AppMethodBeat.o(64511);
  }
  
  public AllocationOrderCreateBindingImpl(@Nullable DataBindingComponent parame, @NonNull View paramView)
  {
    // Resolves every view in the layout once into a seven-element array, which the private
    // constructor unpacks by slot.
    this(parame, paramView, mapBindings(parame, paramView, 7, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64504);
    AppMethodBeat.o(64504);
  }
  
  private AllocationOrderCreateBindingImpl(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    // The 2 reserves two observable-field registration slots: 0 for the bike count and 1 for the
    // enable flag, matching onFieldChange.
    super(parame, paramView, 2, (EditText)paramArrayOfObject[5], (FixedCursorEditText)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (EditTextWithNum)paramArrayOfObject[6], (EditText)paramArrayOfObject[4]);
    AppMethodBeat.i(64505);
    // writes the edited bike count back into the view model
    this.mCallback = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(64503);
        String str = TextViewBindingAdapter.getTextString(AllocationOrderCreateBindingImpl.this.cursorEditText);
        EvehicleAllocationOrderCreateViewModel localViewModel = AllocationOrderCreateBindingImpl.this.viewModel;
        if (localViewModel != null)
        {
          ObservableField<String> allocationOrderBikeCount = localViewModel.getAllocationOrderBikeCount();
          if (allocationOrderBikeCount != null) {
            allocationOrderBikeCount.set(str);
          }
        }
        AppMethodBeat.o(64503);
      }
    };
    // Marks everything dirty until invalidateAll below narrows it to the initial-bind bit.
    this.mDirtyFlags = -1L;
    // Clearing the tags drops the markers mapBindings used to locate these views, so they read as
    // ordinary views afterwards.
    this.cursorEditText.setTag(null);
    this.textView.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((LinearLayout)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(64505);
  }
  
  /**
   * Only a whole-object change (BR._all) marks the bike count dirty; notifications for any other
   * property id return false and trigger no rebind.
   */
  private boolean onChangeAllocationOrderBikeCount(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Same rule as the bike count, but sets bit 2 so only the enable state is refreshed.
   */
  private boolean onChangeBtnEnable(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * paramInt1 is the registration slot passed to updateRegistration, so slot 0 means bike count
   * and slot 1 means button enable; unknown slots are ignored.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    AppMethodBeat.i(64509);
    boolean bool;
    switch (paramInt1)
    {
    case 0:
      bool = onChangeAllocationOrderBikeCount((ObservableField)paramObject, paramInt2);
      break;
    case 1:
      bool = onChangeBtnEnable((ObservableField)paramObject, paramInt2);
      break;
    default:
      bool = false;
      break;
    }
    AppMethodBeat.o(64509);
    return bool;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(64510);
    long l1;
    synchronized (this)
    {
      // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
      // and gets its own pass instead of being lost.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EvehicleAllocationOrderCreateViewModel localEvehicleAllocationOrderCreateViewModel = this.viewModel;
    boolean enabled = false;
    String bikeCount;
    // dirty bits: 1 = bike count, 2 = button enable, 4 = view model, 8 = initial bind
    if ((l1 & 0xF) != 0L)
    {
      // 0xD covers bike count, view model and initial bind. If only the enable flag changed (l1 =
      // 2), this is skipped and the edit text keeps its current text.
      if ((l1 & 0xD) != 0L)
      {
        ObservableField<String> allocationOrderBikeCount;
        if (localEvehicleAllocationOrderCreateViewModel != null) {
          allocationOrderBikeCount = localEvehicleAllocationOrderCreateViewModel.getAllocationOrderBikeCount();
        } else {
          allocationOrderBikeCount = null;
        }
        // Moves the observer from the previously registered field to this one, or clears it when
        // the view model or field is null.
        updateRegistration(0, allocationOrderBikeCount);
        if (allocationOrderBikeCount != null) {
          bikeCount = allocationOrderBikeCount.get();
        } else {
          bikeCount = null;
        }
      }
      else
      {
        bikeCount = null;
      }
      if ((l1 & 0xE) != 0L)
      {
        ObservableField<Boolean> btnEnable;
        if (localEvehicleAllocationOrderCreateViewModel != null) {
          btnEnable = localEvehicleAllocationOrderCreateViewModel.getBtnEnable();
        } else {
          btnEnable = null;
        }
        updateRegistration(1, btnEnable);
        // A null view model, null field or null value unboxes to false, so the button stays
        // disabled until a true value arrives.
        enabled = ViewDataBinding.safeUnbox(btnEnable != null ? btnEnable.get() : null);
      }
    }
    else
    {
      bikeCount = null;
    }
    if ((l1 & 0xD) != 0L) {
      TextViewBindingAdapter.setText(this.cursorEditText, bikeCount);
    }
    // Bit 8 is set only by invalidateAll, so the two-way listener is attached on the first bind
    // rather than on every refresh.
    if ((l1 & 0x8) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.cursorEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mCallback);
    }
    if ((l1 & 0xE) != 0L) {
      this.textView.setEnabled(enabled);
    }
    AppMethodBeat.o(64510);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64506);
    synchronized (this)
    {
      // Assigns rather than ORs. That is enough because bit 8 falls inside every mask
      // executeBindings checks.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
    AppMethodBeat.o(64506);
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
  
  /**
   * Returns false for any variable id other than BR.viewModel, telling the caller the value was
   * not taken.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(64507);
    boolean bool = true;
    if (BR.viewModel == paramInt) {
      setViewModel((EvehicleAllocationOrderCreateViewModel)paramObject);
    } else {
      bool = false;
    }
    AppMethodBeat.o(64507);
    return bool;
  }
  
  public void setViewModel(@Nullable EvehicleAllocationOrderCreateViewModel paramEvehicleAllocationOrderCreateViewModel)
  {
    AppMethodBeat.i(64508);
    this.viewModel = paramEvehicleAllocationOrderCreateViewModel;
    synchronized (this)
    {
      // Bit 4 lies in both the 0xD and 0xE masks, so a new view model refreshes the text and the
      // enable state and re-registers both observers.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(64508);
  }
}
