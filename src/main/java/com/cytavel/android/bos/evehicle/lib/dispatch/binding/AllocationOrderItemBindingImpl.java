/*
 * Fills one row header of the allocation-order list from an AllocationOrder and an
 * EvehicleAllocationOrderMainListViewModel. The order supplies the status description and a
 * formatted creation time. The view model decides the status text colour. Neither variable is
 * observable, so rebinds happen only through the two setters or invalidateAll. Each setter sets
 * its own dirty bit, and executeBindings updates only the views tied to the bits that are set.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BR;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllocationOrderItemBindingImpl
  extends BusinessEvehicleDispatchOrderItemTopPaneBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views are located by id; mapBindings fills all three slots from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags;
  @NonNull
  private final TextView timeView;
  @NonNull
  private final TextView statusView;
  
  public AllocationOrderItemBindingImpl(@Nullable DataBindingComponent parame, @NonNull View paramView)
  {
    // Three slots: 0 is the root layout, 1 the time text and 2 the status text, unpacked by the
    // private constructor.
    this(parame, paramView, mapBindings(parame, paramView, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64512);
    AppMethodBeat.o(64512);
  }
  
  private AllocationOrderItemBindingImpl(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    // Zero observable registrations, which is why onFieldChange below never has a slot to handle.
    super(parame, paramView, 0);
    AppMethodBeat.i(64513);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.timeView = ((TextView)paramArrayOfObject[1]);
    this.timeView.setTag(null);
    this.statusView = ((TextView)paramArrayOfObject[2]);
    this.statusView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(64513);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(64518);
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AllocationOrder localAllocationOrder = this.allocationOrder;
    EvehicleAllocationOrderMainListViewModel localViewModel = this.viewModel;
    String timeText = null;
    String statusDescr;
    // dirty bits: 1 = allocation order, 2 = view model, 4 = initial bind
    if ((l1 & 5L) != 0L)
    {
      String createTime;
      if (localAllocationOrder != null)
      {
        statusDescr = localAllocationOrder.getStatusDescr();
        createTime = localAllocationOrder.getCreateTime();
      }
      else
      {
        statusDescr = null;
        createTime = null;
      }
      if (localAllocationOrder != null) {
        // With a null order timeText stays null, so the time view is cleared along with the status
        // text.
        timeText = localAllocationOrder.timeFormat(createTime);
      }
    }
    else
    {
      statusDescr = null;
    }
    int statusColor = 0;
    // Mask 6 combines the view-model bit with the initial-bind bit; only then is the colour
    // recomputed.
    long l2 = l1 & 6L;
    if (l2 != 0L)
    {
      boolean statusForWait = false;
      // A null view model counts as not waiting, so the status falls back to color_333333.
      if (localViewModel != null) {
        statusForWait = localViewModel.isStatusForWait();
      }
      if (l2 != 0L) {
        l1 |= statusForWait ? 16L : 8L;
      }
      TextView localTextView;
      int colorRes;
      if (statusForWait)
      {
        localTextView = this.statusView;
        colorRes = DispatchLayoutIds.DispatchColors.color_fffe9a2b;
      }
      else
      {
        localTextView = this.statusView;
        colorRes = DispatchLayoutIds.DispatchColors.color_333333;
      }
      // Resolves the colour resource through the status view, so the value comes from that view's
      // own resources.
      statusColor = getColorFromResource(localTextView, colorRes);
    }
    if ((l1 & 5L) != 0L)
    {
      TextViewBindingAdapter.setText(this.timeView, timeText);
      TextViewBindingAdapter.setText(this.statusView, statusDescr);
    }
    if ((l1 & 6L) != 0L) {
      this.statusView.setTextColor(statusColor);
    }
    AppMethodBeat.o(64518);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64514);
    synchronized (this)
    {
      // Bit 4 falls inside both masks 5 and 6, so a full invalidate refreshes the texts and the
      // colour.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(64514);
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
    AppMethodBeat.i(64515);
    // Accepts BR.allocationOrder and BR.viewModel; any other id returns false and leaves the
    // binding unchanged.
    boolean bool = true;
    if (BR.allocationOrder == paramInt) {
      setAllocationOrder((AllocationOrder)paramObject);
    } else if (BR.viewModel == paramInt) {
      setViewModel((EvehicleAllocationOrderMainListViewModel)paramObject);
    } else {
      bool = false;
    }
    AppMethodBeat.o(64515);
    return bool;
  }
  
  @Override
  public void setAllocationOrder(@Nullable AllocationOrder paramAllocationOrder)
  {
    AppMethodBeat.i(64516);
    this.allocationOrder = paramAllocationOrder;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Notifies listeners of this binding first; the actual view update waits for the scheduled
    // rebind.
    notifyPropertyChanged(BR.allocationOrder);
    super.requestRebind();
    AppMethodBeat.o(64516);
  }
  
  @Override
  public void setViewModel(@Nullable EvehicleAllocationOrderMainListViewModel paramEvehicleAllocationOrderMainListViewModel)
  {
    AppMethodBeat.i(64517);
    this.viewModel = paramEvehicleAllocationOrderMainListViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(64517);
  }
}
