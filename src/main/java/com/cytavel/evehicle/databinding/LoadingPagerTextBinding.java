/*
 * Shows the load state of a BaseLoadingPagerViewModel in a single TextView root. setViewModel or a
 * status change sets a dirty bit and requests a rebind. executeBindings reads getLoadStatus and
 * re-registers it as observed field 0, so later status changes return through onFieldChange and
 * onChangeStatus; it then picks the text and visibility. Bits 1, 2 and 4 mean a status change, a
 * view model set and a full invalidation.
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
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LoadStatus;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingPagerTextBinding extends LoadingPagerBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;
  private long mDirtyFlags;

  public LoadingPagerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Only the root view is mapped: there are no includes, no id map and one slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130258);
    AppMethodBeat.o(130258);
  }

  private LoadingPagerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1);
    AppMethodBeat.i(130259);
    // All bits stay set until invalidateAll narrows them to 4.
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((TextView) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130259);
  }

  private boolean onChangeStatus(ObservableField<LoadStatus> paramObservableField, int paramInt)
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

  @Override
  public void setViewModel(@Nullable BaseLoadingPagerViewModel paramBaseLoadingPagerViewModel)
  {
    AppMethodBeat.i(130262);
    this.viewModel = paramBaseLoadingPagerViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130262);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130261);
    boolean bool;
    if (BR.viewModel == variableId)
    {
      setViewModel((BaseLoadingPagerViewModel)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    AppMethodBeat.o(130261);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130263);
    // This is a raw ObservableField cast. Local field 0 is the only one registered, by
    // updateRegistration in executeBindings.
    boolean bool = localFieldId != 0 ? false : onChangeStatus((ObservableField) object, fieldId);
    AppMethodBeat.o(130263);
    return bool;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130264);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseLoadingPagerViewModel viewModel = this.viewModel;
    String str = null;
    LoadStatus status = null;
    int visibility = 0;
    long dirtyFlags2 = dirtyFlags & 7L;
    if (dirtyFlags2 != 0L)
    {
      ObservableField<LoadStatus> loadStatus;
      if (viewModel != null)
        loadStatus = viewModel.getLoadStatus();
      else
        loadStatus = null;
      // Slot 0 is re-registered on each pass. With a null view model, null is passed, which drops
      // the watch on any earlier field.
      updateRegistration(0, loadStatus);
      if (loadStatus != null)
        status = (LoadStatus) loadStatus.get();
      // Worked cases: a null status (no view model or an empty field) matches neither test, so the
      // text is the loading string and visibility stays 0 (VISIBLE). FAIL gives the failed string
      // and stays visible. SUCCUESS sets the loading string, but visibility 8 (GONE) hides it.
      boolean isSuccess = status == LoadStatus.SUCCUESS;
      boolean isFail = status == LoadStatus.FAIL;
      if (dirtyFlags2 != 0L)
        dirtyFlags |= isSuccess ? 16L : 8L;
      if ((dirtyFlags & 7L) != 0L)
        dirtyFlags |= isFail ? 64L : 32L;
      // hide the text once loading has succeeded
      if (isSuccess)
        visibility = 8;
      if (isFail)
        str = this.mboundView0.getResources().getString(R.string.business_evehicle_pager_loaded_fail);
      else
        str = this.mboundView0.getResources().getString(R.string.business_evehicle_pager_loading);
    }
    // Both view writes are skipped when none of bits 1, 2 and 4 was set, leaving the TextView as
    // last bound.
    if ((dirtyFlags & 7L) != 0L)
    {
      TextViewBindingAdapter.setText(this.mboundView0, str);
      this.mboundView0.setVisibility(visibility);
    }
    AppMethodBeat.o(130264);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130260);
    synchronized (this)
    {
      // This replaces all bits with 4, which executeBindings treats like any change because its
      // mask is 7.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130260);
  }

  @Override
  public boolean hasPendingBindings()
  {
    // With no included layouts, only this binding's own flags decide the result.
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
