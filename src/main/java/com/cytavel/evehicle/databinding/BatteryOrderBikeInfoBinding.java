/*
 * Binds an EVehicleBatteryOrderBikeInfo to four title/value rows and owns an included
 * bottom-button binding. setBikeInfo marks bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x4 and also invalidates the bottom button. executeBindings takes and clears the flags under
 * the lock and derives the display strings, using a dash for empty or unknown values. It sets the
 * fixed titles only on full invalidation, writes the values when either bit is pending, and then
 * runs the bottom button's bindings. setViewModel only stores its argument and marks nothing
 * dirty.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryOrderBikeInfoBinding
  extends BatteryOrderBikeInfoBaseBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final BottomButtonBaseBinding bottomButton;
  @NonNull
  private final FixedMarginTitleValueLayout batteryCapacityItem;
  @NonNull
  private final FixedMarginTitleValueLayout batteryNoItem;
  @NonNull
  private final FixedMarginTitleValueLayout bikeNoItem;
  @NonNull
  private final FixedMarginTitleValueLayout bikeOwnerItem;
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  
  public BatteryOrderBikeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the root and fills an eight-slot array: 0 is the root, 1 to 4 are the
    // title/value rows, 5 is the included bottom button, and 6 and 7 are the views looked up by id
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130994);
    AppMethodBeat.o(130994);
  }
  
  private BatteryOrderBikeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImgAdderView)bindings[6], (EditTextWithNum)bindings[7]);
    AppMethodBeat.i(130995);
    this.mDirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Tags used to find views during mapping are cleared once each view is held in a field.
    this.rootLayout.setTag(null);
    this.bottomButton = ((BottomButtonBaseBinding)bindings[5]);
    // Registering the included binding ties it to this one; executeBindings and invalidateAll
    // below forward to it.
    setContainedBinding(this.bottomButton);
    this.bikeNoItem = ((FixedMarginTitleValueLayout)bindings[1]);
    this.bikeNoItem.setTag(null);
    this.bikeOwnerItem = ((FixedMarginTitleValueLayout)bindings[2]);
    this.bikeOwnerItem.setTag(null);
    this.batteryNoItem = ((FixedMarginTitleValueLayout)bindings[3]);
    this.batteryNoItem.setTag(null);
    this.batteryCapacityItem = ((FixedMarginTitleValueLayout)bindings[4]);
    this.batteryCapacityItem.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets both the titles and the values.
    invalidateAll();
    AppMethodBeat.o(130995);
  }
  
  @Override
  public void setBikeInfo(@Nullable EVehicleBatteryOrderBikeInfo bikeInfo)
  {
    AppMethodBeat.i(130999);
    this.bikeInfo = bikeInfo;
    synchronized (this)
    {
      // Set under the same lock executeBindings uses to read and clear the flags, so a change made
      // during a pass is kept for the next one.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.bikeInfo);
    super.requestRebind();
    AppMethodBeat.o(130999);
  }
  
  public void setViewModel(@Nullable BatteryOrderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130998);
    boolean handled;
    // Dispatches on the BR id; an id that belongs to neither variable returns false.
    if (BR.bikeInfo == variableId)
    {
      setBikeInfo((EVehicleBatteryOrderBikeInfo)variable);
      handled = true;
    }
    else if (BR.viewModel != variableId)
    {
      handled = false;
    }
    else
    {
      setViewModel((BatteryOrderViewModel)variable);
      handled = true;
    }
    AppMethodBeat.o(130998);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are tracked (local field count 0), so a field change never asks for a
    // rebind.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(131000);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EVehicleBatteryOrderBikeInfo bikeInfo = this.bikeInfo;
    String batteryPercentValue = null;
    // 0x1: bike info changed, 0x4: full invalidation
    long bikeInfoDirty = dirtyFlags & 0x5;
    String batteryId;
    String bikeNo;
    String bikeBelonging;
    int batteryPercent;
    boolean batteryIdEmpty;
    boolean bikeBelongingEmpty;
    boolean hasBatteryPercent;
    // Bike info is read only when bit 0x1 or 0x4 is set; otherwise defaults are used and no value
    // is written below.
    if (bikeInfoDirty != 0L)
    {
      if (bikeInfo != null)
      {
        batteryId = bikeInfo.getBatteryId();
        bikeNo = bikeInfo.getBikeNo();
        bikeBelonging = bikeInfo.getBikeBelonging();
        batteryPercent = bikeInfo.getBatteryPercent();
      }
      else
      {
        batteryId = null;
        bikeNo = null;
        bikeBelonging = null;
        // With null bike info the percent falls back to 0, which counts as present, so the
        // capacity row shows the formatted 0 rather than a dash.
        batteryPercent = 0;
      }
      batteryIdEmpty = TextUtils.isEmpty(batteryId);
      bikeBelongingEmpty = TextUtils.isEmpty(bikeBelonging);
      // Only negative values mean unknown: -1 gives false and later a dash, while 0 gives true and
      // the formatted percent string.
      hasBatteryPercent = batteryPercent >= 0;
      if (bikeInfoDirty != 0L) {
        // Bits 8 through 256 record which branch each choice took; only 0x100 (percent present) is
        // read later, to decide whether to format the percent.
        dirtyFlags |= batteryIdEmpty ? 64L : 32L;
      }
      if ((dirtyFlags & 0x5) != 0L) {
        dirtyFlags |= bikeBelongingEmpty ? 16L : 8L;
      }
      if ((dirtyFlags & 0x5) != 0L) {
        dirtyFlags |= hasBatteryPercent ? 256L : 128L;
      }
    }
    else
    {
      batteryId = null;
      bikeNo = null;
      bikeBelonging = null;
      batteryPercent = 0;
      batteryIdEmpty = false;
      bikeBelongingEmpty = false;
      hasBatteryPercent = false;
    }
    long valueDirty = 0x5 & dirtyFlags;
    String bikeOwnerValue;
    String batteryNoValue;
    if (valueDirty != 0L)
    {
      batteryNoValue = batteryIdEmpty ? "-" : batteryId;
      bikeOwnerValue = bikeBelongingEmpty ? "-" : bikeBelonging;
    }
    else
    {
      bikeOwnerValue = null;
      batteryNoValue = null;
    }
    // Formatting runs only for a non-negative percent, so a negative value never reaches the
    // resource string.
    String batteryPercentText = (0x100 & dirtyFlags) != 0L
        ? this.batteryCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_battery_percent, new Object[] { Integer.valueOf(batteryPercent) })
        : null;
    if (valueDirty != 0L) {
      batteryPercentValue = !hasBatteryPercent ? "-" : batteryPercentText;
    }
    // Titles come from fixed resources, so they are set only on full invalidation, not on every
    // bike-info change.
    if ((dirtyFlags & 0x4) != 0L)
    {
      this.bikeNoItem.setTitle(this.bikeNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_no));
      this.bikeOwnerItem.setTitle(this.bikeOwnerItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_owner));
      this.batteryNoItem.setTitle(this.batteryNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_battery_no));
      this.batteryCapacityItem.setTitle(this.batteryCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_battery_capacity));
    }
    if (valueDirty != 0L)
    {
      // The bike number gets no dash fallback; null or empty is handed to the row as is.
      this.bikeNoItem.setValue(bikeNo);
      this.bikeOwnerItem.setValue(bikeOwnerValue);
      this.batteryNoItem.setValue(batteryNoValue);
      this.batteryCapacityItem.setValue(batteryPercentValue);
    }
    // The included bottom button is rebound on every pass, even when none of this binding's bits
    // were set.
    executeBindingsOn(this.bottomButton);
    AppMethodBeat.o(131000);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130996);
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    // Invalidating the child as well makes its views rebind in the same pass.
    this.bottomButton.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130996);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130997);
    synchronized (this)
    {
      // Pending if this binding has dirty bits or the included bottom button reports pending work.
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130997);
        return true;
      }
    }
    if (this.bottomButton.hasPendingBindings())
    {
      AppMethodBeat.o(130997);
      return true;
    }
    AppMethodBeat.o(130997);
    return false;
  }
  
  static
  {
    AppMethodBeat.i(131001);
    // The include is listed under the root at index 0 and places the bottom-button layout in slot
    // 5 of the eight-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] { "business_evehicle_bottom_button" }, new int[] { 5 }, new int[] { R.layout.business_evehicle_bottom_button });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_images, 6);
    sViewsWithIds.put(R.id.business_evehicle_remark, 7);
    AppMethodBeat.o(131001);
  }
}
