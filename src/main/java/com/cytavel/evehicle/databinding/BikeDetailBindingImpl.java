/*
 * Binds a bike-detail layout's views to an EVehicleBikeDetail and an action handler, and turns
 * taps on the action button into a call to that handler. The constructor maps the inflated view
 * tree into a 13-slot array, hands the typed views to the abstract base, then marks everything
 * dirty so the first executeBindings attaches the click listener. Setters store a variable, set
 * its dirty bit and request a rebind, and executeBindings takes and clears those bits under the
 * object lock. Clicks read the current fields at tap time, so a handler set after binding is used
 * without waiting for a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.widget.EVehicleLaunchBikeDetailView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailBindingImpl extends BusinessEvehicleLayoutLaunchBikeDetailBinding implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Layout ids of views found by id, mapped to their slot in the bindings array; slot 0 (root) and
   * slot 1 (action button) are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(130232);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_content_top_guide_line, 2);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_start, 3);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_end, 4);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_bottom, 5);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_bike_no, 6);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_spec, 7);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_tags, 8);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_battery, 9);
    sViewsWithIds.put(R.id.business_evehicle_divider_between_radio_and_battery, 10);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_radio_battery, 11);
    sViewsWithIds.put(R.id.business_evehicle_bike_detail_launch_time, 12);
    AppMethodBeat.o(130232);
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dirty bits: 0x1 bike detail changed, 0x2 listener changed, 0x4 full invalidation. Starting at
   * -1 sets every bit, so hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1L;

  /**
   * Created once in the constructor with this class as its ItemClickCallback and 1 as its
   * position, and attached to the action button on a full invalidation.
   */
  @Nullable
  private final View.OnClickListener clickCallback;

  public BikeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
    @NonNull View root) {
    // 13 is the slot count: the root plus twelve views, indices 0 to 12 as cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130224);
    AppMethodBeat.o(130224);
  }

  private BikeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageButton) bindings[1]
        , (TextView) bindings[6]
        , (Guideline) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (GridLayout) bindings[8]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (Guideline) bindings[3]
        , (View) bindings[10]
        );
    AppMethodBeat.i(130225);
    // Clearing the tags on the action button and the root removes the markers used to find them
    // while mapping, leaving getTag free for other code.
    this.actionButton.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new PositionClickListener(this, 1);
    // invalidate all
    invalidateAll();
    AppMethodBeat.o(130225);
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
    AppMethodBeat.i(130226);
    synchronized (this) {
      // Replaces the bits rather than ORing them in, leaving only 0x4, the bit executeBindings
      // tests before attaching the click listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
    AppMethodBeat.o(130226);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AppMethodBeat.i(130227);
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException.
    if (BR.bikeDetail == variableId) {
      setBikeDetail((EVehicleBikeDetail) variable);
    }
    else if (BR.launchBikeDetailListener == variableId) {
      setLaunchBikeDetailListener((EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130227);
    return variableSet;
  }

  @Override
  public void setBikeDetail(@Nullable EVehicleBikeDetail BikeDetail) {
    AppMethodBeat.i(130228);
    this.mBikeDetail = BikeDetail;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bikeDetail);
    super.requestRebind();
    AppMethodBeat.o(130228);
  }

  @Override
  public void setLaunchBikeDetailListener(@Nullable EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler LaunchBikeDetailListener) {
    AppMethodBeat.i(130229);
    this.mLaunchBikeDetailListener = LaunchBikeDetailListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.launchBikeDetailListener);
    super.requestRebind();
    AppMethodBeat.o(130229);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130230);
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a bit set by a setter during the rest of this pass
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    EVehicleBikeDetail bikeDetail = mBikeDetail;
    final EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler launchBikeDetailListener = mLaunchBikeDetailListener;

    // Only a full invalidation from the constructor or invalidateAll attaches the listener;
    // setting bikeDetail or the listener alone sets 0x1 or 0x2 and changes no view here.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(clickCallback);
    }
    AppMethodBeat.o(130230);
  }

  // Listener Stub Implementations

  @Override
  public final void onItemClick(int position,View v) {
    AppMethodBeat.i(130231);
    EVehicleBikeDetail bikeDetail = mBikeDetail;
    final EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler launchBikeDetailListener = mLaunchBikeDetailListener;
    // A null handler turns the tap into a no-op; bikeDetail may be null and is passed on
    // unchanged, together with the root view's context.
    if (null != launchBikeDetailListener) {
      launchBikeDetailListener.onAction(getRoot().getContext(),bikeDetail);
    }
    AppMethodBeat.o(130231);
  }
}
