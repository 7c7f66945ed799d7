/*
 * Fills the pick-up detail layout from an EVehiclePickUpOrderDetail: setDetail stores the object,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings then copies driver phone, plate,
 * operator and receive time into four text views. invalidateAll sets bit 0x2, so every text is
 * written on the first pass as well as after each new detail. The operator line comes from a
 * string resource that joins the operator name with a masked mobile number. Flag reads and resets
 * are synchronized on the instance, and the detail reference is copied to a local before use.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.utils.PhoneNumberMasker;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpDetailBindingImpl extends PickUpDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(130544);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 14 hold the guidelines and id'd views handed to the base constructor; slots 1 to
    // 4 are the four views whose text executeBindings sets, and slot 0 is the root.
    sViewsWithIds.put(R.id.business_evehicle_guide_start, 5);
    sViewsWithIds.put(R.id.business_evehicle_guide_start_two, 6);
    sViewsWithIds.put(R.id.business_evehicle_guide_top, 7);
    sViewsWithIds.put(R.id.business_evehicle_guide_end, 8);
    sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 9);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_driver_phone, 10);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_bike_plate, 11);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_operator, 12);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_operate_time, 13);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_operator_phone_icon, 14);
    AppMethodBeat.o(130544);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final TextView mDriverPhoneView;
  @NonNull
  private final TextView mBikePlateView;
  @NonNull
  private final TextView mOperatorView;
  @NonNull
  private final TextView mOperateTimeView;
  private long mDirtyFlags;

  public PickUpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 15-slot array; this(...) must come first, so the tracing calls follow
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

    AppMethodBeat.i(130538);
    AppMethodBeat.o(130538);
  }

  private PickUpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base fields get the id'd views from slots 10 to 14 and the guidelines from 5 to 9; the
    // text written by executeBindings goes to the separate views in slots 1 to 4, not to these
    // fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (ImageView) bindings[14]
        , (Guideline) bindings[9]
        , (Guideline) bindings[8]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
    );

    AppMethodBeat.i(130539);
    mDirtyFlags = -1L;
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mDriverPhoneView = (TextView) bindings[1];
    this.mDriverPhoneView.setTag(null);
    this.mBikePlateView = (TextView) bindings[2];
    this.mBikePlateView.setTag(null);
    this.mOperatorView = (TextView) bindings[3];
    this.mOperatorView.setTag(null);
    this.mOperateTimeView = (TextView) bindings[4];
    this.mOperateTimeView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130539);
  }

  @Override
  public void setDetail(@Nullable EVehiclePickUpOrderDetail Detail) {
    AppMethodBeat.i(130542);
    this.detail = Detail;
    synchronized (this) {
      // Bit 0x1 marks the detail as changed; executeBindings tests it together with the
      // invalidateAll bit through the mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
    AppMethodBeat.o(130542);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130541);
    boolean variableSet = true;
    if (BR.detail == variableId) {
      setDetail((EVehiclePickUpOrderDetail) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(130541);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130543);
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    EVehiclePickUpOrderDetail DetailJavaLangObjectNull = detail;
    // These defaults hold when detail is null: plate and receive time become null, driver phone
    // becomes empty, and the operator line is still formatted, with a null name.
    java.lang.String detailReceiveTime = null;
    java.lang.String detailDriverPlateNo = null;
    java.lang.String operatorNameAndPhone = null;
    java.lang.String detailDriverPhone = null;
    boolean detailDriverPhoneJavaLangObjectNull = false;
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String detailOperatorName = null;
      java.lang.String detailOperatorMobile = null;
      // detail != null
      if ((DetailJavaLangObjectNull) != (null)) {
        detailDriverPlateNo = DetailJavaLangObjectNull.getDriverPlateNo();
        detailOperatorName = DetailJavaLangObjectNull.getOperatorName();
        detailOperatorMobile = DetailJavaLangObjectNull.getOperatorMobile();
        detailDriverPhone = DetailJavaLangObjectNull.getDriverPhone();
        detailReceiveTime = DetailJavaLangObjectNull.getReceiveTime();
      }
      // Called even when detail is null, in which case it receives null.
      java.lang.String maskedOperatorMobile = PhoneNumberMasker.maskPhoneNumber(detailOperatorMobile);
      // detail.driverPhone == null
      detailDriverPhoneJavaLangObjectNull = (detailDriverPhone) == (null);
      // Bits 0x4 and 0x8 record which driver-phone branch was taken and are set on the local copy
      // only, never on mDirtyFlags. Example: a detail with no driver phone gives dirtyFlags 0x1,
      // the null test is true, and the local becomes 0x9.
      if ((dirtyFlags & 0x3L) != 0) {
        if (detailDriverPhoneJavaLangObjectNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // Fills the resource's two placeholders with the operator name and then the masked mobile.
      operatorNameAndPhone = mOperatorView.getResources().getString(
          R.string.business_evehicle_bike_pick_up_contact_operate_name_and_phone,
          detailOperatorName, maskedOperatorMobile);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // a missing driver phone is shown as an empty text
      if (detailDriverPhoneJavaLangObjectNull) {
        detailDriverPhone = "";
      }
    } else {
      detailDriverPhone = null;
    }
    // Nothing is written unless bit 0x1 or 0x2 was set, so a rebind with no changes leaves the
    // views untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(mDriverPhoneView, detailDriverPhone);
      TextViewBindingAdapter.setText(mBikePlateView, detailDriverPlateNo);
      TextViewBindingAdapter.setText(mOperatorView, operatorNameAndPhone);
      TextViewBindingAdapter.setText(mOperateTimeView, detailReceiveTime);
    }
    AppMethodBeat.o(130543);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(130540);
    synchronized (this) {
      // Replaces the flags with 0x2 rather than ORing it in, which makes executeBindings refresh
      // every text even with a null detail.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(130540);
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
}
