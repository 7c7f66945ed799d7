/*
 * Fills a storage options layout with two texts: a bike count taken from a StorageInfo and an
 * untreated line taken from an Integer pending count. setStorageInfo and setPendingCount each
 * store their value in a base-class field, set their own dirty bit and request a rebind;
 * setVariable routes the BR ids to them. executeBindings reads and clears the bits under the lock.
 * It derives each text only when that text's input bit or the full-refresh bit 4 is set, and
 * writes only those views. The seven RelativeLayouts found by id are handed to the base class.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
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
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageOptionBindingImpl
  extends StorageGridBinding
{
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps layout ids to slots 3 to 9 of the array that mapBindings returns; slots 0 to 2, the root
   * and the two text views, are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final TextView countText;
  @NonNull
  private final TextView untreatedText;
  /**
   * Bit 1 is the pending count, bit 2 the storage info and bit 4 a full refresh; 8 and 16 are set
   * only on the local copy in executeBindings to record whether the count is positive.
   */
  private long dirtyFlags;
  
  static
  {
    AppMethodBeat.i(130964);
    sIncludes = null;
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_storage_option_count, 3);
    sViewsWithIds.put(R.id.business_evehicle_storage_option_in, 4);
    sViewsWithIds.put(R.id.business_evehicle_storage_option_out, 5);
    sViewsWithIds.put(R.id.business_evehicle_storage_out_to_store, 6);
    sViewsWithIds.put(R.id.business_evehicle_storage_out_to_park_point, 7);
    sViewsWithIds.put(R.id.business_evehicle_storage_out_to_storage, 8);
    sViewsWithIds.put(R.id.business_evehicle_pending_handler_count, 9);
    AppMethodBeat.o(130964);
  }
  
  public StorageOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Ten slots in all: the root, the two text views and the seven views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130957);
    AppMethodBeat.o(130957);
  }
  
  private StorageOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The indices must follow the parameter order of the base constructor; localFieldCount 0 means
    // no observable field is watched, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[9], (RelativeLayout)bindings[3], (RelativeLayout)bindings[4], (RelativeLayout)bindings[5], (RelativeLayout)bindings[7], (RelativeLayout)bindings[8], (RelativeLayout)bindings[6]);
    
    AppMethodBeat.i(130958);
    this.dirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.countText = ((TextView)bindings[1]);
    this.countText.setTag(null);
    this.untreatedText = ((TextView)bindings[2]);
    this.untreatedText.setTag(null);
    setRootTag(root);
    // Overwrites the -1 with bit 4, which falls in both masks 0x5 and 0x6, so the first pass fills
    // both texts.
    invalidateAll();
    AppMethodBeat.o(130958);
  }
  
  public void setStorageInfo(@Nullable StorageInfo storageInfo)
  {
    AppMethodBeat.i(130962);
    this.storageInfo = storageInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.storageInfo);
    super.requestRebind();
    AppMethodBeat.o(130962);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130960);
    boolean handled;
    if (BR.pendingCount == variableId)
    {
      setPendingCount((Integer)variable);
      handled = true;
    }
    else if (BR.storageInfo == variableId)
    {
      setStorageInfo((StorageInfo)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(130960);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public void setPendingCount(@Nullable Integer pendingCount)
  {
    AppMethodBeat.i(130961);
    // The pending count is kept in the base field position, and executeBindings reads it back from
    // there.
    this.position = pendingCount;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.pendingCount);
    super.requestRebind();
    AppMethodBeat.o(130961);
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130963);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer pendingCount = this.position;
    StorageInfo storageInfo = this.storageInfo;
    long pendingDirty = dirtyFlags & 0x5L;
    int untreatedCount;
    boolean noneUntreated;
    if (pendingDirty != 0L)
    {
      // safeUnbox turns a null count into 0, so null, zero and negative counts all mean nothing
      // pending.
      untreatedCount = ViewDataBinding.safeUnbox(pendingCount);
      noneUntreated = untreatedCount <= 0;
      if (pendingDirty != 0L)
      {
        if (noneUntreated) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    else
    {
      untreatedCount = 0;
      noneUntreated = false;
    }
    long storageDirty = dirtyFlags & 0x6L;
    String countString;
    if (storageDirty != 0L)
    {
      int bikeNumber = storageInfo != null ? storageInfo.getBikeNumber() : 0;
      // A null storageInfo gives 0, so the count text is still formatted, with 0 as its value.
      countString = this.countText.getResources().getString(R.string.business_evehicle_storage_option_count, Integer.valueOf(bikeNumber));
    }
    else
    {
      countString = null;
    }
    // This is formatted only for a positive count. For example setPendingCount(3) sets bit 1, the
    // 0x5 mask matches, 3 > 0 adds bit 8, and the resource is formatted with 3.
    String untreatedString = (dirtyFlags & 0x8L) != 0L
        ? this.untreatedText.getResources().getString(R.string.business_evehicle_reeive_car_untreated, Integer.valueOf(untreatedCount))
        : null;
    long untreatedDirty = dirtyFlags & 0x5L;
    if (untreatedDirty != 0L)
    {
      // nothing pending: leave the untreated text empty
      if (noneUntreated) {
        untreatedString = "";
      }
    }
    else
    {
      // This null is never written, because the untreated view is only updated when the 0x5 mask
      // matches.
      untreatedString = null;
    }
    if (storageDirty != 0L) {
      TextViewBindingAdapter.setText(this.countText, countString);
    }
    if (untreatedDirty != 0L) {
      TextViewBindingAdapter.setText(this.untreatedText, untreatedString);
    }
    AppMethodBeat.o(130963);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130959);
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130959);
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
