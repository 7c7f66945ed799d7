/*
 * Binds a root LinearLayout around one included layout and forwards its view model to that
 * included binding. Setting the view model, or a whole-object change in the included binding, sets
 * a bit in mDirtyFlags under a lock and leads to a rebind. executeBindings then takes and clears
 * the flags and pushes the view model into recipientOrderDetailView. invalidateAll and
 * hasPendingBindings also reach into the included binding, so both layouts refresh and report as
 * one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl extends RecipientOrderDetailBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags;

  static
  {
    AppMethodBeat.i(130257);
    // There are two binding slots. The included layout is declared inside the view at slot 0,
    // which is the root, and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes
        .setIncludes(0, new String[]{"business_evehicle_recipient_order_detail_view"}, new int[]{1}, new int[]{R.layout.business_evehicle_recipient_order_detail_view});
    sViewsWithIds = null;
    AppMethodBeat.o(130257);
  }

  public BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130249);
    AppMethodBeat.o(130249);
  }

  private BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A local field count of 1 gives one observed slot, id 0, which onFieldChange treats as the
    // included binding. bindings[1] is that binding, built by mapBindings from sIncludes.
    super(bindingComponent, root, 1, (RecipientOrderListBinding) bindings[1]);
    AppMethodBeat.i(130250);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This must run after super has stored recipientOrderDetailView, because invalidateAll calls
    // into it. It also replaces the -1 set above with 4.
    invalidateAll();
    AppMethodBeat.o(130250);
  }

  private boolean onFieldChangeState(RecipientOrderListBinding paramRecipientOrderListBinding, int paramInt)
  {
    // Only a whole-object change (BR._all) marks bit 1. Any other field id returns false, so it
    // causes no rebind.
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
  public void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel paramEVehicleRecipientOrderDetailViewModel)
  {
    AppMethodBeat.i(130254);
    this.viewModel = paramEVehicleRecipientOrderDetailViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130254);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130253);
    boolean bool;
    if (BR.viewModel == variableId)
    {
      setViewModel((EVehicleRecipientOrderDetailViewModel)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    AppMethodBeat.o(130253);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130255);
    boolean bool = localFieldId != 0 ? false : onFieldChangeState((RecipientOrderListBinding) object, fieldId);
    AppMethodBeat.o(130255);
    return bool;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130256);
    long dirtyFlags;
    // Reading and clearing happen in one locked step, so bits set while binding runs are kept for
    // the next pass.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EVehicleRecipientOrderDetailViewModel viewModel = this.viewModel;

    // bit 1 (included view) or bit 2 (view model) changed
    if ((dirtyFlags & 6L) != 0L)
      recipientOrderDetailView.setViewModel(viewModel);
    // Example: after invalidateAll the flags are 4, 4 & 6 is 4, and the view model is pushed. With
    // only bit 1 set, 1 & 6 is 0, so setViewModel is skipped, yet this call still runs the
    // included binding's own bindings.
    executeBindingsOn(recipientOrderDetailView);
    AppMethodBeat.o(130256);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130251);
    synchronized (this)
    {
      // This is an assignment, not an OR, so earlier bits are dropped because a full pass covers
      // them.
      this.mDirtyFlags = 4L;
    }
    recipientOrderDetailView.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130251);
  }

  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130252);
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130252);
        return true;
      }
    }
    if (recipientOrderDetailView.hasPendingBindings())
    {
      AppMethodBeat.o(130252);
      return true;
    }
    AppMethodBeat.o(130252);
    return false;
  }
}
