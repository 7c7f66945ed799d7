/*
 * Fills a small layout from a StoreBikeInfo: the formatted bike number goes into one text view,
 * and a tip text is shown or hidden by the bike's Tmall flag. setBikeInfo stores the value, sets a
 * dirty bit and requests a rebind. The binding runtime later calls executeBindings, which reads
 * and clears the bits under the object lock. It updates both views only when the bike info bit or
 * the full-refresh bit is set. Each traced method wraps its body in AppMethodBeat.i and
 * AppMethodBeat.o calls that carry the same id.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeNoBindingImpl
  extends BikeNoBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView tipText;
  /**
   * Bit 1 means bikeInfo changed and bit 2 means a full refresh was requested; 4 and 8 only record
   * the Tmall branch on the local copy in executeBindings. Read and written under the object lock.
   */
  private long dirtyFlags;
  
  public BikeNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // AppMethodBeat.i comes after this(...) because a delegating constructor call must be the
    // first statement; mapBindings returns three views: index 0 the root, 1 the bike number text
    // and 2 the tip text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130965);
    AppMethodBeat.o(130965);
  }
  
  private BikeNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    AppMethodBeat.i(130966);
    this.dirtyFlags = -1L;
    // Clears the view's tag once the binding holds a reference to the view.
    this.bikeNoText.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.tipText = ((TextView)bindings[2]);
    this.tipText.setTag(null);
    setRootTag(root);
    // Replaces the -1 just set with bit 2, so the first executeBindings fills both views.
    invalidateAll();
    AppMethodBeat.o(130966);
  }
  
  public void setBikeInfo(@Nullable StoreBikeInfo bikeInfo)
  {
    AppMethodBeat.i(130969);
    this.bikeInfo = bikeInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.bikeInfo);
    super.requestRebind();
    AppMethodBeat.o(130969);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130968);
    boolean handled;
    if (BR.bikeInfo == variableId)
    {
      setBikeInfo((StoreBikeInfo)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(130968);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130970);
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a setter that runs during binding sets
    // fresh bits for the next pass instead of losing them.
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StoreBikeInfo bikeInfo = this.bikeInfo;
    String bikeNo = null;
    long bikeInfoDirty = dirtyFlags & 0x3L;
    int tipVisibility;
    if (bikeInfoDirty != 0L)
    {
      boolean isTmall;
      if (bikeInfo != null)
      {
        isTmall = bikeInfo.getIsTmall();
        bikeNo = bikeInfo.getBikeNo();
      }
      else
      {
        isTmall = false;
      }
      if (bikeInfoDirty != 0L) {
        dirtyFlags |= isTmall ? 0x8L : 0x4L;
      }
      // the tip is only shown for Tmall bikes
      tipVisibility = isTmall ? 0 : 8;
      // For example a bike with isTmall false gets 8 (View.GONE) for the tip; a null bikeInfo
      // takes the same path and passes a null bike number as the format argument.
      bikeNo = this.bikeNoText.getResources().getString(R.string.evehicle_park_point_bike_info_bike_no, bikeNo);
    }
    else
    {
      // This value is never applied, because the views below are only touched when bit 1 or bit 2
      // is set.
      tipVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0L)
    {
      TextViewBindingAdapter.setText(this.bikeNoText, bikeNo);
      this.tipText.setVisibility(tipVisibility);
    }
    AppMethodBeat.o(130970);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130967);
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
    AppMethodBeat.o(130967);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
