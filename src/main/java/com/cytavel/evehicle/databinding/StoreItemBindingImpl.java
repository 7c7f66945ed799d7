/*
 * Concrete binding that writes a StoreInfo into three TextViews: the address formatted through
 * evehicle_storage_item_address, the store name as it stands, and the bike count formatted through
 * evehicle_storage_item_car_count. setStoreInfo stores the object and marks bit 0x1, and
 * invalidateAll marks 0x2. When either bit is set, executeBindings recomputes and writes all three
 * texts. Nothing inside a StoreInfo is observed, so its later changes show only after the setter
 * runs again.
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

import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreItemBindingImpl extends StoreItemBinding {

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
   * Dirty bits: 0x1 means storeInfo was set and 0x2 means a full rebind. They are read and cleared
   * under synchronized(this).
   */
  private long mDirtyFlags;

  public StoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129880);
    AppMethodBeat.o(129880);
  }

  private StoreItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are needed. Slot 2 becomes addressView, slot 1 nameView and slot 3
    // countView, in mapBindings' slot order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[3]);
    AppMethodBeat.i(129881);
    mDirtyFlags = -1L;
    // Clears the tags that mapBindings used to locate these views.
    this.addressView.setTag(null);
    this.nameView.setTag(null);
    this.countView.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 set above with the full-rebind bit, so the first pass writes texts even
    // before any StoreInfo is set.
    invalidateAll();
    AppMethodBeat.o(129881);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(129882);
      synchronized (this) {
        mDirtyFlags = 0x2L;
      }
      requestRebind();
      AppMethodBeat.o(129882);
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
    AppMethodBeat.i(129883);
    boolean variableSet = true;
    // Only the storeInfo variable id is handled; any other id returns false.
    if (BR.storeInfo == variableId) {
      setStoreInfo((StoreInfo) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(129883);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as a local field, so no field change can arrive.
    return false;
  }

  public void setStoreInfo(@Nullable StoreInfo StoreInfo) {
    try {
      AppMethodBeat.i(129884);
      // Going through this setter is what marks the binding dirty; a direct write to the field
      // would not schedule a rebind.
      this.storeInfo = StoreInfo;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.storeInfo);
      super.requestRebind();
      AppMethodBeat.o(129884);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(129885);
      long dirtyFlags = 0;
      synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      StoreInfo storeInfo = this.storeInfo;
      java.lang.String stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityAddress = null;
      java.lang.String schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong = null;
      java.lang.String storeInfoStoreNameJavaLangString = null;
      java.lang.String storeInfoAddressJavaLangString = null;
      int storeInfoStoreNums = 0;

      // Any dirty bit (mask 0x3) recomputes every text. With a null storeInfo, the address
      // argument stays null, the count stays 0 and the name stays null. For example, a bikeNums of
      // 5 gives getString(evehicle_storage_item_car_count, 5) for countView.
      if ((dirtyFlags & 0x3L) != 0) {

        if (storeInfo != null) {
          // read storeInfo.bikeNums
          storeInfoStoreNums = storeInfo.getBikeNums();
          // read storeInfo.storeName
          storeInfoStoreNameJavaLangString = storeInfo.getStoreName();
          // read storeInfo.address
          storeInfoAddressJavaLangString = storeInfo.getAddress();
        }
        // Formats with addressView's resources, using the same address resource as the storage
        // item binding.
        stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityAddress = this.addressView
            .getResources().getString(R.string.evehicle_storage_item_address,
                storeInfoAddressJavaLangString);
        schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong = this.countView
            .getResources().getString(R.string.evehicle_storage_item_car_count, storeInfoStoreNums);
      }
      if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter
            .setText(this.addressView, stringValueGetResourcesGetActivityInfoStringAddressAndroidAppActivityAddress);
        // The store name is shown without formatting, and a null name goes straight to the
        // adapter.
        TextViewBindingAdapter.setText(this.nameView, storeInfoStoreNameJavaLangString);
        TextViewBindingAdapter
            .setText(this.countView, schedulingStrGetResourcesGetActivityInfoIntCountAndroidAppActivityCarPLong);
      }
      AppMethodBeat.o(129885);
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
