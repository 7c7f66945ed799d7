/*
 * Fills the pick-up photo section from an EVehiclePickUpOrderDetail. bikePhoto shows the
 * receive-order picture, photoGrid and its container show the additional logistics pictures, and
 * an included layout binding receives the detail and the callback. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings updates the changed views, hands values to the included
 * binding, then runs that binding's own pass. invalidateAll and hasPendingBindings also cover the
 * included binding, and tapping bikePhoto passes the receive-order pictures to
 * viewModel.showMessage.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PickUpPhotoBindingImpl extends PickUpPhotoBinding
  implements PositionClickListener.ItemClickCallback
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits are 1 orderDetail, 2 viewModel and 4 full rebind.
   */
  private long mDirtyFlags;

  @Nullable
  private final PickUpOrderContactBindingBase mLogisticsImgs;

  @NonNull
  private final LinearLayout mBoundView0;

  @NonNull
  private final LinearLayout mBoundView1;

  @Nullable
  private final View.OnClickListener mCallback;

  static
  {
    AppMethodBeat.i(130580);
    // One include is registered under root view 0: the named layout lands at index 4 of the
    // 5-entry view array, alongside root 0, container 1, photoGrid 2 and bikePhoto 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "business_evehicle_pick_up_logictics_imgs" }, new int[] { 4 }, new int[] { R.layout.business_evehicle_pick_up_logictics_imgs });
    sViewsWithIds = null;
    AppMethodBeat.o(130580);
  }

  public PickUpPhotoBindingImpl(@Nullable DataBindingComponent paramE, @NonNull View paramView)
  {
    this(paramE, paramView, mapBindings(paramE, paramView, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130571);
    AppMethodBeat.o(130571);
  }

  private PickUpPhotoBindingImpl(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    super(parame, paramView, 0, (RoundedImageView)paramArrayOfObject[3], (FlexboxLayout)paramArrayOfObject[2]);
    AppMethodBeat.i(130572);
    this.mDirtyFlags = -1L;
    this.bikePhoto.setTag(null);
    this.mLogisticsImgs = ((PickUpOrderContactBindingBase)paramArrayOfObject[4]);
    setContainedBinding(this.mLogisticsImgs);
    this.mBoundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mBoundView0.setTag(null);
    this.mBoundView1 = ((LinearLayout)paramArrayOfObject[1]);
    this.mBoundView1.setTag(null);
    this.photoGrid.setTag(null);
    setRootTag(paramView);
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130572);
  }

  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    AppMethodBeat.i(130579);
    EVehiclePickUpOrderDetail localEVehiclePickUpOrderDetail = this.orderDetail;
    PickUpMessageCallback localPickUpMessageCallback = this.viewModel;
    // Both viewModel and orderDetail must be set, or the tap is dropped. The value passed on is
    // the same one bikePhoto displays.
    if ((localPickUpMessageCallback != null) && (localEVehiclePickUpOrderDetail != null))
      localPickUpMessageCallback.showMessage(localEVehiclePickUpOrderDetail.getReceiveOrderPics());
    AppMethodBeat.o(130579);
  }

  @Override
  public void setOrderDetail(@Nullable EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail)
  {
    AppMethodBeat.i(130576);
    this.orderDetail = paramEVehiclePickUpOrderDetail;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.orderDetail);
    super.requestRebind();
    AppMethodBeat.o(130576);
  }

  @Override
  public void setViewModel(@Nullable PickUpMessageCallback paramPickUpMessageCallback)
  {
    AppMethodBeat.i(130577);
    this.viewModel = paramPickUpMessageCallback;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130577);
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(130575);
    boolean bool = true;
    if (BR.orderDetail == paramInt)
      setOrderDetail((EVehiclePickUpOrderDetail)paramObject);
    else if (BR.viewModel == paramInt)
      setViewModel((PickUpMessageCallback)paramObject);
    else
      bool = false;
    AppMethodBeat.o(130575);
    return bool;
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130573);
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    // The included binding is invalidated too, so a full rebind here also refreshes the logistics
    // images.
    this.mLogisticsImgs.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130573);
  }

  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130574);
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130574);
        return true;
      }
    }
    // Own bits are checked first. If none are set, pending work in the included binding still
    // counts, so callers wait for both.
    if (this.mLogisticsImgs.hasPendingBindings())
    {
      AppMethodBeat.o(130574);
      return true;
    }
    AppMethodBeat.o(130574);
    return false;
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130578);
    long dirtyFlags;
    // Take the pending dirty flags and reset them
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EVehiclePickUpOrderDetail localEVehiclePickUpOrderDetail = this.orderDetail;
    PickUpMessageCallback localPickUpMessageCallback = this.viewModel;
    List<String> additionLogisticsPics = null;
    String receiveOrderPics = null;
    boolean picsNull = false;
    if ((dirtyFlags & 5L) != 0L)
    {
      if (localEVehiclePickUpOrderDetail != null)
      {
        additionLogisticsPics = localEVehiclePickUpOrderDetail.getAdditionLogisticsPics();
        receiveOrderPics = localEVehiclePickUpOrderDetail.getReceiveOrderPics();
      }
      picsNull = additionLogisticsPics == null;
      // 0x40 and 0x20 are scratch marks for this pass and are never stored. 0x20 means the list is
      // non-null, so its size may be read below.
      dirtyFlags |= picsNull ? 0x40L : 0x20L;
    }
    boolean noPics = (dirtyFlags & 0x20L) != 0L && (additionLogisticsPics != null ? additionLogisticsPics.size() : 0) == 0;
    int picsVisibility = 0;
    if ((dirtyFlags & 5L) != 0L)
    {
      if (picsNull)
        noPics = true;
      dirtyFlags |= noPics ? 16L : 8L;
      // mBoundView1 is hidden when additionLogisticsPics is null or empty; 3
      // pictures make it visible.
      picsVisibility = noPics ? View.GONE : View.VISIBLE;
    }
    // Bit 4 is set only by invalidateAll, so the listener is attached on a full rebind.
    if ((dirtyFlags & 4L) != 0L)
      this.bikePhoto.setOnClickListener(this.mCallback);
    if ((dirtyFlags & 5L) != 0L)
    {
      ImageBindingAdapter.bindImage(this.bikePhoto, receiveOrderPics, (Drawable) null);
      // The detail is passed even when null, so the included binding also sees a cleared detail.
      this.mLogisticsImgs.setDetail(localEVehiclePickUpOrderDetail);
      this.mBoundView1.setVisibility(picsVisibility);
      DataBindingAdapters.bindImageGrid(this.photoGrid, additionLogisticsPics, 3, Boolean.valueOf(true), this.photoGrid.getResources().getDimension(R.dimen.radius_2));
    }
    // 6 means viewModel changed or a full rebind is pending; the included binding receives the
    // callback as its presenter.
    if ((dirtyFlags & 6L) != 0L)
      this.mLogisticsImgs.setPresenter(localPickUpMessageCallback);
    // Runs on every pass after setDetail and setPresenter, so the included binding applies what it
    // was just given within this same pass.
    executeBindingsOn(this.mLogisticsImgs);
    AppMethodBeat.o(130578);
  }
}
