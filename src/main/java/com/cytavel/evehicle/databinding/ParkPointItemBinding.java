/*
 * Binds one parking-point list row to a BusinessEvehiclePutPointInfoItem held in the inherited
 * mItem field. setItem and invalidateAll set bits in dirtyFlags and ask for a rebind.
 * executeBindings then snapshots and clears those bits and builds every label, colour and
 * visibility from the item. It writes them to the eleven views only when bit 0x1 (new item) or bit
 * 0x2 (full invalidate) is set. Click listeners are attached only on a full invalidate and route
 * back through onItemClick, which hands the tap to the item with the root view's context.
 */
package com.cytavel.evehicle.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.generated.callback.OnClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements ItemClickCallback so the two generated OnClickListener instances can send taps back
 * here, each tagged with its own id.
 */
public class ParkPointItemBinding extends PutPointItemBinding implements OnClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView updateTimeText;
  @NonNull
  private final TextView bikeCountText;
  @NonNull
  private final TextView lowPowerText;
  @NonNull
  private final TextView lostText;
  @NonNull
  private final TextView outOfRangeText;
  @NonNull
  private final TextView lowUnlockText;
  @NonNull
  private final TextView addressText;
  @NonNull
  private final TextView ownerText;
  @NonNull
  private final ImageView phoneImage;
  @Nullable
  private final View.OnClickListener ownerClickListener;
  @Nullable
  private final View.OnClickListener phoneClickListener;
  /**
   * Pending-rebind bits: 0x1 marks a new item and 0x2 a full invalidate. They are always read and
   * reset together under this object's lock.
   */
  private long dirtyFlags;

  public ParkPointItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 11 tagged views into an array indexed by binding slot,
    // with no included layouts and no id-only views. The AppMethodBeat calls come after this(...)
    // because Java requires delegation to be the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    AppMethodBeat.i(130165);
    AppMethodBeat.o(130165);
  }

  private ParkPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    AppMethodBeat.i(130166);
    // Starts with every bit set; the invalidateAll call at the end of the constructor narrows this
    // to 0x2.
    this.dirtyFlags = -1L;
    this.rootLayout = ((LinearLayout) bindings[0]);
    // Each bound view's tag is cleared after lookup, so the layout's binding tags are not left on
    // the views.
    this.rootLayout.setTag(null);
    this.nameText = ((TextView) bindings[1]);
    this.nameText.setTag(null);
    // updateTimeText comes from the last slot, 10, out of sequence with its neighbours. Slot
    // numbers follow the layout's tags, so swapping an index binds the wrong view.
    this.updateTimeText = ((TextView) bindings[10]);
    this.updateTimeText.setTag(null);
    this.bikeCountText = ((TextView) bindings[2]);
    this.bikeCountText.setTag(null);
    this.lowPowerText = ((TextView) bindings[3]);
    this.lowPowerText.setTag(null);
    this.lostText = ((TextView) bindings[4]);
    this.lostText.setTag(null);
    this.outOfRangeText = ((TextView) bindings[5]);
    this.outOfRangeText.setTag(null);
    this.lowUnlockText = ((TextView) bindings[6]);
    this.lowUnlockText.setTag(null);
    this.addressText = ((TextView) bindings[7]);
    this.addressText.setTag(null);
    this.ownerText = ((TextView) bindings[8]);
    this.ownerText.setTag(null);
    this.phoneImage = ((ImageView) bindings[9]);
    this.phoneImage.setTag(null);
    // Links the root view back to this binding so the binding can be retrieved from the view.
    setRootTag(root);
    // Ids 1 and 2 are the values onItemClick switches on, so changing one here requires changing
    // the matching case there.
    this.ownerClickListener = new OnClickListener(this, 1);
    this.phoneClickListener = new OnClickListener(this, 2);
    // Forces the first executeBindings to fill every view and attach both listeners.
    invalidateAll();
    AppMethodBeat.o(130166);
  }

  @Override
  public final void onItemClick(int position, View view) {
    AppMethodBeat.i(130171);
    BusinessEvehiclePutPointInfoItem item;
    // Both the owner text and the phone icon start a call to the owner.
    switch (position) {
      case 1:
        item = this.mItem;
        if (item != null) {
          item.onClickPhone(getRoot().getContext());
        }
        break;
      case 2:
        item = this.mItem;
        if (item != null) {
          item.onClickPhone(getRoot().getContext());
        }
        break;
      default:
        break;
    }
    AppMethodBeat.o(130171);
  }

  @Override
  public void setItem(@Nullable BusinessEvehiclePutPointInfoItem item) {
    AppMethodBeat.i(130169);
    this.mItem = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
    AppMethodBeat.o(130169);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130168);
    boolean bool;
    if (BR.item == variableId) {
      setItem((BusinessEvehiclePutPointInfoItem) variable);
      bool = true;
    } else {
      bool = false;
    }
    AppMethodBeat.o(130168);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130170);
    // Copying and clearing the bits in one locked step means a setItem arriving mid-pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlagsCopy = 0L;
    synchronized (this) {
      dirtyFlagsCopy = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BusinessEvehiclePutPointInfoItem item = this.mItem;
    String name = null;
    long itemDirty = dirtyFlagsCopy & 0x3L;
    String bikeCountStr;
    String lostStr;
    String lowPowerStr;
    String outOfRangeStr;
    String updateTimeStr;
    String lowUnlockStr;
    String addressStr;
    String owner;
    int bikeCountColor;
    int lostVisibilityVal;
    int lowPowNumVisibilityVal;
    int outOfRangeNumVisibilityVal;
    int lowUnlockNumVisibilityVal;
    // Values are built only when bit 0x1 or 0x2 is set; otherwise the else branch just assigns
    // placeholders.
    if (itemDirty != 0L) {
      long bikeNum;
      long updateTime;
      String address;
      int countOutLaunchSpot;
      int countlowPow;
      int countUnlocked;
      int countLost;
      // A null item falls back to zero counts and null texts, so all four count rows end up
      // hidden.
      if (item != null) {
        bikeNum = item.getBikeNum();
        countOutLaunchSpot = item.getCountOutLaunchSpot();
        countlowPow = item.getCountlowPow();
        updateTime = item.getUpdateTime();
        countUnlocked = item.getCountUnlocked();
        owner = item.getOwner();
        countLost = item.getCountLost();
        address = item.getAddress();
        name = item.getName();
      } else {
        bikeNum = 0L;
        updateTime = 0L;
        address = null;
        name = null;
        owner = null;
        countOutLaunchSpot = 0;
        countlowPow = 0;
        countUnlocked = 0;
        countLost = 0;
      }
      // Threshold for the text colour chosen below; for example, 3 bikes passes and 2 does not.
      boolean bikeNumFlagVar = bikeNum > 2L;

      // The count is passed as a format argument to a string resource, so the wording comes from
      // resources and only the number comes from the item.
      bikeCountStr = this.bikeCountText.getResources().getString(R.string.evehicle_park_point_bike_info_list_bike_count_fm, Long.valueOf(bikeNum));

      String outOfRangeNumVal = String.valueOf(countOutLaunchSpot);
      boolean hasOutOfRange = countOutLaunchSpot != 0;
      String lowPowNumVal = String.valueOf(countlowPow);
      boolean hasLowPow = countlowPow != 0;
      // updateTime, which is 0 for a null item, is turned into a day string by
      // DateTimeUtils.formatDay.
      String lastTimeVariable = DateTimeUtils.formatDay(updateTime);
      boolean hasUnlocked = countUnlocked != 0;
      String lowUnlockVal = String.valueOf(countUnlocked);
      boolean hasLost = countLost != 0;
      String lostNumVal = String.valueOf(countLost);

      // The address line reads: resource label, full-width colon and space, then the address.
      Resources res = this.addressText.getResources();
      StringBuilder sb = new StringBuilder();
      sb.append(res.getString(R.string.evehicle_park_point_bike_info_list_mode_point_address));
      sb.append("： ");
      sb.append(address);
      addressStr = sb.toString();

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (bikeNumFlagVar) {
          dirtyFlagsCopy |= 0x20L;
        } else {
          dirtyFlagsCopy |= 0x10L;
        }
      }

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (hasOutOfRange) {
          dirtyFlagsCopy |= 0x80L;
        } else {
          dirtyFlagsCopy |= 0x40L;
        }
      }

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (hasLowPow) {
          dirtyFlagsCopy |= 0x8L;
        } else {
          dirtyFlagsCopy |= 0x4L;
        }
      }

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (hasUnlocked) {
          dirtyFlagsCopy |= 0x200L;
        } else {
          dirtyFlagsCopy |= 0x100L;
        }
      }

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (hasLost) {
          dirtyFlagsCopy |= 0x800L;
        } else {
          dirtyFlagsCopy |= 0x400L;
        }
      }

      // More than two bikes is shown in grey, otherwise in red.
      if (bikeNumFlagVar) {
        bikeCountColor = getColorFromResource(this.bikeCountText, R.color.color_ff666666);
      } else {
        bikeCountColor = getColorFromResource(this.bikeCountText, R.color.color_ff4a4a);
      }

      // Each count row reads: label, a space, then the count. For example, 4 bikes out of range
      // gives the label followed by " 4".
      Resources outOfRangeRes = this.outOfRangeText.getResources();
      StringBuilder outOfRangeSb = new StringBuilder();
      outOfRangeSb.append(outOfRangeRes.getString(R.string.evehicle_park_point_bike_info_list_mode_not_in_range));
      outOfRangeSb.append(" ");
      outOfRangeSb.append(outOfRangeNumVal);
      outOfRangeStr = outOfRangeSb.toString();

      // 0 is View.VISIBLE and 8 is View.GONE, so a row appears only for a non-zero count. A count
      // of 0 hides the row and frees its space.
      if (hasOutOfRange) {
        outOfRangeNumVisibilityVal = 0;
      } else {
        outOfRangeNumVisibilityVal = 8;
      }

      Resources lowPowNumVisibilityRes = this.lowPowerText.getResources();
      StringBuilder sb3 = new StringBuilder();
      sb3.append(lowPowNumVisibilityRes.getString(R.string.evehicle_park_point_bike_info_list_mode_low_power));
      sb3.append(" ");
      sb3.append(lowPowNumVal);
      lowPowerStr = sb3.toString();

      if (hasLowPow) {
        lowPowNumVisibilityVal = 0;
      } else {
        lowPowNumVisibilityVal = 8;
      }

      // The update-time line uses the same label-colon-value pattern as the address.
      Resources lastTimeRes = this.updateTimeText.getResources();
      StringBuilder sb2 = new StringBuilder();
      sb2.append(lastTimeRes.getString(R.string.evehicle_park_point_bike_info_list_mode_update_time));
      sb2.append("： ");
      sb2.append(lastTimeVariable);
      updateTimeStr = sb2.toString();

      if (hasUnlocked) {
        lowUnlockNumVisibilityVal = 0;
      } else {
        lowUnlockNumVisibilityVal = 8;
      }

      Resources lowUnlockRes = this.lowUnlockText.getResources();
      StringBuilder sb4 = new StringBuilder();
      sb4.append(lowUnlockRes.getString(R.string.evehicle_park_point_bike_info_list_mode_low_unlock));
      sb4.append(" ");
      sb4.append(lowUnlockVal);
      lowUnlockStr = sb4.toString();

      if (hasLost) {
        lostVisibilityVal = 0;
      } else {
        lostVisibilityVal = 8;
      }

      Resources lostMsgRes = this.lostText.getResources();
      StringBuilder sb5 = new StringBuilder();
      sb5.append(lostMsgRes.getString(R.string.evehicle_park_point_bike_info_list_mode_lost));
      sb5.append(" ");
      sb5.append(lostNumVal);
      lostStr = sb5.toString();
    } else {
      bikeCountStr = null;
      lostStr = null;
      lowPowerStr = null;
      outOfRangeStr = null;
      updateTimeStr = null;
      lowUnlockStr = null;
      addressStr = null;
      owner = null;
      bikeCountColor = 0;
      lostVisibilityVal = 0;
      lowPowNumVisibilityVal = 0;
      outOfRangeNumVisibilityVal = 0;
      lowUnlockNumVisibilityVal = 0;
    }

    // Bit 0x1 or 0x2 refreshes all texts, the colour and all visibilities in one go.
    if ((dirtyFlagsCopy & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.updateTimeText, updateTimeStr);
      TextViewBindingAdapter.setText(this.bikeCountText, bikeCountStr);
      this.bikeCountText.setTextColor(bikeCountColor);
      TextViewBindingAdapter.setText(this.lowPowerText, lowPowerStr);
      this.lowPowerText.setVisibility(lowPowNumVisibilityVal);
      TextViewBindingAdapter.setText(this.lostText, lostStr);
      this.lostText.setVisibility(lostVisibilityVal);
      TextViewBindingAdapter.setText(this.outOfRangeText, outOfRangeStr);
      this.outOfRangeText.setVisibility(outOfRangeNumVisibilityVal);
      TextViewBindingAdapter.setText(this.lowUnlockText, lowUnlockStr);
      this.lowUnlockText.setVisibility(lowUnlockNumVisibilityVal);
      TextViewBindingAdapter.setText(this.addressText, addressStr);
      TextViewBindingAdapter.setText(this.ownerText, owner);
    }
    // Listeners depend only on bit 0x2, so setItem alone does not reattach them. They are attached
    // on each full invalidate, including the one in the constructor.
    if ((dirtyFlagsCopy & 0x2L) != 0L) {
      this.ownerText.setOnClickListener(this.ownerClickListener);
      this.phoneImage.setOnClickListener(this.phoneClickListener);
    }
    AppMethodBeat.o(130170);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(130167);
    synchronized (this) {
      this.dirtyFlags = 0x2;
    }
    requestRebind();
    AppMethodBeat.o(130167);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    } return false;
  }

}
