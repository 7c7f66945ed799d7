/*
 * Keeps one broken-part row of views in step with a ParkPointReturnBikeState and sends the row's
 * two clicks to a BrokenBikePartDelegate. Setters and observed property changes only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask they hit. The view model is observed through local field 0, so its
 * property notifications arrive through onFieldChange and onChangeViewModel. The delegate is not
 * observed: clicks read it when they happen, so a new delegate needs no view update.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget.BrokenBikePartView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Binds one broken-part row to a ParkPointReturnBikeState and forwards its two clicks to a
 * BrokenBikePartDelegate. Dirty bits: 1 view model object, 2 delegate, 4 title (bikeNo), 8
 * removable (parked), 16 part name (parkPointName), 32 part chosen, 64 charge (distanceText), 128 full refresh.
 */
public class BrokenBikePartBinding
  extends BusinessEvehicleParkPointBreakdownPartBinding
  implements PositionClickListener.ItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the image adder and note ids to binding slots 8 and 9, after the eight tagged views in
   * slots 0 to 7. The constructor reads them back from those slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits, read and written only under synchronized (this); zero means the views
   * already match the current state.
   */
  private long mDirtyFlags;
  /**
   * Attached to the change-part text; reports position 1 to onItemClick.
   */
  @Nullable
  private final View.OnClickListener firstClickListener;
  /**
   * Attached to the add-image layout; reports position 2 to onItemClick.
   */
  @Nullable
  private final View.OnClickListener secondClickListener;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView partNameText;
  @NonNull
  private final TextView changePartText;
  @NonNull
  private final LinearLayout addImageLayout;
  @NonNull
  private final TextView descriptionText;
  @NonNull
  private final View detailDivider;
  @NonNull
  private final LinearLayout detailLayout;
  @NonNull
  private final TextView noteText;
  
  static
  {
    AppMethodBeat.i(130396);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_park_return_broken_image, 8);
    sViewsWithIds.put(R.id.business_evehicle_broken_part_note, 9);
    AppMethodBeat.o(130396);
  }
  
  public BrokenBikePartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings fills a 10-slot array with the views of root, found either by binding tag or
    // through the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130387);
    AppMethodBeat.o(130387);
  }
  
  private BrokenBikePartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes 1 as the number of observed local fields, matching the single slot used for the view
    // model. Slots 9 and 8 go to the base class as its note editor and image adder.
    super(bindingComponent, root, 1, (EditTextWithNum)bindings[9], (ImgAdderView)bindings[8]);
    AppMethodBeat.i(130388);
    // Overwritten at once by invalidateAll below, which sets the full-refresh bit 128.
    this.mDirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    this.rootLayout.setTag(null);
    this.partNameText = ((TextView)bindings[1]);
    this.partNameText.setTag(null);
    this.changePartText = ((TextView)bindings[2]);
    this.changePartText.setTag(null);
    this.addImageLayout = ((LinearLayout)bindings[3]);
    this.addImageLayout.setTag(null);
    this.descriptionText = ((TextView)bindings[4]);
    this.descriptionText.setTag(null);
    this.detailDivider = ((View)bindings[5]);
    this.detailDivider.setTag(null);
    this.detailLayout = ((LinearLayout)bindings[6]);
    this.detailLayout.setTag(null);
    this.noteText = ((TextView)bindings[7]);
    this.noteText.setTag(null);
    setRootTag(root);
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    // Schedules the first bind with bit 128, which every view mask in executeBindings includes, so
    // all views are written and the click listeners are attached.
    invalidateAll();
    AppMethodBeat.o(130388);
  }
  
  /**
   * Turns a property notification from the view model into its dirty bit and returns true so the
   * base class schedules a rebind. BR._all (bit 1) marks the whole object, and every view-model
   * read in executeBindings also checks bit 1. Unknown field ids return false and cause no rebind.
   */
  private boolean onChangeViewModel(ParkPointReturnBikeState viewModel, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    if (fieldId == BR.bikeNo)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    if (fieldId == BR.parked)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    if (fieldId == BR.parkPointName)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
        return true;
      }
    }
    if (fieldId == BR.hasParkPointName)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
        return true;
      }
    }
    if (fieldId == BR.distanceText)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 64L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onItemClick(int position, View view)
  {
    AppMethodBeat.i(130395);
    switch (position)
    {
    case 1: 
    {
      // The delegate and the view model are both read at click time: with no delegate the click is
      // ignored, and with no view model the delegate receives null.
      BrokenBikePartView.BrokenBikePartDelegate delegate = this.mBrokenPartInfo;
      ParkPointReturnBikeState viewModel = this.mViewModel;
      if (delegate != null) {
        delegate.onBrokenPartChanged(viewModel);
      }
      break;
    }
    case 2: 
    {
      BrokenBikePartView.BrokenBikePartDelegate delegate = this.mBrokenPartInfo;
      if (delegate != null) {
        delegate.onImageAdd();
      }
      break;
    }
    default: 
      break;
    }
    AppMethodBeat.o(130395);
  }
  
  @Override
  public void setViewModel(@Nullable ParkPointReturnBikeState viewModel)
  {
    AppMethodBeat.i(130392);
    // Moves observation of local field 0 to the new view model, so its later property changes
    // reach onFieldChange.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Announces the change under the returnBikeState id, the same id that setVariable routes to
    // this setter.
    notifyPropertyChanged(BR.returnBikeState);
    super.requestRebind();
    AppMethodBeat.o(130392);
  }
  
  @Override
  public void setBrokenPartInfo(@Nullable BrokenBikePartView.BrokenBikePartDelegate brokenPartInfo)
  {
    AppMethodBeat.i(130391);
    this.mBrokenPartInfo = brokenPartInfo;
    synchronized (this)
    {
      // Bit 2 is left out of the 0xFD check in executeBindings, so a delegate change alone reads
      // nothing from the view model and writes no view.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.brokenPartInfo);
    super.requestRebind();
    AppMethodBeat.o(130391);
  }
  
  /**
   * Routes the two variable ids this layout declares to their setters; any other id returns false
   * and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130390);
    boolean handled;
    if (BR.brokenPartInfo == variableId)
    {
      setBrokenPartInfo((BrokenBikePartView.BrokenBikePartDelegate)variable);
      handled = true;
    }
    else if (BR.returnBikeState == variableId)
    {
      setViewModel((ParkPointReturnBikeState)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(130390);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130393);
    boolean changed;
    switch (localFieldId)
    {
    // Local field 0 is the view model registered in setViewModel; no other local field is
    // registered here.
    case 0: 
      changed = onChangeViewModel((ParkPointReturnBikeState)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    AppMethodBeat.o(130393);
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130394);
    long dirtyFlags;
    // Snapshotting and clearing in one locked step means a change that lands during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BrokenBikePartView.BrokenBikePartDelegate delegate = this.mBrokenPartInfo;
    ParkPointReturnBikeState viewModel = this.mViewModel;
    String partName = null;
    String description = null;
    String note = null;
    int changeVisibility = 0;
    int detailVisibility = 0;
    // 0xFD is every view bit except the delegate bit 2. Each inner mask is the field's own bit
    // plus 1 (whole view model) and 128 (full refresh). Example: a parkPointName change sets 16,
    // so only the 0x91 checks pass and only the description text is rewritten.
    if ((dirtyFlags & 0xFDL) != 0L)
    {
      if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
        partName = viewModel.getBikeNo();
      }
      if ((dirtyFlags & 0x89L) != 0L)
      {
        // A null view model counts as not parked. 0 and 8 are View.VISIBLE and View.GONE, so the
        // change-part text is hidden unless isParked() is true.
        boolean changeVisible = viewModel != null ? viewModel.isParked() : false;
        dirtyFlags |= changeVisible ? 2048L : 1024L;
        changeVisibility = changeVisible ? 0 : 8;
      }
      if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
        description = viewModel.getParkPointName();
      }
      if ((dirtyFlags & 0xA1L) != 0L)
      {
        // detailVisibility stays 0 (VISIBLE) unless hasParkPointName() is false or there is no
        // view model; then the divider and the detail layout both become GONE.
        boolean detailVisible = viewModel != null ? viewModel.hasParkPointName() : false;
        dirtyFlags |= detailVisible ? 512L : 256L;
        if (!detailVisible) {
          detailVisibility = 8;
        }
      }
      if ((dirtyFlags & 0xC1L) != 0L && viewModel != null) {
        note = viewModel.getDistanceText();
      }
    }
    // With a null view model the text values stay null, so the text views are given null text
    // rather than keeping the old value.
    if ((dirtyFlags & 0x85L) != 0L) {
      TextViewBindingAdapter.setText(this.partNameText, partName);
    }
    // The listeners never change, so they are attached only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0L)
    {
      this.changePartText.setOnClickListener(this.firstClickListener);
      this.addImageLayout.setOnClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0x89L) != 0L) {
      this.changePartText.setVisibility(changeVisibility);
    }
    if ((dirtyFlags & 0x91L) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionText, description);
    }
    if ((dirtyFlags & 0xA1L) != 0L)
    {
      this.detailDivider.setVisibility(detailVisibility);
      this.detailLayout.setVisibility(detailVisibility);
    }
    if ((dirtyFlags & 0xC1L) != 0L) {
      TextViewBindingAdapter.setText(this.noteText, note);
    }
    AppMethodBeat.o(130394);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130389);
    synchronized (this)
    {
      this.mDirtyFlags = 128L;
    }
    requestRebind();
    AppMethodBeat.o(130389);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any remaining bit counts as pending, including the delegate bit 2, even though that bit
      // updates no view.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
