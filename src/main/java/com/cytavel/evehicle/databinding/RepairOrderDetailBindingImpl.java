/*
 * Binds the repair order detail layout to an EvehicleRepairOrderDetailViewModel. Setting the view
 * model, or a change notified by its detail-info field, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then reads canTake and canSolve to show or hide the left and right
 * action rows, and forwards the view model to the loading pager and the four included part
 * bindings. Outside the constructor, dirtyFlags is touched only under synchronized(this).
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Shows the repair order detail screen. The detail info decides which of the two action buttons is
 * visible. Clicks on both buttons are routed through onItemClick.
 */
public class RepairOrderDetailBindingImpl
  extends RepairOrderDetailBinding
  implements ItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags;
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final FrameLayout frameLayout;
  @Nullable
  private final LoadingPagerBinding loadingPager;
  @NonNull
  private final LinearLayout layoutActions;
  @Nullable
  private final LayoutRepairDetailPartUnreceiveBinding partUnreceive;
  @Nullable
  private final LayoutRepairDetailPartUndealBinding partUndeal;
  @Nullable
  private final LayoutRepairDetailPartCancelBinding partCancel;
  @Nullable
  private final LayoutRepairDetailPartRepairedBinding partRepaired;
  @NonNull
  private final LinearLayout layoutLeftAction;
  @NonNull
  private final TextView textLeftAction;
  @NonNull
  private final LinearLayout layoutRightAction;
  @NonNull
  private final TextView textRightAction;
  @Nullable
  private final View.OnClickListener primaryClickListener;
  @Nullable
  private final View.OnClickListener secondaryClickListener;
  
  static
  {
    AppMethodBeat.i(129758);
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes = includes;
    // The view in binding slot 2 holds the four part layouts, placed in slots 7 to 10 in the same
    // order as the names.
    includes.setIncludes(2, new String[] { "layout_repair_detail_part_unreceive", "layout_repair_detail_part_undeal", "layout_repair_detail_part_cancel", "layout_repair_detail_part_repaired" }, new int[] { 7, 8, 9, 10 }, new int[] { R.layout.layout_repair_detail_part_unreceive, R.layout.layout_repair_detail_part_undeal, R.layout.layout_repair_detail_part_cancel, R.layout.layout_repair_detail_part_repaired });
    // The view in slot 1 holds the loading pager, placed in slot 11; the 12 slots match the count
    // given to mapBindings.
    includes.setIncludes(1, new String[] { "business_evehicle_loading_pager" }, new int[] { 11 }, new int[] { R.layout.business_evehicle_loading_pager });
    sViewsWithIds = null;
    AppMethodBeat.o(129758);
  }
  
  public RepairOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the inflated tree once and fills the 12-slot array laid out in the static
    // block; the AppMethodBeat calls follow because this(...) must come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129749);
    AppMethodBeat.o(129749);
  }
  
  private RepairOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1);
    AppMethodBeat.i(129750);
    this.dirtyFlags = -1L;
    this.layoutRoot = (LinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    this.frameLayout = (FrameLayout)bindings[1];
    this.frameLayout.setTag(null);
    this.loadingPager = (LoadingPagerBinding)bindings[11];
    // Each included binding is tied to this one; their own pending work is run from
    // executeBindings through executeBindingsOn.
    setContainedBinding(this.loadingPager);
    this.layoutActions = (LinearLayout)bindings[2];
    this.layoutActions.setTag(null);
    this.partUnreceive = (LayoutRepairDetailPartUnreceiveBinding)bindings[7];
    setContainedBinding(this.partUnreceive);
    this.partUndeal = (LayoutRepairDetailPartUndealBinding)bindings[8];
    setContainedBinding(this.partUndeal);
    this.partCancel = (LayoutRepairDetailPartCancelBinding)bindings[9];
    setContainedBinding(this.partCancel);
    this.partRepaired = (LayoutRepairDetailPartRepairedBinding)bindings[10];
    setContainedBinding(this.partRepaired);
    this.layoutLeftAction = (LinearLayout)bindings[3];
    this.layoutLeftAction.setTag(null);
    this.textLeftAction = (TextView)bindings[4];
    this.textLeftAction.setTag(null);
    this.layoutRightAction = (LinearLayout)bindings[5];
    this.layoutRightAction.setTag(null);
    this.textRightAction = (TextView)bindings[6];
    this.textRightAction.setTag(null);
    setRootTag(root);
    // Source id 1 goes to the left action text and 2 to the right. The listeners are created once
    // and read the view model at click time, so a later setViewModel needs no new listeners.
    this.primaryClickListener = new PositionClickListener(this, 1);
    this.secondaryClickListener = new PositionClickListener(this, 2);
    // Schedules the first pass, which attaches the click listeners and pushes the view model to
    // the included bindings.
    invalidateAll();
    AppMethodBeat.o(129750);
  }
  
  /**
   * Called for local field 0. A change notified with BR._all sets bit value 1 so the next pass
   * re-reads the detail info, and returns true; any other field id returns false.
   */
  private boolean onChangeViewModelInfo(ObservableField<IRepairOrderDetailInfo> detailInfoField, int fieldId)
  {
    if (fieldId == BR._all)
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
  public final void onItemClick(int sourceId, View callbackArg)
  {
    AppMethodBeat.i(129757);
    switch (sourceId)
    {
    default: 
      break;
    case 2: 
      {
        EvehicleRepairOrderDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.navigateToHandle(getRoot().getContext());
        }
        break;
      }
    case 1: 
      {
        EvehicleRepairOrderDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.confirmReceiveOrder(getRoot().getContext());
        }
        break;
      }
    }
    AppMethodBeat.o(129757);
  }
  
  @Override
  public void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel)
  {
    AppMethodBeat.i(129754);
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(129754);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(129753);
    boolean handled;
    if (BR.viewModel == variableId)
    {
      setViewModel((EvehicleRepairOrderDetailViewModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(129753);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(129755);
    boolean changed;
    if (localFieldId != 0) {
      changed = false;
    } else {
      changed = onChangeViewModelInfo((ObservableField)object, fieldId);
    }
    AppMethodBeat.o(129755);
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(129756);
    long dirty;
    // Taking and clearing the bits under the lock means a change arriving during this pass sets
    // fresh bits and causes another pass rather than being lost.
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    EvehicleRepairOrderDetailViewModel viewModel = this.mViewModel;
    int rightActionVisibility = 0;
    int leftActionVisibility;
    // bit 0: detail info changed, bit 1: view model changed, bit 2: invalidate all
    if ((dirty & 7L) != 0L)
    {
      ObservableField<IRepairOrderDetailInfo> detailInfoField;
      if (viewModel != null) {
        detailInfoField = viewModel.getDetailInfo();
      } else {
        detailInfoField = null;
      }
      // Moves the slot-0 listener onto the current model's field and drops any earlier one. A null
      // field leaves the slot empty, so an old model's updates stop causing rebinds.
      updateRegistration(0, detailInfoField);
      IRepairOrderDetailInfo detailInfo = null;
      if (detailInfoField != null) {
        detailInfo = detailInfoField.get();
      }
      boolean canTake;
      boolean canSolve;
      if (detailInfo != null)
      {
        canTake = detailInfo.isCanTake();
        canSolve = detailInfo.isCanSolve();
      }
      else
      {
        canTake = false;
        canSolve = false;
      }
      if ((dirty & 7L) != 0L)
      {
        if (canTake) {
          dirty |= 16L;
        } else {
          dirty |= 8L;
        }
      }
      if ((dirty & 7L) != 0L)
      {
        if (canSolve) {
          dirty |= 64L;
        } else {
          dirty |= 32L;
        }
      }
      // Visibility 0 is VISIBLE and 8 is GONE; for example canTake true and canSolve false show
      // the left row and hide the right one.
      if (canTake) {
        leftActionVisibility = 0;
      } else {
        leftActionVisibility = 8;
      }
      if (!canSolve) {
        rightActionVisibility = 8;
      }
    }
    else
    {
      leftActionVisibility = 0;
    }
    // Bits 2 or 4 push the model to every included binding; a detail-info change alone (bit 1)
    // does not.
    if ((dirty & 6L) != 0L)
    {
      this.loadingPager.setViewModel(viewModel);
      this.partUnreceive.setViewModel(viewModel);
      this.partUndeal.setViewModel(viewModel);
      this.partCancel.setViewModel(viewModel);
      this.partRepaired.setViewModel(viewModel);
    }
    if ((dirty & 7L) != 0L)
    {
      this.layoutLeftAction.setVisibility(leftActionVisibility);
      this.layoutRightAction.setVisibility(rightActionVisibility);
    }
    // Only a full refresh attaches the listeners; since they are final and read the view model at
    // click time, no other pass needs to.
    if ((dirty & 4L) != 0L)
    {
      this.textLeftAction.setOnClickListener(this.primaryClickListener);
      this.textRightAction.setOnClickListener(this.secondaryClickListener);
    }
    executeBindingsOn(this.partUnreceive);
    executeBindingsOn(this.partUndeal);
    executeBindingsOn(this.partCancel);
    executeBindingsOn(this.partRepaired);
    executeBindingsOn(this.loadingPager);
    AppMethodBeat.o(129756);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129751);
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    this.partUnreceive.invalidateAll();
    this.partUndeal.invalidateAll();
    this.partCancel.invalidateAll();
    this.partRepaired.invalidateAll();
    this.loadingPager.invalidateAll();
    requestRebind();
    AppMethodBeat.o(129751);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(129752);
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
      {
        AppMethodBeat.o(129752);
        return true;
      }
    }
    if (this.partUnreceive.hasPendingBindings())
    {
      AppMethodBeat.o(129752);
      return true;
    }
    if (this.partUndeal.hasPendingBindings())
    {
      AppMethodBeat.o(129752);
      return true;
    }
    if (this.partCancel.hasPendingBindings())
    {
      AppMethodBeat.o(129752);
      return true;
    }
    if (this.partRepaired.hasPendingBindings())
    {
      AppMethodBeat.o(129752);
      return true;
    }
    if (this.loadingPager.hasPendingBindings())
    {
      AppMethodBeat.o(129752);
      return true;
    }
    AppMethodBeat.o(129752);
    return false;
  }
}
