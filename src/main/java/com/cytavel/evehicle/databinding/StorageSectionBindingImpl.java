/*
 * Binding for a LinearLayout root holding one StorageSectionView that is found by its view id. The
 * position and storageInfo setters only store their values, and executeBindings clears the dirty
 * mask without writing to any view, so binding this layout moves no data into the section view by
 * itself.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.widget.StorageSectionView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageSectionBindingImpl
  extends StorageSectionBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  @NonNull
  private final LinearLayout rootLayout;
  
  static
  {
    AppMethodBeat.i(130956);
    // Maps the section view's id to slot 1, so mapBindings places it in the array beside the root
    // in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_storage_section_view, 1);
    AppMethodBeat.o(130956);
  }
  
  public StorageSectionBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Two slots: 0 root layout, 1 section view.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130952);
    AppMethodBeat.o(130952);
  }
  
  private StorageSectionBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 means no observable fields are watched, matching onFieldChange returning false.
    super(paramDataBindingComponent, paramView, 0, (StorageSectionView)paramArrayOfObject[1]);
    AppMethodBeat.i(130953);
    this.mDirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(130953);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130954);
    synchronized (this)
    {
      // Bit 2 marks a full rebind and keeps hasPendingBindings true until executeBindings clears
      // it.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130954);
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
    AppMethodBeat.i(130955);
    boolean bool;
    // Both variable ids are accepted and routed to their setters; any other id returns false.
    if (BR.position == paramInt)
    {
      setPosition((Integer)paramObject);
      bool = true;
    }
    else if (BR.storageInfo != paramInt)
    {
      bool = false;
    }
    else
    {
      setStorageInfo((StorageInfo)paramObject);
      bool = true;
    }
    AppMethodBeat.o(130955);
    return bool;
  }
  
  public void setStorageInfo(@Nullable StorageInfo paramStorageInfo)
  {
    // Stores the value only: no dirty bit is set and no rebind is requested.
    this.storageInfo = paramStorageInfo;
  }
  
  public void setPosition(@Nullable Integer paramInteger)
  {
    this.position = paramInteger;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taking and clearing the mask under the lock ends the pending state that hasPendingBindings
      // reports; nothing else is done.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
