/*
 * Binds a create-store search bar layout to a CreateStoreViewModel: the store-name observable
 * fills a text view, and a tap on the whole row opens search through the view model. setViewModel,
 * the observable callback and invalidateAll record changes as bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock and applies only the dirty parts. The constructor
 * must end with invalidateAll, because only the full-rebind bit attaches the row's click listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleActivityCreateStoreSearchBarBindingImpl extends BusinessEvehicleActivityCreateStoreSearchBarBinding
  implements PositionClickListener.ItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sBindings = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bit 0: store name changed, bit 1: view model changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mLayout;
  @Nullable
  private final View.OnClickListener mListener;
  @NonNull
  private final TextView mTextView;

  /**
   * mapBindings finds two views, the root row at index 0 and the text view at index 1, since there
   * are no includes and no id-mapped views.
   */
  public BusinessEvehicleActivityCreateStoreSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sBindings, sViewsWithIds));
    AppMethodBeat.i(129543);
    AppMethodBeat.o(129543);
  }

  private BusinessEvehicleActivityCreateStoreSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    // One local field slot, used for the store-name observable at index 0.
    super(bindingComponent, root, 1);
    AppMethodBeat.i(129544);
    this.mLayout = ((LinearLayout)views[0]);
    this.mLayout.setTag(null);
    this.mTextView = ((TextView)views[1]);
    this.mTextView.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to onItemClick; there is only one clickable source, so onItemClick
    // ignores the id.
    this.mListener = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(129544);
  }

  /**
   * Sets bit 0 only when the callback's field id is BR._all; any other id returns false and causes
   * no rebind.
   */
  private boolean onChangeInputText(ObservableField<String> storeName, int fieldId)
  {
    if (fieldId == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view)
  {
    AppMethodBeat.i(129550);
    // Copied into a local before the null check; with no view model the tap does nothing.
    CreateStoreViewModel viewModel = this.viewModel;
    if (viewModel != null)
      viewModel.openSearch(getRoot().getContext());
    AppMethodBeat.o(129550);
  }

  @Override
  public void setViewModel(@Nullable CreateStoreViewModel viewModel)
  {
    AppMethodBeat.i(129547);
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // requestRebind schedules executeBindings instead of running it inline, so several setter
    // calls are applied in one pass.
    super.requestRebind();
    AppMethodBeat.o(129547);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(129546);
    // Only the viewModel variable is handled; any other id returns false to tell the caller it was
    // not consumed.
    if (BR.viewModel == variableId)
    {
      setViewModel((CreateStoreViewModel)variable);
      AppMethodBeat.o(129546);
      return true;
    }
    AppMethodBeat.o(129546);
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(129548);
    switch (localFieldId)
    {
    default:
      AppMethodBeat.o(129548);
      return false;
    // Local field 0 is the store-name observable; this empty case falls out of the switch to the
    // handler below.
    case 0:
    }
    boolean changed = onChangeInputText((ObservableField)object, fieldId);
    AppMethodBeat.o(129548);
    return changed;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(129549);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CreateStoreViewModel viewModel = this.viewModel;
    String storeNameText = null;
    // Mask 7 covers bits 0 to 2, so the text is refreshed on an observable change, a new view
    // model or a full rebind; e.g. after setViewModel the flags are 2, 7 & 2 = 2, so the name is
    // read and set.
    long storeNameDirty = 7L & dirtyFlags;
    if (storeNameDirty != 0L)
    {
      ObservableField<String> storeName;
      if (viewModel != null)
        storeName = viewModel.getStoreName();
      else
        storeName = null;
      // Re-registers slot 0 with the current observable, or with null when there is no view model,
      // so only the current model's store name is watched.
      updateRegistration(0, storeName);
      if (storeName != null)
        storeNameText = storeName.get();
    }
    // The listener object never changes, so it is attached only on the full-rebind bit.
    if ((dirtyFlags & 4L) != 0L)
      this.mLayout.setOnClickListener(this.mListener);
    if (storeNameDirty != 0L)
      TextViewBindingAdapter.setText(this.mTextView, storeNameText);
    AppMethodBeat.o(129549);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129545);
    synchronized (this)
    {
      // Overwrites rather than ORs: bit 2 alone, which mask 7 also includes, so the next pass both
      // attaches the listener and reads the text.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(129545);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
