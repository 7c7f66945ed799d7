/*
 * Binds one row of a pick-up damage list: a formatted batch number, a model name, a damage remark,
 * a grid of damage pictures and a tappable numberText. Four setters each store a value, set one
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed; bit 16 from invalidateAll forces every view to
 * update. numberText gets a PositionClickListener built around this binding, and onItemClick
 * reports batchNo to the current itemModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PickUpDamageBindingImpl extends BusinessEvehiclePickUpScarpListItemBinding
  implements PositionClickListener.ItemClickCallback
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Pending-change bits are 1 batchNo, 2 bikeNoModelSpec, 4 modelName, 8 itemModel and 16 full
   * rebind. Every read and write happens under synchronized(this), so setters and executeBindings
   * see a consistent value.
   */
  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mBoundView0;

  @NonNull
  private final TextView mBoundView4;

  @Nullable
  private final View.OnClickListener mCallback;

  public PickUpDamageBindingImpl(@Nullable DataBindingComponent paramE, @NonNull View paramView)
  {
    // mapBindings collects the 6 views of this layout into an array indexed as the private
    // constructor expects: 0 root, 1 brandText, 2 specText, 3 numberText, 4 remark TextView, 5
    // tagLayout.
    this(paramE, paramView, mapBindings(paramE, paramView, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130561);
    AppMethodBeat.o(130561);
  }

  private PickUpDamageBindingImpl(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    super(parame, paramView, 0, (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (FlexboxLayout)paramArrayOfObject[5]);
    AppMethodBeat.i(130562);
    // Starts with every bit set until invalidateAll below narrows the flags to the full-rebind bit
    // 16. hasPendingBindings reports true in both states.
    this.mDirtyFlags = -1L;
    this.brandText.setTag(null);
    this.specText.setTag(null);
    this.numberText.setTag(null);
    this.mBoundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mBoundView0.setTag(null);
    this.mBoundView4 = ((TextView)paramArrayOfObject[4]);
    this.mBoundView4.setTag(null);
    this.tagLayout.setTag(null);
    setRootTag(paramView);
    // The listener is given this binding as its callback and id 1; onItemClick ignores both its
    // position and view arguments.
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130562);
  }

  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    AppMethodBeat.i(130570);
    // The fields are read at click time, so the latest setter values apply even before
    // executeBindings has run. With a null itemModel the click does nothing.
    PickUpSelectCallback localPickUpSelectCallback = this.itemModel;
    String str = this.batchNo;
    if (localPickUpSelectCallback != null)
      localPickUpSelectCallback.onSelected(str);
    AppMethodBeat.o(130570);
  }

  @Override
  public void setBatchNo(@Nullable String paramString)
  {
    AppMethodBeat.i(130565);
    this.batchNo = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.batchNo);
    super.requestRebind();
    AppMethodBeat.o(130565);
  }

  @Override
  public void setBikeNoModelSpec(@Nullable EVehiclePickUpOrderDetail.BikeNoModelSpec paramBikeNoModelSpec)
  {
    AppMethodBeat.i(130566);
    this.bikeNoModelSpec = paramBikeNoModelSpec;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.bikeNoModelSpec);
    super.requestRebind();
    AppMethodBeat.o(130566);
  }

  @Override
  public void setItemModel(@Nullable PickUpSelectCallback paramPickUpSelectCallback)
  {
    AppMethodBeat.i(130568);
    this.itemModel = paramPickUpSelectCallback;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
    AppMethodBeat.o(130568);
  }

  @Override
  public void setModelName(@Nullable String paramString)
  {
    AppMethodBeat.i(130567);
    this.modelName = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.modelName);
    super.requestRebind();
    AppMethodBeat.o(130567);
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(130564);
    boolean bool = true;
    // Routes a BR id to its typed setter. An unknown id returns false and changes nothing; a value
    // of the wrong type for a known id fails at the cast.
    if (BR.batchNo == paramInt)
      setBatchNo((String)paramObject);
    else if (BR.bikeNoModelSpec == paramInt)
      setBikeNoModelSpec((EVehiclePickUpOrderDetail.BikeNoModelSpec)paramObject);
    else if (BR.modelName == paramInt)
      setModelName((String)paramObject);
    else if (BR.itemModel == paramInt)
      setItemModel((PickUpSelectCallback)paramObject);
    else
      bool = false;
    AppMethodBeat.o(130564);
    return bool;
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130563);
    synchronized (this)
    {
      // Replaces the flags with 16 rather than ORing them in. Every mask in executeBindings
      // includes 16, so the next pass refreshes all views and attaches the click listener.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
    AppMethodBeat.o(130563);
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

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The superclass is given 0 observable fields, so field change callbacks never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130569);
    long dirtyFlags;
    // Take the pending dirty flags and reset them
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String localBatchNo = this.batchNo;
    EVehiclePickUpOrderDetail.BikeNoModelSpec localBikeNoModelSpec = this.bikeNoModelSpec;
    String localModelName = this.modelName;
    PickUpSelectCallback localPickUpSelectCallback = this.itemModel;
    // 0x11 means batchNo changed or a full rebind is pending. The batch number is inserted into a
    // format string, which is later set on brandText.
    String bikeNoText = (dirtyFlags & 0x11L) != 0L
        ? this.brandText.getResources().getString(R.string.business_evehicle_bike_pick_up_bike_list_bike_no, localBatchNo)
        : null;
    boolean hasDescription = false;
    List<String> pictures = null;
    String damageDescription = null;
    boolean picturesNull = false;
    if ((dirtyFlags & 0x12L) != 0L)
    {
      if (localBikeNoModelSpec != null)
      {
        damageDescription = localBikeNoModelSpec.getDamageDescription();
        pictures = localBikeNoModelSpec.getPictures();
      }
      picturesNull = pictures == null;
      // Bits from 32 upward are scratch marks for this pass only and are never written back to
      // mDirtyFlags. 0x200 records that pictures is non-null, so its size may be checked below.
      dirtyFlags |= picturesNull ? 0x400L : 0x200L;
      hasDescription = !TextUtils.isEmpty(damageDescription);
      dirtyFlags |= hasDescription ? 64L : 32L;
    }
    int clickVisibility = 0;
    if ((dirtyFlags & 0x18L) != 0L)
    {
      boolean hasCallback = localPickUpSelectCallback != null;
      dirtyFlags |= hasCallback ? 4096L : 2048L;
      // 0 and 8 are View.VISIBLE and View.GONE: numberText is shown only when an itemModel exists
      // to receive its clicks.
      clickVisibility = hasCallback ? 0 : 8;
    }
    String remarkText = null;
    if ((dirtyFlags & 0x12L) != 0L)
    {
      // An empty or null description becomes "-", so a null bikeNoModelSpec still yields a remark
      // line reading the format string with "-".
      String description = !hasDescription ? "-" : damageDescription;
      remarkText = this.mBoundView4.getResources().getString(R.string.business_evehicle_pick_up_scarp_remark, description);
    }
    // Null pictures skip size() here and are forced to noPictures just below. For example, a null
    // or empty list hides tagLayout, while a list of 3 entries shows it.
    boolean noPictures = (dirtyFlags & 0x200L) != 0L && (pictures != null ? pictures.size() : 0) == 0;
    int picturesVisibility = 0;
    if ((dirtyFlags & 0x12L) != 0L)
    {
      if (picturesNull)
        noPictures = true;
      dirtyFlags |= noPictures ? 256L : 128L;
      picturesVisibility = noPictures ? 8 : 0;
    }
    if ((dirtyFlags & 0x11L) != 0L)
      TextViewBindingAdapter.setText(this.brandText, bikeNoText);
    if ((dirtyFlags & 0x14L) != 0L)
      TextViewBindingAdapter.setText(this.specText, localModelName);
    // 0x10 is set only by invalidateAll, so the click listener is attached on a full rebind and
    // not on every item change.
    if ((dirtyFlags & 0x10L) != 0L)
      this.numberText.setOnClickListener(this.mCallback);
    if ((dirtyFlags & 0x18L) != 0L)
      this.numberText.setVisibility(clickVisibility);
    if ((dirtyFlags & 0x12L) != 0L)
    {
      TextViewBindingAdapter.setText(this.mBoundView4, remarkText);
      this.tagLayout.setVisibility(picturesVisibility);
      // Runs on every spec change, even when tagLayout was just hidden, and passes the possibly
      // null pictures list straight through.
      DataBindingAdapters.bindImageGrid(this.tagLayout, pictures, 3, Boolean.valueOf(true), this.tagLayout.getResources().getDimension(R.dimen.radius_2));
    }
    AppMethodBeat.o(130569);
  }
}
