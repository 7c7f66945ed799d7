/*
 * Binds a bike entry layout from four variables: a plate number shown through a formatted string,
 * a model name, a spec that supplies a damage remark and a picture grid, and a handler that
 * decides whether a clickable icon is visible. Each setter records a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for plateNo, bikeModelSpec,
 * modelName and handler, and 0x10 for a full invalidation, which every update mask includes. A tap
 * on the icon reaches onItemClick, which hands the current plate number to the handler.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PickupScrapBinding extends RecipientBikeModelBinding implements PositionClickListener.ItemClickCallback
{

  /**
   * Both are null, so the layout has no included layouts and no views located only by id;
   * mapBindings finds the views through their binding tags.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  @NonNull private final LinearLayout rootLayout;
  @NonNull private final TextView remarkText;
  /**
   * Pending dirty bits; every read and write happens inside synchronized (this).
   */
  private long mDirtyFlags;
  /**
   * The icon's only listener, created once with id 1; its clicks come back to onItemClick.
   */
  @Nullable private final View.OnClickListener callback;

  public PickupScrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Six slots are mapped: slot 0 is the root layout, slot 4 the remark text, and slots 1, 2, 3
    // and 5 go to the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130743);
    AppMethodBeat.o(130743);
  }
  private PickupScrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0,
        (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (FlexboxLayout) bindings[5]);
    AppMethodBeat.i(130744);
    // Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
    // 0x10 before any binding runs.
    this.mDirtyFlags = -1L;
    // Each located view has its binding tag cleared once mapBindings no longer needs it.
    this.bikeNoText.setTag(null);
    this.modelNameText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.remarkText = ((TextView) bindings[4]);
    this.remarkText.setTag(null);
    this.tagsLayout.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first executeBindings, which attaches it under bit
    // 0x10, finds it non-null.
    this.callback = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130744);
  }

  @Override
  public final void onItemClick(int position, View view)
  {
    AppMethodBeat.i(130752);
    // Reads the handler and plate number at click time, not the values from the last binding. With
    // no handler the tap does nothing, and a null plate number is passed on unchanged. The
    // position is not checked because only one listener exists.
    OrderDetailCallback handler = this.handler;
    String plateNo = this.plateNo;
    boolean bool;
    if (handler != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      handler.showMessage(plateNo);
    }
    AppMethodBeat.o(130752);
  }

  @Override
  public void setBikeModelSpec(@Nullable EVehicleRecipientOrderDetail.BikeNoModelSpec bikeModelSpec)
  {
    AppMethodBeat.i(130748);
    this.bikeModelSpec = bikeModelSpec;
    // The lock covers only the flag update; the field is written before it, and executeBindings
    // reads fields after releasing its own lock.
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.bikeModelSpec);
    super.requestRebind();
    AppMethodBeat.o(130748);
  }

  @Override
  public void setHandler(@Nullable OrderDetailCallback handler)
  {
    AppMethodBeat.i(130750);
    this.handler = handler;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
    AppMethodBeat.o(130750);
  }

  @Override
  public void setPlateNo(@Nullable String plateNo)
  {
    AppMethodBeat.i(130747);
    this.plateNo = plateNo;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.plateNo);
    super.requestRebind();
    AppMethodBeat.o(130747);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130746);
    // Returns false for any id other than the four handled here; a value of the wrong type fails
    // at its cast with ClassCastException.
    boolean bool = true;
    if (BR.plateNo == variableId)
    {
      setPlateNo((String) variable);
    }
    else if (BR.bikeModelSpec == variableId)
    {
      setBikeModelSpec((EVehicleRecipientOrderDetail.BikeNoModelSpec) variable);
    }
    else if (BR.modelName == variableId)
    {
      setModelName((String) variable);
    }
    else if (BR.handler == variableId)
    {
      setHandler((OrderDetailCallback) variable);
    }
    else
    {
      bool = false;
    }
    AppMethodBeat.o(130746);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are tracked (the super call passes 0 local fields), so field
    // notifications never mark anything dirty.
    return false;
  }

  @Override
  public void setModelName(@Nullable String modelName)
  {
    AppMethodBeat.i(130749);
    this.modelName = modelName;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BR.modelName);
    super.requestRebind();
    AppMethodBeat.o(130749);
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130751);
    long l;
    synchronized (this)
    {
      // Snapshot and reset under the lock, so a setter that runs during this pass leaves its bit
      // for the next pass instead of losing it.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String plateNo = this.plateNo;
    EVehicleRecipientOrderDetail.BikeNoModelSpec bikeNoModelSpec = this.bikeModelSpec;
    String modelName = this.modelName;
    OrderDetailCallback handler = this.handler;
    // 0x11 means plateNo changed or a full invalidation; the plate number, even if null, becomes
    // the format argument of the string resource.
    String plateNoText = (l & 0x11) != 0
        ? this.bikeNoText.getResources().getString(R.string.business_evehicle_bike_recipient_bike_list_bike_no, plateNo)
        : null;
    boolean hasDescription;
    List<String> pictures;
    String description;
    boolean picturesNull;
    // The bits 0x20 to 0x1000 OR-ed into the local copy below record which branch each condition
    // took; only 0x200, meaning the picture list is non-null, is read back later.
    if ((l & 0x12) != 0)
    {
      // A null spec is treated as having no description and no picture list.
      if (bikeNoModelSpec != null)
      {
        description = bikeNoModelSpec.getDamageDescription();
        pictures = bikeNoModelSpec.getPictures();
      }
      else
      {
        pictures = null;
        description = null;
      }
      boolean descriptionEmpty = TextUtils.isEmpty(description);
      picturesNull = pictures == null;
      if ((l & 0x12) != 0) {
        if (picturesNull) {
          l |= 0x400L;
        } else {
          l |= 0x200L;
        }
      }
      hasDescription = !descriptionEmpty;
      if ((l & 0x12) != 0) {
        l |= hasDescription ? 64L : 32L;
      }
    }
    else
    {
      hasDescription = false;
      pictures = null;
      description = null;
      picturesNull = false;
    }
    int iconVisibility;
    if ((l & 0x18) != 0)
    {
      boolean hasHandler = handler != null;
      if ((l & 0x18) != 0) {
        l |= hasHandler ? 0x1000L : 2048L;
      }
      // The icon is only shown when a handler can react to the click
      iconVisibility = hasHandler ? 0 : 8;
    }
    else
    {
      iconVisibility = 0;
    }
    String remark;
    if ((l & 0x12) != 0)
    {
      // An empty or null description is shown as "-", so a null spec still yields a formatted
      // remark containing "-".
      String shownDescription = !hasDescription ? "-" : description;
      remark = this.remarkText.getResources().getString(R.string.business_evehicle_pick_up_scarp_remark, shownDescription);
    }
    else
    {
      remark = null;
    }
    // Worked cases: an empty list sets 0x200 and has size 0, giving true, so the grid is hidden
    // (8, View.GONE). A null list gives false here, but picturesNull makes it true below. A list
    // of two pictures leaves it false, so the grid stays visible (0, View.VISIBLE).
    boolean noPictures = (l & 0x200) != 0 && (pictures != null ? pictures.size() : 0) == 0;
    int picturesVisibility;
    if ((l & 0x12) != 0)
    {
      if (picturesNull) {
        noPictures = true;
      }
      if ((l & 0x12) != 0) {
        l |= noPictures ? 0x100L : 128L;
      }
      picturesVisibility = noPictures ? 8 : 0;
    }
    else
    {
      picturesVisibility = 0;
    }
    if ((l & 0x11) != 0) {
      TextViewBindingAdapter.setText(this.bikeNoText, plateNoText);
    }
    if ((l & 0x14) != 0) {
      TextViewBindingAdapter.setText(this.modelNameText, modelName);
    }
    // The listener object never changes, so it is attached only on a full invalidation.
    if ((l & 0x10) != 0) {
      this.iconView.setOnClickListener(this.callback);
    }
    if ((l & 0x18) != 0) {
      this.iconView.setVisibility(iconVisibility);
    }
    if ((l & 0x12) != 0)
    {
      TextViewBindingAdapter.setText(this.remarkText, remark);
      this.tagsLayout.setVisibility(picturesVisibility);
      // The picture list may be null here; it goes to the grid adapter with 4, true and the
      // radius_2 dimension.
      DataBindingAdapters.bindImageGrid(this.tagsLayout, pictures, 4, Boolean.valueOf(true), this.tagsLayout.getResources().getDimension(R.dimen.radius_2));
    }
    AppMethodBeat.o(130751);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130745);
    synchronized (this)
    {
      // Assigns rather than ORs, replacing the constructor's -1 with only the full-update bit,
      // which every mask in executeBindings includes.
      this.mDirtyFlags = 0x10;
    }
    requestRebind();
    AppMethodBeat.o(130745);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any remaining bit means a setter or invalidateAll ran since the last executeBindings.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
