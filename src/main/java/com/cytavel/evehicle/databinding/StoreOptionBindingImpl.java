/*
 * Fills a store options layout with three texts: a bike count from StorageInfo, a store count from
 * an observable field on the view model, and an untreated line from an Integer count. Each setter
 * stores its input, sets its dirty bit and requests a rebind. The view model's count field also
 * triggers a rebind through onFieldChange once executeBindings has registered a listener on it.
 * executeBindings reads and clears the bits under the lock, computes a text only when its inputs
 * or the full-refresh bit changed, and writes just those views. An input that means nothing to
 * show yields an empty string instead of a formatted one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreManagerOptionViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreOptionBindingImpl
  extends StoreOptionBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids to slots 4 to 12 of the mapBindings array; slots 0 to 3 hold the root and the three
   * text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView bikeCountText;
  @NonNull
  private final TextView optionCountText;
  @NonNull
  private final TextView untreatedText;
  /**
   * Bits set by callers: 0x1 view model count field changed, 0x2 count, 0x4 storage info, 0x8 view
   * model, 0x10 full refresh. Bits 0x20 to 0x400 are added only to the local copy in
   * executeBindings to record which branch each text takes.
   */
  private long dirtyFlags;
  
  static
  {
    AppMethodBeat.i(130980);
    sIncludes = null;
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_storage_option_count, 4);
    sViewsWithIds.put(R.id.business_evehicle_store_on_sell, 5);
    sViewsWithIds.put(R.id.business_evehicle_store_option_in, 6);
    sViewsWithIds.put(R.id.business_evehicle_store_option_out_to_user, 7);
    sViewsWithIds.put(R.id.business_evehicle_storage_out_to_store, 8);
    sViewsWithIds.put(R.id.business_evehicle_storage_out_to_park_point, 9);
    sViewsWithIds.put(R.id.business_evehicle_store_out_to_store, 10);
    sViewsWithIds.put(R.id.business_evehicle_pending_handler_count, 11);
    sViewsWithIds.put(R.id.business_evehicle_store_info, 12);
    AppMethodBeat.o(130980);
  }
  
  public StoreOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130971);
    AppMethodBeat.o(130971);
  }
  
  private StoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // localFieldCount 1 reserves observable slot 0 for the view model's count field; the indices
    // must follow the base constructor's parameter order, for example slot 11 becomes
    // pendingHandlerCount.
    super(bindingComponent, root, 1, (RelativeLayout)bindings[11], (RelativeLayout)bindings[4], (RelativeLayout)bindings[9], (RelativeLayout)bindings[8], (RelativeLayout)bindings[12], (RelativeLayout)bindings[5], (RelativeLayout)bindings[6], (RelativeLayout)bindings[7], (RelativeLayout)bindings[10]);
    
    AppMethodBeat.i(130972);
    this.dirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.bikeCountText = ((TextView)bindings[1]);
    this.bikeCountText.setTag(null);
    this.optionCountText = ((TextView)bindings[2]);
    this.optionCountText.setTag(null);
    this.untreatedText = ((TextView)bindings[3]);
    this.untreatedText.setTag(null);
    setRootTag(root);
    // Bit 0x10 lies in all three masks (0x12, 0x14, 0x19), so the first pass computes every text.
    invalidateAll();
    AppMethodBeat.o(130972);
  }
  
  /**
   * ObservableField.set notifies with BR._all, and only that id marks the field dirty; true tells
   * the caller a rebind is needed, while any other field id returns false.
   */
  private boolean onChangeViewModelField(ObservableField<Integer> countField, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  public void setStorageInfo(@Nullable StorageInfo storageInfo)
  {
    AppMethodBeat.i(130976);
    this.storageInfo = storageInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.storageInfo);
    super.requestRebind();
    AppMethodBeat.o(130976);
  }
  
  public void setViewModel(@Nullable CityStoreManagerOptionViewModel viewModel)
  {
    AppMethodBeat.i(130977);
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130977);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130974);
    boolean handled = true;
    // The count arrives under the BR.pendingCount id and is stored in the count field.
    if (BR.pendingCount == variableId) {
      setCount((Integer)variable);
    } else if (BR.storageInfo == variableId) {
      setStorageInfo((StorageInfo)variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((CityStoreManagerOptionViewModel)variable);
    } else {
      handled = false;
    }
    AppMethodBeat.o(130974);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130978);
    // Slot 0 is the only registered observable, so a change from any other slot is ignored.
    if (localFieldId != 0)
    {
      AppMethodBeat.o(130978);
      return false;
    }
    boolean changed = onChangeViewModelField((ObservableField)object, fieldId);
    AppMethodBeat.o(130978);
    return changed;
  }
  
  public void setCount(@Nullable Integer count)
  {
    AppMethodBeat.i(130975);
    this.count = count;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pendingCount);
    super.requestRebind();
    AppMethodBeat.o(130975);
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130979);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer count = this.count;
    StorageInfo storageInfo = this.storageInfo;
    CityStoreManagerOptionViewModel viewModel = this.viewModel;
    long countDirty = dirtyFlags & 0x12L;
    int untreatedCount;
    boolean noneUntreated;
    if (countDirty != 0L)
    {
      // A null count unboxes to 0; any count of 0 or less leaves the untreated text empty.
      untreatedCount = ViewDataBinding.safeUnbox(count);
      noneUntreated = untreatedCount <= 0;
      if (countDirty != 0L)
      {
        if (noneUntreated) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    }
    else
    {
      untreatedCount = 0;
      noneUntreated = false;
    }
    long storageDirty = dirtyFlags & 0x14L;
    int bikeNumber;
    boolean unknownBikeNumber;
    if (storageDirty != 0L)
    {
      if (storageInfo != null) {
        bikeNumber = storageInfo.getBikeNumber();
      } else {
        bikeNumber = 0;
      }
      // -1 marks a bike number that is not known
      unknownBikeNumber = bikeNumber == -1;
      if (storageDirty != 0L)
      {
        if (unknownBikeNumber) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    else
    {
      bikeNumber = 0;
      unknownBikeNumber = false;
    }
    long viewModelDirty = dirtyFlags & 0x19L;
    Integer storeCount;
    boolean noStoreCount;
    if (viewModelDirty != 0L)
    {
      ObservableField<Integer> countField;
      if (viewModel != null) {
        countField = viewModel.getCount();
      } else {
        countField = null;
      }
      // Points observable slot 0 at the current view model's count field, so later set calls on
      // that field reach onFieldChange; a null field drops the registration.
      updateRegistration(0, countField);
      if (countField != null) {
        storeCount = countField.get();
      } else {
        storeCount = null;
      }
      // A null value in the field, or a missing view model or field, blanks the store count text.
      noStoreCount = storeCount == null;
      if (viewModelDirty != 0L)
      {
        if (noStoreCount) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    }
    else
    {
      storeCount = null;
      noStoreCount = false;
    }
    // The store count is passed as the Integer object and uses the same format resource as the
    // bike count.
    String storeCountString = (dirtyFlags & 0x200L) != 0L
        ? this.optionCountText.getResources().getString(R.string.business_evehicle_storage_option_count, storeCount)
        : null;
    String untreatedString = (dirtyFlags & 0x80L) != 0L
        ? this.untreatedText.getResources().getString(R.string.business_evehicle_reeive_car_untreated, Integer.valueOf(untreatedCount))
        : null;
    String bikeCountString = (dirtyFlags & 0x20L) != 0L
        ? this.bikeCountText.getResources().getString(R.string.business_evehicle_storage_option_count, Integer.valueOf(bikeNumber))
        : null;
    long bikeCountDirty = dirtyFlags & 0x14L;
    if (bikeCountDirty != 0L)
    {
      if (unknownBikeNumber) {
        bikeCountString = "";
      }
    }
    else
    {
      // This null and the ones below are never written, because each view is set only when its own
      // mask matches.
      bikeCountString = null;
    }
    long untreatedDirty = 0x12L & dirtyFlags;
    if (untreatedDirty != 0L)
    {
      if (noneUntreated) {
        untreatedString = "";
      }
    }
    else
    {
      untreatedString = null;
    }
    // Uses the same 0x19 mask that decided noStoreCount, so a blank or formatted value is always
    // ready when the view is written.
    long storeCountDirty = dirtyFlags & 0x19L;
    if (storeCountDirty != 0L)
    {
      if (noStoreCount) {
        storeCountString = "";
      }
    }
    else
    {
      storeCountString = null;
    }
    if (bikeCountDirty != 0L) {
      TextViewBindingAdapter.setText(this.bikeCountText, bikeCountString);
    }
    if (storeCountDirty != 0L) {
      TextViewBindingAdapter.setText(this.optionCountText, storeCountString);
    }
    if (untreatedDirty != 0L) {
      TextViewBindingAdapter.setText(this.untreatedText, untreatedString);
    }
    AppMethodBeat.o(130979);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130973);
    synchronized (this)
    {
      // Replaces all pending bits with 0x10 alone; the derived bits are recomputed on the next
      // pass anyway.
      this.dirtyFlags = 16L;
    }
    requestRebind();
    AppMethodBeat.o(130973);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any bit left over, including a field-change bit set since the last pass, counts as pending
      // work.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
