/*
 * Binds the pick-up shipping layout, which shows up to three logistics photos from an
 * EVehiclePickUpOrderDetail in the avatar image and two rounded images, and sends photo clicks to
 * a PickUpMessageCallback presenter. setDetail and setPresenter store their values, set dirty bits
 * 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4. executeBindings loads photos 0, 1 and
 * 2 into the avatar, case and back images and attaches one position click listener to each. A
 * click reaches onItemClick with position 1, 2 or 3, which reads the current detail and presenter
 * and passes the clicked image's photo to showMessage.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.cytavel.android.bos.evehicle.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PickUpShippingBindingImpl extends PickUpOrderContactBindingBase implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(130537);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two id'd views go in slots 4 and 5; slots 1 to 3 hold the rounded images and slot 0
    // the root.
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_shipping_case_image, 4);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_shipping_back_image, 5);
    AppMethodBeat.o(130537);
  }

  /**
   * Each listener wraps this object with a fixed position, 1, 2 or 3, that onItemClick switches
   * on; all three are created once in the constructor and reused on every rebind.
   */
  @Nullable
  private final View.OnClickListener mOnClickListener2;
  @Nullable
  private final View.OnClickListener mOnClickListener3;
  @Nullable
  private final View.OnClickListener mOnClickListener1;
  @NonNull
  private final RelativeLayout mRootLayout;
  private long mDirtyFlags;
  @NonNull
  private final RoundedImageView mCaseImage;
  @NonNull
  private final RoundedImageView mBackImage;

  public PickUpShippingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    AppMethodBeat.i(130529);
    AppMethodBeat.o(130529);
  }

  private PickUpShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the views in slots 5 and 4 as text views and slot 1 as a rounded image.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (RoundedImageView) bindings[1]
    );

    AppMethodBeat.i(130530);
    mDirtyFlags = -1L;
    avatarImage.setTag(null);
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mCaseImage = (RoundedImageView) bindings[2];
    this.mCaseImage.setTag(null);
    this.mBackImage = (RoundedImageView) bindings[3];
    this.mBackImage.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll requests the first rebind, which attaches them
    // under bit 0x4.
    mOnClickListener2 = new PositionClickListener(this, 2);
    mOnClickListener3 = new PositionClickListener(this, 3);
    mOnClickListener1 = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130530);
  }

  @Override
  public final void onItemClick(int position, View view) {
    AppMethodBeat.i(130536);
    PickUpMessageCallback callback;
    String url = null;
    PickUpMessageCallback callbackLocal4 = null;
    EVehiclePickUpOrderDetail detail;
    // Positions match the listeners: 1 is the avatar image and photo 0, 2 the case image and photo
    // 1, 3 the back image and photo 2; any other position does nothing.
    switch (position) {
    case 1: {
      // localize variables for thread safety
      detail = PickUpShippingBindingImpl.this.detail;
      callback = PickUpShippingBindingImpl.this.presenter;

      boolean callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = false;
      // callback != null
      callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = (callback) != (null);
      // Nothing happens unless both the presenter and the detail are set and the detail has a
      // photo list.
      if (callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull && (detail != null)) {
        callbackLocal4 = callback;
        // detail.logisticsPics
        List<String> detailLogisticsPicsJavaLangObjectNull = detail.getLogisticsPics();
        boolean detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = false;
        // detail.logisticsPics != null
        detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = (detailLogisticsPicsJavaLangObjectNull) != (null);
        if (detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull) {
          // detail.logisticsPics[0]
          url = getFromList(detailLogisticsPicsJavaLangObjectNull, 0);

          callbackLocal4.showMessage(url);
        }
      }
      break;
    }
    case 2: {
      // localize variables for thread safety
      detail = PickUpShippingBindingImpl.this.detail;
      callback = PickUpShippingBindingImpl.this.presenter;

      boolean callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = false;
      // callback != null
      callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = (callback) != (null);
      if (callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull && (detail != null)) {
        callbackLocal4 = callback;
        // detail.logisticsPics
        List<String> detailLogisticsPicsJavaLangObjectNull = detail.getLogisticsPics();
        boolean detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = false;
        // detail.logisticsPics != null
        detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = (detailLogisticsPicsJavaLangObjectNull) != (null);
        if (detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull) {
          // detail.logisticsPics[1]
          url = getFromList(detailLogisticsPicsJavaLangObjectNull, 1);

          callbackLocal4.showMessage(url);
        }
      }
      break;
    }
    case 3: {
      // localize variables for thread safety
      detail = PickUpShippingBindingImpl.this.detail;
      callback = PickUpShippingBindingImpl.this.presenter;

      boolean callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = false;
      // callback != null
      callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull = (callback) != (null);
      if (callbackDetailEvehicleBikeCaseimageAndroidappDrawableBgJavaLangObjectNull && (detail != null)) {
        callbackLocal4 = callback;
        // detail.logisticsPics
        List<String> detailLogisticsPicsJavaLangObjectNull = detail.getLogisticsPics();
        boolean detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = false;
        // detail.logisticsPics != null
        detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull = (detailLogisticsPicsJavaLangObjectNull) != (null);
        if (detailLogisticsPicsJavaLangObjectNullCallbackShowPhotoDetailLogisticsPicsMIndexJavaLangObjectNull) {
          // detail.logisticsPics[2]
          url = getFromList(detailLogisticsPicsJavaLangObjectNull, 2);

          callbackLocal4.showMessage(url);
        }
      }
      break;
    }
    default:
      break;
    }
    AppMethodBeat.o(130536);
  }

  @Override
  public void setDetail(@Nullable EVehiclePickUpOrderDetail Detail) {
    AppMethodBeat.i(130533);
    PickUpShippingBindingImpl.this.detail = Detail;
    synchronized (this) {
      // Bit 0x1 selects the photo bindings in executeBindings through the mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
    AppMethodBeat.o(130533);
  }

  @Override
  public void setPresenter(@Nullable PickUpMessageCallback Presenter) {
    AppMethodBeat.i(130534);
    PickUpShippingBindingImpl.this.presenter = Presenter;
    synchronized (this) {
      // No mask in executeBindings tests bit 0x2: after setPresenter alone the flags are 0x2, both
      // 0x2 & 0x5 and 0x2 & 4 are 0, and no view changes; clicks pick up the new presenter when
      // they read the field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
    AppMethodBeat.o(130534);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130532);
    boolean variableSet = true;
    if (BR.detail == variableId) {
      setDetail((EVehiclePickUpOrderDetail) variable);
    } else if (BR.presenter == variableId) {
      setPresenter((PickUpMessageCallback) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(130532);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130535);
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    EVehiclePickUpOrderDetail DetailJavaLangObjectNull = PickUpShippingBindingImpl.this.detail;
    PickUpMessageCallback CallbackJavaLangObjectNull = PickUpShippingBindingImpl.this.presenter;
    List<String> detailLogisticsPicsJavaLangObjectNull = null;
    String detailLogisticsPicsMIndexJavaLangObjectNull = null;
    String detailLogisticsPicsMIndexJavaLangObjectNull1 = null;
    String detailLogisticsPicsMIndexJavaLangObjectNull2 = null;
    // Mask 0x5 covers a new detail (0x1) and invalidateAll (0x4); with a null detail or photo list
    // all three URLs stay null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read detail.logisticsPics
      if ((DetailJavaLangObjectNull) != (null)) {
        detailLogisticsPicsJavaLangObjectNull = DetailJavaLangObjectNull.getLogisticsPics();
      }
      boolean detailLogisticsPicsJavaLangObjectNullDetailLogisticsPicsMIndexJavaLangObjectNull = false;

      // detail.logisticsPics != null
      detailLogisticsPicsJavaLangObjectNullDetailLogisticsPicsMIndexJavaLangObjectNull = (detailLogisticsPicsJavaLangObjectNull) != (null);
      if (detailLogisticsPicsJavaLangObjectNullDetailLogisticsPicsMIndexJavaLangObjectNull) {

        // detail.logisticsPics[index]
        detailLogisticsPicsMIndexJavaLangObjectNull = getFromList(detailLogisticsPicsJavaLangObjectNull, 1);
        detailLogisticsPicsMIndexJavaLangObjectNull1 = getFromList(detailLogisticsPicsJavaLangObjectNull, 0);
        detailLogisticsPicsMIndexJavaLangObjectNull2 = getFromList(detailLogisticsPicsJavaLangObjectNull, 2);
      }
    }
    // Listeners are set only on an invalidateAll pass, since they never change after construction.
    if ((dirtyFlags & 4) != 0) {

      this.avatarImage.setOnClickListener(mOnClickListener1);
      this.mCaseImage.setOnClickListener(mOnClickListener2);
      this.mBackImage.setOnClickListener(mOnClickListener3);
    }
    if ((dirtyFlags & 5) != 0) {

      // Each image gets its URL, null when missing, with no placeholder drawable.
      ImageBindingAdapter.bindImage(this.avatarImage, detailLogisticsPicsMIndexJavaLangObjectNull1, (Drawable) null);
      ImageBindingAdapter.bindImage(this.mCaseImage, detailLogisticsPicsMIndexJavaLangObjectNull, (Drawable) null);
      ImageBindingAdapter.bindImage(this.mBackImage, detailLogisticsPicsMIndexJavaLangObjectNull2, (Drawable) null);
    }
    AppMethodBeat.o(130535);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(130531);
    synchronized (this) {
      // Assigns 0x4 rather than ORing it, so a pending 0x1 or 0x2 is dropped; photos are still
      // reloaded because mask 0x5 includes 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
    AppMethodBeat.o(130531);
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including 0x2 from setPresenter, although executeBindings
    // writes nothing for it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
