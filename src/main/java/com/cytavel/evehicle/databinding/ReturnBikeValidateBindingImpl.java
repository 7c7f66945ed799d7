/*
 * Concrete binding that maps a six-slot view tree containing a nested ReturnBikeValidateBinding.
 * When its OrderReturnBikeValidateInfo changes, it loads the bike picture into bikePicView and
 * passes the same object on to the nested binding. setValidateInfo marks bit 0x2, invalidateAll
 * marks 0x4, and a whole change reported for the nested binding marks 0x1. executeBindings reacts
 * to 0x2 or 0x4 and then always runs the nested binding's pending work, so both update in one
 * pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeValidateBindingImpl extends BusinessEvehicleDialogReturnBikeBikeInfoBinding {

  /**
   * The pre-initialized constant values.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(129901);
    // Sets six slots in all. setIncludes says the view in slot 1, the ConstraintLayout, holds one
    // included layout whose binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        1,
        new String[]{"business_evehicle_bike_scan_info_middle"},
        new int[]{3},
        new int[]{R.layout.business_evehicle_bike_scan_info_middle});
    // These two views are found by id rather than by binding tag, and they are placed in slots 4
    // and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_return_bike_dialog_info_btn_cancel, 4);
    sViewsWithIds.put(R.id.business_evehicle_return_bike_dialog_info_btn_ok, 5);
    AppMethodBeat.o(129901);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * Dirty bits: 0x1 means the nested binding changed, 0x2 means validateInfo was set, and 0x4
   * means a full rebind was asked for. After construction they are accessed under
   * synchronized(this).
   */
  private long mDirtyFlags;

  public ReturnBikeValidateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129893);
    AppMethodBeat.o(129893);
  }

  private ReturnBikeValidateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 5 (the id-mapped views) become titleView and descriptionView, slot 2 becomes the
    // image and slot 3 the nested binding. One local field is reserved for the nested binding.
    super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[2], (ReturnBikeValidateBinding) bindings[3]);
    AppMethodBeat.i(129894);
    mDirtyFlags = -1L;
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.bikePicView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129894);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(129895);
      synchronized (this) {
        mDirtyFlags = 0x4L;
      }
      // Invalidates the nested binding too, so a full rebind here also rebuilds the included
      // layout.
      bikeScanInfo.invalidateAll();
      requestRebind();
      AppMethodBeat.o(129895);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    try {
      AppMethodBeat.i(129896);
      synchronized (this) {
        if (mDirtyFlags != 0) {
          AppMethodBeat.o(129896);
          return true;
        }
      }
      // Work pending in the nested binding counts as pending here, because executeBindings flushes
      // it.
      if (bikeScanInfo.hasPendingBindings()) {
        AppMethodBeat.o(129896);
        return true;
      }
      AppMethodBeat.o(129896);
      return false;
    } catch (Throwable e) {
      // The throw form gives the compiler a way out of this path that needs no return value;
      // rethrowUnchecked itself never returns.
      throw rethrowUnchecked(e);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(129897);
    boolean variableSet = true;
    if (BR.validateInfo == variableId) {
      setValidateInfo((OrderReturnBikeValidateInfo) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(129897);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(129899);
    boolean changed;
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the nested binding, and a whole change there marks bit 0x1.
        changed = onChangeBikeScanInfo((ReturnBikeValidateBinding) object, fieldId);
        break;
      }
      default: {
        changed = false;
      }
    }
    AppMethodBeat.o(129899);
    return changed;
  }

  private boolean onChangeBikeScanInfo(ReturnBikeValidateBinding BikeScanInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setValidateInfo(@Nullable OrderReturnBikeValidateInfo ValidateInfo) {
    try {
      AppMethodBeat.i(129898);
      // No listener is registered on the info object, so changes made inside it show only after
      // this setter or invalidateAll runs again.
      this.validateInfo = ValidateInfo;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.validateInfo);
      super.requestRebind();
      AppMethodBeat.o(129898);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(129900);
      long dirtyFlags = 0;
      synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      OrderReturnBikeValidateInfo validateInfo = this.validateInfo;
      java.lang.String validateInfoBikePic = null;

      // Mask 0x6 covers a new validateInfo (0x2) and a full rebind (0x4), and with null info the
      // picture path stays null. For example, the constructor's invalidateAll leaves 0x4, and 0x4
      // & 0x6 = 0x4, so bindBikeImage runs with null and the nested binding receives null.
      if ((dirtyFlags & 0x6L) != 0) {

        if (validateInfo != null) {
          // read validateInfo.bikePic
          validateInfoBikePic = validateInfo.getBikePic();
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {

        com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters
            .bindBikeImage(this.bikePicView, validateInfoBikePic);
        // The nested binding gets the same object, null included, each time this branch runs.
        this.bikeScanInfo.setValidateInfo(validateInfo);
      }
      // Runs outside the mask check, so pending work in the nested binding is applied on every
      // pass of this binding.
      executeBindingsOn(bikeScanInfo);
      AppMethodBeat.o(129900);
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
