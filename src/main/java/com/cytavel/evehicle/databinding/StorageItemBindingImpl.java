/*
 * Concrete binding that formats a StorageInfo into three TextViews: an address line built from a
 * string resource, the depot name as it stands, and a bike count built from another resource.
 * setStorageInfo stores the object and marks bit 0x1, and invalidateAll marks 0x2. When either bit
 * is set, executeBindings recomputes and writes all three texts. Nothing observable is registered,
 * so changes inside a StorageInfo show only after the setter is called again.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageItemBindingImpl extends StorageInfoBaseBinding {

  /**
   * The pre-initialized constant values.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * Dirty bits: 0x1 means storageInfo was set and 0x2 means a full rebind. They are read and
   * cleared under synchronized(this).
   */
  private long mDirtyFlags;

  public StorageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129874);
    AppMethodBeat.o(129874);
  }

  private StorageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is bound. Slot 2 becomes firstTextView, slot 1
    // secondTextView and slot 3 thirdTextView, in the slot order mapBindings produced.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[3]);
    AppMethodBeat.i(129875);
    mDirtyFlags = -1L;
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129875);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(129876);
      synchronized (this) {
        mDirtyFlags = 0x2L;
      }
      requestRebind();
      AppMethodBeat.o(129876);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(129877);
    boolean variableSet = true;
    // Only the storageInfo variable id is handled; any other id returns false.
    if (BR.storageInfo == variableId) {
      setStorageInfo((StorageInfo) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(129877);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields registered, there is no change to react to.
    return false;
  }

  public void setStorageInfo(@Nullable StorageInfo StorageInfo) {
    try {
      AppMethodBeat.i(129878);
      // Going through this setter is what marks the binding dirty; a direct write to the field
      // would not schedule a rebind.
      this.storageInfo = StorageInfo;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.storageInfo);
      super.requestRebind();
      AppMethodBeat.o(129878);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(129879);
      long dirtyFlags = 0;
      synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      StorageInfo storageInfo = this.storageInfo;
      java.lang.String stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityDepotAddress = null;
      java.lang.String schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong = null;
      int storageInfoBikeNumber = 0;
      java.lang.String storageInfoDepotNameJavaLangString = null;

      // Any dirty bit (mask 0x3) recomputes every text. With a null storageInfo, the address
      // argument stays null and the count stays 0, and both resources are still formatted. For
      // example, a bike number of 12 gives getString(evehicle_storage_item_car_count, 12) for
      // thirdTextView.
      if ((dirtyFlags & 0x3L) != 0) {

        if (storageInfo != null) {
          // read storageInfo.depotDetailAddressConcat
          stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityDepotAddress = storageInfo
              .getDepotDetailAddressConcat();
          // read storageInfo.bikeNumber
          storageInfoBikeNumber = storageInfo.getBikeNumber();
          // read storageInfo.depotName
          storageInfoDepotNameJavaLangString = storageInfo.getDepotName();
        }
        // Writes the formatted address back into the local that held the raw value, so from here
        // on that local holds the full line for firstTextView.
        stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityDepotAddress = this.firstTextView
            .getResources().getString(R.string.evehicle_storage_item_address,
                stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityDepotAddress);
        // Each string is formatted with the resources of the view it will be shown in.
        schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong = this.thirdTextView
            .getResources().getString(R.string.evehicle_storage_item_car_count,
                storageInfoBikeNumber);
      }
      if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter
            .setText(this.firstTextView, stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityDepotAddress);
        // The depot name is shown without formatting, and a null name goes straight to the
        // adapter.
        TextViewBindingAdapter.setText(this.secondTextView, storageInfoDepotNameJavaLangString);
        TextViewBindingAdapter
            .setText(this.thirdTextView, schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong);
      }
      AppMethodBeat.o(129879);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  /**
   * Throws the given throwable unwrapped, checked ones included, through the erased cast to T.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
      throws T {
    throw (T) throwable;
  }
}
