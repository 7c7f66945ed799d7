/*
 * Drives the list header and empty views from the selected flag and a RevenueUnconfirmBean. Each
 * setter sets one bit (1 for selected, 2 for the bean) and requests a rebind, and invalidateAll
 * sets bit 4, which forces every value. executeBindings turns the two inputs into visibility for
 * textCount, layoutEmpty and textTips, plus the tips text. The refresh layout and RecyclerView are
 * only exposed, never bound.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueUnconfirmBindingImpl
  extends RevenueUnconfirmBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags;
  @NonNull
  private final LinearLayout layoutEmpty;
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final TextView textCount;
  @NonNull
  private final TextView textTips;
  
  static
  {
    AppMethodBeat.i(129770);
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only the refresh layout and list are found by id, at slots 4 and 5 of the 6-entry array.
    // Slots 0 to 3 hold the root and the three views set up in the constructor.
    viewsWithIds.put(R.id.business_evehicle_revenue_refresh_layout, 4);
    sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_bill_rv, 5);
    AppMethodBeat.o(129770);
  }
  
  public RevenueUnconfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129763);
    AppMethodBeat.o(129763);
  }
  
  private RevenueUnconfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // There are zero local fields: neither variable is observed, so changes arrive only through
    // the setters.
    super(bindingComponent, root, 0, (SmartRefreshLayout)bindings[4], (RecyclerView)bindings[5]);
    AppMethodBeat.i(129764);
    this.dirtyFlags = -1L;
    this.layoutRoot = (LinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    this.textCount = (TextView)bindings[1];
    this.textCount.setTag(null);
    this.layoutEmpty = (LinearLayout)bindings[2];
    this.layoutEmpty.setTag(null);
    this.textTips = (TextView)bindings[3];
    this.textTips.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129764);
  }
  
  @Override
  public void setUnconfirmBean(@Nullable RevenueUnconfirmBean unconfirmBean)
  {
    AppMethodBeat.i(129768);
    this.unconfirmBean = unconfirmBean;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.unconfirmBean);
    super.requestRebind();
    AppMethodBeat.o(129768);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(129766);
    boolean handled;
    if (BR.selected == variableId)
    {
      setSelected((Boolean)variable);
      handled = true;
    }
    else if (BR.unconfirmBean == variableId)
    {
      setUnconfirmBean((RevenueUnconfirmBean)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(129766);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setSelected(@Nullable Boolean selected)
  {
    AppMethodBeat.i(129767);
    this.selected = selected;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
    AppMethodBeat.o(129767);
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(129769);
    long dirty;
    // Snapshot and clear under the lock, so a set arriving mid-pass schedules a fresh pass instead
    // of being lost.
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String tips = null;
    Boolean selected = this.selected;
    RevenueUnconfirmBean unconfirmBean = this.unconfirmBean;
    boolean isSelected;
    int tipsVisibility;
    // bit 0: selected changed, bit 1: bean changed, bit 2: invalidate all
    if ((dirty & 7L) != 0L)
    {
      isSelected = safeUnbox(selected);
      if ((dirty & 7L) != 0L)
      {
        if (isSelected) {
          dirty |= 16L;
        } else {
          dirty |= 8L;
        }
      }
      if ((dirty & 5L) != 0L)
      {
        if (isSelected) {
          dirty |= 256L;
        } else {
          dirty |= 128L;
        }
      }
      // Tips are hidden only while selected: selected true gives GONE (8), while null or false
      // gives VISIBLE (0).
      if (((dirty & 5L) != 0L) && (isSelected)) {
        tipsVisibility = 8;
      } else {
        tipsVisibility = 0;
      }
    }
    else
    {
      isSelected = false;
      tipsVisibility = 0;
    }
    if (((dirty & 6L) != 0L) && (unconfirmBean != null)) {
      tips = unconfirmBean.getTips();
    }
    // the count is only read when not selected
    boolean hasContent = ((dirty & 8L) != 0L) && ((unconfirmBean != null ? unconfirmBean.getCount() : 0) > 0);
    int countVisibility;
    int emptyVisibility;
    // hasContent ends up as selected, or count above zero, with a null bean counting as zero. For
    // example, not selected with count 3 makes layoutEmpty VISIBLE and textCount GONE; not
    // selected with count 0 gives the reverse.
    if ((dirty & 7L) != 0L)
    {
      if (isSelected) {
        hasContent = true;
      }
      if (hasContent) {
        dirty |= 64L | 1024L;
      } else {
        dirty |= 32L | 512L;
      }
      if (hasContent) {
        emptyVisibility = 0;
      } else {
        emptyVisibility = 8;
      }
      if (hasContent) {
        countVisibility = 8;
      } else {
        countVisibility = 0;
      }
    }
    else
    {
      countVisibility = 0;
      emptyVisibility = 0;
    }
    if ((dirty & 7L) != 0L)
    {
      this.textCount.setVisibility(countVisibility);
      this.layoutEmpty.setVisibility(emptyVisibility);
    }
    // tips stays null when the bean is null.
    if ((dirty & 6L) != 0L) {
      TextViewBindingAdapter.setText(this.textTips, tips);
    }
    if ((dirty & 5L) != 0L) {
      this.textTips.setVisibility(tipsVisibility);
    }
    AppMethodBeat.o(129769);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129765);
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(129765);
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
