/*
 * Binds a receive-order picture, up to three logistics pictures and a grid of additional pictures
 * from an EVehicleRecipientOrderDetail, and sends the string of a tapped picture to a
 * PickUpMessageCallback. Setting the order detail marks bit 0x1, setting the view model marks 0x2,
 * and invalidateAll marks 0x4. executeBindings reads and clears the bits under the lock and
 * redraws the images when 0x1 or 0x4 is set. A view model change alone redraws nothing, because
 * the callback is read only at click time. Four PositionClickListener objects, numbered 1 to 4,
 * route taps to onItemClick.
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
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveCarBaseBindingImpl extends ReceiveCarBaseBinding
  implements PositionClickListener.ItemClickCallback
{

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  @NonNull private final LinearLayout rootLayout;
  @NonNull private final RoundedImageView secondImage;
  @NonNull private final RoundedImageView thirdImage;
  @NonNull private final LinearLayout additionLayout;
  /**
   * Dirty bits: 0x1 order detail, 0x2 view model, 0x4 full update; higher bits exist only on the
   * local copy in executeBindings.
   */
  private long mDirtyFlags;
  /**
   * Ids 1, 2 and 3 select logistics pictures 0, 1 and 2, and id 4 the receive-order picture, as
   * onItemClick shows.
   */
  @Nullable private final View.OnClickListener firstClickListener;
  @Nullable private final View.OnClickListener secondClickListener;
  @Nullable private final View.OnClickListener thirdClickListener;
  @Nullable private final View.OnClickListener receiveOrderClickListener;

  /**
   * Slots 7 and 8 are found by id instead of by binding tag; the constructor casts show that they
   * are caseText and backText.
   */
  static
  {
    AppMethodBeat.i(130761);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_shipping_case_image, 7);
    sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_shipping_back_image, 8);
    AppMethodBeat.o(130761);
  }

  public ReceiveCarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Nine slots are mapped: 0 root, 1 to 3 the three logistics images, 4 the additional section,
    // 5 its grid, 6 the receive-order image, and 7 and 8 the two texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130753);
    AppMethodBeat.o(130753);
  }
  private ReceiveCarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0,
        (RoundedImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (RoundedImageView) bindings[1], (FlexboxLayout) bindings[5]);
    AppMethodBeat.i(130754);
    // Overwritten by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    // Only tag-located views have their tags cleared; the two id-located texts are left alone.
    this.receiveOrderImage.setTag(null);
    this.caseImage.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.secondImage = ((RoundedImageView) bindings[2]);
    this.secondImage.setTag(null);
    this.thirdImage = ((RoundedImageView) bindings[3]);
    this.thirdImage.setTag(null);
    this.additionLayout = ((LinearLayout) bindings[4]);
    this.additionLayout.setTag(null);
    this.additionPicsLayout.setTag(null);
    setRootTag(root);
    // Listeners exist before invalidateAll, so the first pass, which attaches them under bit 0x4,
    // finds them.
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    this.thirdClickListener = new PositionClickListener(this, 3);
    this.receiveOrderClickListener = new PositionClickListener(this, 4);
    invalidateAll();
    AppMethodBeat.o(130754);
  }

  @Override
  public final void onItemClick(int position, View view)
  {
    AppMethodBeat.i(130760);
    // Each case rereads orderDetail and viewModel at click time and does nothing if either is
    // null.
    switch (position)
    {
      case 1:
      {
        EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
        PickUpMessageCallback callback = this.viewModel;
        if ((callback != null) && (orderDetail != null))
        {
          List<String> logisticsPics = orderDetail.getLogisticsPics();
          if (logisticsPics != null)
          {
            // getFromList returns null when the index is past the end, so an empty list still
            // calls showMessage, with null.
            String pic = getFromList(logisticsPics, 0);
            callback.showMessage(pic);
          }
        }
        break;
      }
      case 2:
      {
        EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
        PickUpMessageCallback callback = this.viewModel;
        if ((callback != null) && (orderDetail != null))
        {
          List<String> logisticsPics = orderDetail.getLogisticsPics();
          if (logisticsPics != null)
          {
            String pic = getFromList(logisticsPics, 1);
            callback.showMessage(pic);
          }
        }
        break;
      }
      case 3:
      {
        EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
        PickUpMessageCallback callback = this.viewModel;
        if ((callback != null) && (orderDetail != null))
        {
          List<String> logisticsPics = orderDetail.getLogisticsPics();
          if (logisticsPics != null)
          {
            // For example, a list of two pictures makes a tap on the third image send null.
            String pic = getFromList(logisticsPics, 2);
            callback.showMessage(pic);
          }
        }
        break;
      }
      case 4:
      {
        EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
        PickUpMessageCallback callback = this.viewModel;
        if ((callback != null) && (orderDetail != null))
        {
          // The receive-order picture is a single string, passed on even when null.
          String pic = orderDetail.getReceiveOrderPics();
          callback.showMessage(pic);
        }
        break;
      }
      // Unknown ids are ignored.
      default:
        break;
    }
    AppMethodBeat.o(130760);
  }

  @Override
  public void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail)
  {
    AppMethodBeat.i(130757);
    this.orderDetail = orderDetail;
    // The lock covers only the flag update; the field is written before it.
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.orderDetail);
    super.requestRebind();
    AppMethodBeat.o(130757);
  }

  @Override
  public void setViewModel(@Nullable PickUpMessageCallback viewModel)
  {
    AppMethodBeat.i(130758);
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130758);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130756);
    boolean bool = true;
    // Returns false for other ids; a value of the wrong type fails at its cast with
    // ClassCastException.
    if (BR.orderDetail == variableId) {
      setOrderDetail((EVehicleRecipientOrderDetail) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((PickUpMessageCallback) variable);
    } else {
      bool = false;
    }
    AppMethodBeat.o(130756);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered (0 local fields), so nothing marks bits here.
    return false;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130759);
    long l;
    synchronized (this)
    {
      // Taking and clearing the bits under one lock lets setters that run during this pass leave
      // bits for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
    PickUpMessageCallback viewModel = this.viewModel;
    String secondPic;
    String thirdPic;
    List<String> additionLogisticsPics;
    String firstPic;
    String receiveOrderPics;
    boolean additionPicsNull;
    // 0x5 means the order detail changed or a full update; a null detail leaves every picture
    // null.
    if ((l & 0x5) != 0)
    {
      List<String> logisticsPics;
      if (orderDetail != null)
      {
        additionLogisticsPics = orderDetail.getAdditionLogisticsPics();
        logisticsPics = orderDetail.getLogisticsPics();
        receiveOrderPics = orderDetail.getReceiveOrderPics();
      }
      else
      {
        receiveOrderPics = null;
        additionLogisticsPics = null;
        logisticsPics = null;
      }
      // Bits 0x8 to 0x40 OR-ed into the local copy record branch choices; only 0x20, meaning the
      // additional list is non-null, is read back.
      additionPicsNull = additionLogisticsPics == null;
      if ((l & 0x5) != 0) {
        if (additionPicsNull) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }
      }
      // Indexes beyond the list give null, so a one-picture list sets only firstPic.
      if (logisticsPics != null)
      {
        secondPic = getFromList(logisticsPics, 1);
        firstPic = getFromList(logisticsPics, 0);
        thirdPic = getFromList(logisticsPics, 2);
      }
      else
      {
        secondPic = null;
        thirdPic = null;
        firstPic = null;
      }
    }
    else
    {
      secondPic = null;
      thirdPic = null;
      additionLogisticsPics = null;
      firstPic = null;
      receiveOrderPics = null;
      additionPicsNull = false;
    }
    // Worked cases: an empty list sets 0x20 and has size 0, giving true. A null list gives false
    // here, but additionPicsNull turns it true below. A list of three gives false, so the section
    // stays visible.
    boolean noAdditionPics = (l & 0x20) != 0 && (additionLogisticsPics != null ? additionLogisticsPics.size() : 0) == 0;
    int additionVisibility;
    if ((l & 0x5) != 0)
    {
      if (additionPicsNull) {
        noAdditionPics = true;
      }
      if ((l & 0x5) != 0) {
        l |= noAdditionPics ? 16L : 8L;
      }
      // The additional pictures section is hidden when there are none
      additionVisibility = noAdditionPics ? 8 : 0;
    }
    else
    {
      additionVisibility = 0;
    }
    // The listeners never change, so they are attached only on a full update.
    if ((l & 0x4) != 0)
    {
      this.receiveOrderImage.setOnClickListener(this.receiveOrderClickListener);
      this.caseImage.setOnClickListener(this.firstClickListener);
      this.secondImage.setOnClickListener(this.secondClickListener);
      this.thirdImage.setOnClickListener(this.thirdClickListener);
    }
    if ((l & 0x5) != 0)
    {
      // A null placeholder drawable is passed to every image binding.
      Drawable placeholder = (Drawable) null;
      ImageBindingAdapter.bindImage(this.receiveOrderImage, receiveOrderPics, placeholder);
      ImageBindingAdapter.bindImage(this.caseImage, firstPic, placeholder);
      ImageBindingAdapter.bindImage(this.secondImage, secondPic, placeholder);
      ImageBindingAdapter.bindImage(this.thirdImage, thirdPic, placeholder);
      this.additionLayout.setVisibility(additionVisibility);
      // The additional list may be null; it goes to the grid adapter with 3, true and the radius_2
      // dimension.
      DataBindingAdapters.bindImageGrid(this.additionPicsLayout, additionLogisticsPics, 3, Boolean.valueOf(true), this.additionPicsLayout.getResources().getDimension(R.dimen.radius_2));
    }
    AppMethodBeat.o(130759);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130755);
    synchronized (this)
    {
      // Assigns rather than ORs, replacing the constructor's -1 with the full-update bit, which
      // both masks used in executeBindings (0x4 and 0x5) include.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130755);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit remains from a setter or invalidateAll.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
