/*
 * Binds one service-position row: a category text view shows the position's service description,
 * and a RecyclerView lists its service infos through DataBindingAdapters.bindServiceInfos with a
 * ServiceInfoListener. Setting the adapter or the position stores it in the inherited field, marks
 * a dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and refreshes only the views those bits touch. The constructor forces a first full
 * bind through invalidateAll.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServiceInfoListener;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ServicePositionBindingImpl
  extends ServicePositionItemBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bit 0: adapter, bit 1: servicePosition, bit 2: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  public ServicePositionBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings collects three views: slot 0 is the root layout, 1 the category text and 2 the
    // recycler list, as the private constructor casts them.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130937);
    AppMethodBeat.o(130937);
  }
  
  private ServicePositionBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 is the number of observable fields this binding registers; none are registered, and
    // onFieldChange returns false.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    AppMethodBeat.i(130938);
    // Every bit is set first, but invalidateAll below replaces the mask with the invalidate-all
    // bit alone.
    this.mDirtyFlags = -1L;
    this.recyclerView.setTag(null);
    this.categoryView.setTag(null);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(130938);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130939);
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130939);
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
    AppMethodBeat.i(130940);
    boolean bool;
    // Routes a variable id to its typed setter; false tells the caller the id is not a variable of
    // this binding, and a value of the wrong type fails at the cast.
    if (BR.adapter == paramInt)
    {
      setAdapter((ServiceInfoListener)paramObject);
      bool = true;
    }
    else if (BR.servicePosition != paramInt)
    {
      bool = false;
    }
    else
    {
      setServicePosition((ServiceNetwork.ServicePosition)paramObject);
      bool = true;
    }
    AppMethodBeat.o(130940);
    return bool;
  }
  
  @Override
  public void setAdapter(@Nullable ServiceInfoListener paramServiceInfoListener)
  {
    AppMethodBeat.i(130941);
    // The listener is stored before the bit is set, so the bind that requestRebind schedules reads
    // the new value.
    this.mAdapter = paramServiceInfoListener;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
    AppMethodBeat.o(130941);
  }
  
  @Override
  public void setServicePosition(@Nullable ServiceNetwork.ServicePosition paramServicePosition)
  {
    AppMethodBeat.i(130942);
    this.mServicePosition = paramServicePosition;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.servicePosition);
    super.requestRebind();
    AppMethodBeat.o(130942);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130943);
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ServiceInfoListener localServiceInfoListener = this.mAdapter;
    ServiceNetwork.ServicePosition localServicePosition = this.mServicePosition;
    String str = null;
    // Bits 0 to 2: the list is rebound when the adapter, the position or invalidate-all changed,
    // since bindServiceInfos needs both the list and the listener.
    long listDirty = 0x7L & l;
    List localList;
    if (listDirty != 0L)
    {
      // A null position gives a null list and a null description, which are still handed to the
      // adapter and the text setter.
      localList = localServicePosition != null ? localServicePosition.getServiceInfos() : null;
      // Mask 0x6 leaves out the adapter bit. A listener-only change (l = 1) rebinds the list but
      // skips the description, while l = 2 or l = 4 refreshes both.
      if ((l & 0x6L) != 0L && localServicePosition != null) {
        str = localServicePosition.getServiceDesc();
      }
    }
    else
    {
      localList = null;
    }
    if (listDirty != 0L) {
      DataBindingAdapters.bindServiceInfos(this.recyclerView, localList, localServiceInfoListener);
    }
    if ((l & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.categoryView, str);
    }
    AppMethodBeat.o(130943);
  }
}
