/*
 * Binds a repair-detail row to an IRepairDetailItemInfo. setRepairItemInfo marks bit 0x1 and
 * invalidateAll marks bit 0x2, and both schedule executeBindings. That pass snapshots and clears
 * the bits and reads every field of the info. It decides whether the part and cost rows are shown
 * and what the notes read, then writes the texts and both picture lists, using
 * DataBindingAdapters.bindFaultPics for the lists. Five views belong to RepairDetailBaseBinding
 * and the rest are private here.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairDetailItemInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RepairDetailItemBinding extends RepairDetailBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final RecyclerView picBehindList;
  @NonNull
  private final TextView notesText;
  @NonNull
  private final LinearLayout repairCostLayout;
  @NonNull
  private final LinearLayout partLayout;
  @NonNull
  private final TextView partCostText;
  @NonNull
  private final RecyclerView picBeforeList;
  private long dirtyFlags;

  static {
    AppMethodBeat.i(130187);
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.repair_detail_roundedimageview, 12);
    AppMethodBeat.o(130187);
  }

  public RepairDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: 12 tagged views plus the id-mapped image container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    AppMethodBeat.i(130181);
    AppMethodBeat.o(130181);
  }

  private RepairDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2, 4, 6 and 12 become the base class's fault cause, part name, repair type, repair
    // cost and image container, in the order the base constructor's parameters expect.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[12]);
    AppMethodBeat.i(130182);
    this.dirtyFlags = -1L;
    // Only tagged views get their tag cleared; the container in slot 12 was found by id and is
    // skipped.
    this.faultCauseText.setTag(null);
    this.partNameText.setTag(null);
    this.repairTypeText.setTag(null);
    this.repairCostText.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleText = ((TextView) bindings[1]);
    this.titleText.setTag(null);
    this.picBehindList = ((RecyclerView) bindings[10]);
    this.picBehindList.setTag(null);
    this.notesText = ((TextView) bindings[11]);
    this.notesText.setTag(null);
    this.repairCostLayout = ((LinearLayout) bindings[5]);
    this.repairCostLayout.setTag(null);
    this.partLayout = ((LinearLayout) bindings[7]);
    this.partLayout.setTag(null);
    this.partCostText = ((TextView) bindings[8]);
    this.partCostText.setTag(null);
    this.picBeforeList = ((RecyclerView) bindings[9]);
    this.picBeforeList.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass fills every view.
    invalidateAll();
    AppMethodBeat.o(130182);
  }

  @Override
  public void setRepairItemInfo(@Nullable IRepairDetailItemInfo repairItemInfo) {
    AppMethodBeat.i(130185);
    // The info is stored before bit 0x1 is set so the pass sees it. The change is announced under
    // BR.item, the same id that setVariable accepts.
    this.repairItemInfo = repairItemInfo;
    synchronized (this) {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
    AppMethodBeat.o(130185);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130184);
    boolean bool;
    if (BR.item == variableId) {
      setRepairItemInfo((IRepairDetailItemInfo) variable);
      bool = true;
    } else {
      bool = false;
    }
    AppMethodBeat.o(130184);
    return bool;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130186);
    long dirtyFlagsCopy = 0L;
    // Copying and clearing under the lock means bits set during this pass start a new one.
    synchronized (this) {
      dirtyFlagsCopy = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    IRepairDetailItemInfo repairItemInfo = this.repairItemInfo;
    boolean notesEmpty = false;
    long itemDirty = dirtyFlagsCopy & 0x3L;
    int partLayoutVisibility;
    List<String> repairPicBehind;
    String repairCost;
    String faultCause;
    String title;
    int repairCostLayoutVisibility;
    String repairPartName;
    String repairType;
    String repairNotes;
    List<String> repairPicBefore;
    String partCost;
    if (itemDirty != 0L) {
      boolean technologyRepair;
      // A null info gives null texts and lists and technologyRepair false. The part row therefore
      // shows, the cost row hides because the cost is empty, and the notes show a dash.
      if (repairItemInfo != null) {
        repairPicBefore = repairItemInfo.getRepairPicBefore();
        faultCause = repairItemInfo.getFaultCause();
        repairPartName = repairItemInfo.getRepairPartName();
        repairNotes = repairItemInfo.getRepairNotes();
        title = repairItemInfo.getTitle();
        partCost = repairItemInfo.getPartCost();
        repairType = repairItemInfo.getRepairType();
        technologyRepair = repairItemInfo.isTechnologyRepair();
        repairCost = repairItemInfo.getRepairCost();
        repairPicBehind = repairItemInfo.getRepairPicBehind();
      } else {
        repairPicBehind = null;
        repairPicBefore = null;
        faultCause = null;
        repairPartName = null;
        repairNotes = null;
        title = null;
        partCost = null;
        repairType = null;
        technologyRepair = false;
        repairCost = null;
      }
      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (technologyRepair) {
          dirtyFlagsCopy |= 0x20L;
        } else {
          dirtyFlagsCopy |= 0x10L;
        }
      }
      // TextUtils.isEmpty treats null and "" alike, so both end up as the dash.
      notesEmpty = TextUtils.isEmpty(repairNotes);
      // Part details are hidden for technology repairs.
      partLayoutVisibility = technologyRepair ? View.GONE : View.VISIBLE;
      // For example, a cost of "" or null hides the whole cost row, while "30" shows it.
      boolean repairCostEmpty = TextUtils.isEmpty(repairCost);
      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (notesEmpty) {
          dirtyFlagsCopy |= 0x8L;
        } else {
          dirtyFlagsCopy |= 0x4L;
        }
      }

      if ((dirtyFlagsCopy & 0x3L) != 0L) {
        if (repairCostEmpty) {
          dirtyFlagsCopy |= 0x80L;
        } else {
          dirtyFlagsCopy |= 0x40L;
        }
      }
      repairCostLayoutVisibility = repairCostEmpty ? View.GONE : View.VISIBLE;
    } else {
      partLayoutVisibility = 0;
      repairPicBehind = null;
      repairCost = null;
      faultCause = null;
      title = null;
      repairCostLayoutVisibility = 0;
      repairPartName = null;
      repairType = null;
      repairNotes = null;
      repairPicBefore = null;
      partCost = null;
    }
    // Without bit 0x1 or 0x2, notesStr stays null and no view is touched.
    long bindDirty = dirtyFlagsCopy & 0x3L;
    // Empty notes are shown as a dash.
    String notesStr = bindDirty != 0L ? (notesEmpty ? "-" : repairNotes) : null;

    if (bindDirty != 0L) {
      TextViewBindingAdapter.setText(this.faultCauseText, faultCause);
      TextViewBindingAdapter.setText(this.partNameText, repairPartName);
      TextViewBindingAdapter.setText(this.repairTypeText, repairType);
      // The cost text is written even when its row is hidden.
      TextViewBindingAdapter.setText(this.repairCostText, repairCost);
      TextViewBindingAdapter.setText(this.titleText, title);
      // Each picture list, which is null when there is no info, goes to the shared adapter
      // together with its own RecyclerView.
      DataBindingAdapters.bindFaultPics(this.picBehindList, repairPicBehind);
      TextViewBindingAdapter.setText(this.notesText, notesStr);
      this.repairCostLayout.setVisibility(repairCostLayoutVisibility);
      this.partLayout.setVisibility(partLayoutVisibility);
      TextViewBindingAdapter.setText(this.partCostText, partCost);
      DataBindingAdapters.bindFaultPics(this.picBeforeList, repairPicBefore);
    }
    AppMethodBeat.o(130186);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(130183);
    synchronized (this) {
      this.dirtyFlags = 0x2;
    }
    requestRebind();
    AppMethodBeat.o(130183);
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
