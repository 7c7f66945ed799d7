/*
 * Fills an entering-bike list item from an EvehicleEnteringBike: the bike code text, and a cancel
 * label chosen by whether the bike gave up its park point. The setter records bit 0x1 and the
 * constructor's invalidateAll records 0x2; either one makes executeBindings read the bike and
 * write both texts. The entering-number view is located by id but is not written by this binding.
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

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EnteringBikeBindingImpl extends BusinessEvehicleLayoutOutEnteringItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(130239);
    // Only the entering-number view is found by id, at slot 3; the root and slots 1 and 2 are not
    // in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_entering_number, 3);
    AppMethodBeat.o(130239);
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dirty bits: 0x1 bike set, 0x2 full invalidation; -1 starts with all of them set so the first
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public EnteringBikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
    @NonNull View root) {
    // Four slots: the root at 0, the bike code at 1, the cancel view at 2 and the entering number
    // at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130233);
    AppMethodBeat.o(130233);
  }

  private EnteringBikeBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    AppMethodBeat.i(130234);
    this.bikeCodeView.setTag(null);
    this.cancelView.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
    AppMethodBeat.o(130234);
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
  public void invalidateAll() {
    AppMethodBeat.i(130235);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(130235);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AppMethodBeat.i(130236);
    boolean variableSet = true;
    if (BR.enteringBike == variableId) {
      setEnteringBike((EvehicleEnteringBike) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130236);
    return variableSet;
  }

  public void setEnteringBike(@Nullable EvehicleEnteringBike EnteringBike) {
    AppMethodBeat.i(130237);
    this.mEnteringBike = EnteringBike;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enteringBike);
    super.requestRebind();
    AppMethodBeat.o(130237);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130238);
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    boolean giveUpParkPoint = false;
    String cancelViewAndroidStringBusinessEvehicleOutEnteringItemCancel0 = null;
    com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike enteringBike = mEnteringBike;
    String bikeCode = null;

    // 0x3 means the bike or a full invalidation is dirty; otherwise neither text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null bike leaves giveUpParkPoint false and bikeCode null, so the code text is set from
      // null and the label falls back to the cancel-out string.
      if (enteringBike != null) {
        // read EnteringBike.giveUpParkPoint
        giveUpParkPoint = enteringBike.isGiveUpParkPoint();
        // read EnteringBike.bikeCode
        bikeCode = enteringBike.getBikeCode();
      }
      // Example: giveUpParkPoint true picks the business_evehicle_out_entering_item_cancel string
      // and false picks business_evehicle_out_entering_item_cancel_out; both are read from the
      // cancel view's resources.
      if((dirtyFlags& 0x3L) != 0) {
        if(giveUpParkPoint) {
              dirtyFlags |= 0x8L;
        }
        else {
              dirtyFlags |= 0x4L;
        }
      }


      // read giveUpParkPoint ? @string/business_evehicle_out_entering_item_cancel : @string/business_evehicle_out_entering_item_cancel_out
      cancelViewAndroidStringBusinessEvehicleOutEnteringItemCancel0 = giveUpParkPoint ? this.cancelView.getResources().getString(R.string.business_evehicle_out_entering_item_cancel) : this.cancelView.getResources().getString(R.string.business_evehicle_out_entering_item_cancel_out);
    }
    // Both texts are written in the same pass under the same mask, so the label never lags behind
    // the bike code.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.bikeCodeView, bikeCode);
      TextViewBindingAdapter.setText(this.cancelView, cancelViewAndroidStringBusinessEvehicleOutEnteringItemCancel0);
    }
    AppMethodBeat.o(130238);
  }
}
