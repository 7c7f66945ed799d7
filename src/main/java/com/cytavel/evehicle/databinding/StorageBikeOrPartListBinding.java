/*
 * Binds a BaseEvehicleStorageBikeOrPartListViewModel to a list screen whose title TextView,
 * RecyclerView and SmartRefreshLayout are handed to the StorageBikeListBinding superclass. Only
 * the title is driven by data: executeBindings reads viewModel.counts, an ObservableField of
 * Long[], and passes its value to DataBindingAdapters.bindStorageCount. setViewModel marks bit
 * 0x2, a listener on counts marks 0x1 and invalidateAll marks 0x4, and each rebind takes and
 * clears these bits under the object lock.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleStorageBikeOrPartListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageBikeOrPartListBinding extends StorageBikeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
 
  @NonNull
  private final LinearLayout root;
  private long dirtyFlags;

  static {
    AppMethodBeat.i(130115);
    includes = null;

    // The refresh layout and the list carry no expressions, so mapBindings finds them by id into
    // slots 2 and 3; slots 0 and 1, the root and the title, are found through layout tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.business_evehicle_list_refresh_layout, 2);
    viewsWithIds.put(R.id.business_evehicle_activity_storage_list, 3);
    AppMethodBeat.o(130115);
  }

  public StorageBikeOrPartListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    AppMethodBeat.i(130108);
    AppMethodBeat.o(130108);
  }

  private StorageBikeOrPartListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes bindings[1], [3] and [2] as title, list and refresh layout; the
    // argument order follows its constructor, not the slot numbers.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
    );
    AppMethodBeat.i(130109);
    this.dirtyFlags = -1L;
    // titleView was assigned by the superclass constructor, so its tag can be cleared here.
    this.titleView.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);

    setRootTag(root);
    // Replaces the -1 start value with 0x4 and schedules the first pass, so the title is bound
    // even before setViewModel is called.
    invalidateAll();
    AppMethodBeat.o(130109);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130111);
    boolean variableSet = true;
    // Only viewModel belongs to this layout; other ids return false, and a value of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((BaseEvehicleStorageBikeOrPartListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130111);
    return variableSet;
  }

  public void setViewModel(@Nullable BaseEvehicleStorageBikeOrPartListViewModel ViewModel) {
    try {
      AppMethodBeat.i(130112);
      this.viewModel = ViewModel;
      synchronized(this) {
        // The lock pairs with the snapshot in executeBindings, so the bit survives if it is set
        // while a pass is running.
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
      super.requestRebind();
      AppMethodBeat.o(130112);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(130113);
    boolean result = false;
    switch (localFieldId) {
      case 0 :
        result = onChangeViewModelField((ObservableField<Long[]>) object, fieldId);
        break;
    }
    AppMethodBeat.o(130113);
    return result;
  }
  private boolean onChangeViewModelField(ObservableField<Long[]> ViewModelField, int fieldId) {
    // Only BR._all, which ObservableField.set sends, marks counts dirty; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(130114);    long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Copying and then zeroing under the lock means changes arriving during this pass set new
        // bits and schedule another pass.
        this.dirtyFlags = 0;
      }
      BaseEvehicleStorageBikeOrPartListViewModel viewModel = this.viewModel;
      java.lang.Long[] viewModelCountsGet = null;
      ObservableField<java.lang.Long[]> viewModelCounts = null;

      if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            viewModelCounts = viewModel.counts;
          }
          // Moves the slot-0 listener to the current model's counts, or drops it when viewModel or
          // counts is null, so an earlier model stops triggering rebinds.
          updateRegistration(0, viewModelCounts);


          if (viewModelCounts != null) {
            viewModelCountsGet = viewModelCounts.get();
          }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        // bindStorageCount receives null when viewModel or counts is null or counts holds no
        // value; otherwise it gets the array that counts holds at this pass.
        DataBindingAdapters.bindStorageCount(this.titleView, viewModelCountsGet);
      }
      AppMethodBeat.o(130114);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(130110);
      synchronized(this) {
        // Assigns rather than ORs; pending bits are replaced by 0x4, which still passes the 0x7
        // test, so the next pass is full.
        dirtyFlags = 0x4L;
      }
      requestRebind();
      AppMethodBeat.o(130110);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked; with T inferred as RuntimeException, a checked Throwable escapes
    // unwrapped, and the return type allows throw rethrow(...) at call sites.
    throw (T) thrown;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.counts
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
