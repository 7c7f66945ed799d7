/*
 * Fills an option top cell: two text views show formatted counts taken from ObservableInt
 * variables, and an included section-view-item layout receives a SectionItem. sectionCount and
 * sectionIndex are registered as observed fields, so their changes, like the setters, set dirty
 * bits and request a rebind. executeBindings takes and clears the bits and sets only the texts
 * whose bits are set. It then passes the model to the included binding and runs that binding's
 * pass. invalidateAll and hasPendingBindings likewise cover both bindings.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionItem;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageOptionBinding extends BusinessEvehicleActivityOptionTopCellBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * Bits: 1 sectionCount, 2 included header, 4 sectionIndex, 8 sectionModel, 16 invalidate-all.
   */
  private long dirtyFlags;
  @NonNull
  private final LinearLayout rootLayout;
  
  static
  {
    AppMethodBeat.i(129600);
    // The included layout goes in slot 3 of a 5-slot array, inside slot 0, the root. mapBindings
    // turns it into the SectionItemBinding handed to the parent as the header.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[] { "business_evehicle_section_view_item" }, new int[] { 3 }, new int[] { R.layout.business_evehicle_section_view_item });
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot 4 is a view with an id but no expressions, passed to the parent as a plain View.
    VIEWS_WITH_IDS.put(R.id.business_evhicle_activity_storage_option_line, 4);
    AppMethodBeat.o(129600);
  }
  
  public StorageOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    AppMethodBeat.i(129590);
    AppMethodBeat.o(129590);
  }
  
  private StorageOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three observed local fields: 0 sectionCount, 1 the included header, 2 sectionIndex.
    super(bindingComponent, root, 3, (TextView)bindings[1], (TextView)bindings[2], (SectionItemBinding)bindings[3], (View)bindings[4]);
    AppMethodBeat.i(129591);
    // Overwritten by invalidateAll below, which sets only bit 16 and also invalidates the header.
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129591);
  }
  
  /**
   * Reached through onFieldChange for local field 0, the sectionCount registered in
   * setSectionCount. A change sets bit 1, the same bit that setter uses, so the subtitle is
   * re-formatted.
   */
  private boolean onChangePartsCount(ObservableInt count, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSectionViewItem(SectionItemBinding itemBinding, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local field 2 is the sectionIndex registered in setSectionIndex; it shares bit 4 with that
   * setter, so the title is rebuilt on either path.
   */
  private boolean onChangeCarCount(ObservableInt count, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setSectionIndex(@Nullable ObservableInt sectionIndex)
  {
    AppMethodBeat.i(129597);
    // Registering before storing moves the observer from any previous ObservableInt to this one;
    // null just unregisters slot 2.
    updateRegistration(2, sectionIndex);
    this.sectionIndex = sectionIndex;
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.sectionIndex);
    super.requestRebind();
    AppMethodBeat.o(129597);
  }
  
  /**
   * sectionModel is not registered, so changes inside it are not observed; only calling this
   * setter again sets bit 8.
   */
  @Override
  public void setSectionModel(@Nullable SectionItem sectionModel)
  {
    AppMethodBeat.i(129595);
    this.sectionModel = sectionModel;
    synchronized (this)
    {
      this.dirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.sectionModel);
    super.requestRebind();
    AppMethodBeat.o(129595);
  }
  
  /**
   * The three known ids dispatch to their setters; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    AppMethodBeat.i(129594);
    boolean handled;
    if (BR.sectionModel == variableId) {
      setSectionModel((SectionItem)value);
      handled = true;
    } else if (BR.sectionCount == variableId) {
      setSectionCount((ObservableInt)value);
      handled = true;
    } else if (BR.sectionIndex != variableId) {
      handled = false;
    } else {
      setSectionIndex((ObservableInt)value);
      handled = true;
    }
    AppMethodBeat.o(129594);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(129598);
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      changed = onChangePartsCount((ObservableInt)object, fieldId);
      break;
    case 1: 
      changed = onChangeSectionViewItem((SectionItemBinding)object, fieldId);
      break;
    case 2: 
      changed = onChangeCarCount((ObservableInt)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    AppMethodBeat.o(129598);
    return changed;
  }
  
  @Override
  public void setSectionCount(@Nullable ObservableInt sectionCount)
  {
    AppMethodBeat.i(129596);
    updateRegistration(0, sectionCount);
    this.sectionCount = sectionCount;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.sectionCount);
    super.requestRebind();
    AppMethodBeat.o(129596);
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(129599);
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SectionItem currentSectionModel = this.sectionModel;
    ObservableInt currentSectionCount = this.sectionCount;
    ObservableInt currentSectionIndex = this.sectionIndex;
    // Each mask combines the variable's own bit with the invalidate-all bit (0x10).
    long modelFlags = flags & 0x18L;
    long countFlags = flags & 0x11L;
    String subtitleText;
    if (countFlags != 0L)
    {
      // A null sectionCount is formatted as 0. Otherwise its value, for example 3, becomes the
      // single argument of the parts-count string.
      int count = currentSectionCount != null ? currentSectionCount.get() : 0;
      subtitleText = this.subtitleView.getResources().getString(R.string.business_evehicle_storage_option_top_cell_parts_count, Integer.valueOf(count));
    }
    else
    {
      subtitleText = null;
    }
    long indexFlags = flags & 0x14L;
    String titleText;
    if (indexFlags != 0L)
    {
      // The title takes sectionIndex, not sectionCount, as its format argument, with the same 0
      // fallback for null.
      int count = currentSectionIndex != null ? currentSectionIndex.get() : 0;
      titleText = this.titleView.getResources().getString(R.string.business_evehicle_storage_option_top_cell_car_count, Integer.valueOf(count));
    }
    else
    {
      titleText = null;
    }
    if (indexFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if (countFlags != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
    if (modelFlags != 0L) {
      this.sectionHeader.setSectionItem(currentSectionModel);
    }
    // Runs the included header's pending bindings inside this pass on every call, whether or not
    // bit 8 was set.
    executeBindingsOn(this.sectionHeader);
    AppMethodBeat.o(129599);
  }
  
  /**
   * Invalidates the header too, so both bindings are fully refreshed on the next pass.
   */
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129592);
    synchronized (this)
    {
      this.dirtyFlags = 16L;
    }
    this.sectionHeader.invalidateAll();
    requestRebind();
    AppMethodBeat.o(129592);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(129593);
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
      {
        AppMethodBeat.o(129593);
        return true;
      }
    }
    // Also reports pending work when only the included header has some, since executeBindings
    // drives that header's pass.
    if (this.sectionHeader.hasPendingBindings())
    {
      AppMethodBeat.o(129593);
      return true;
    }
    AppMethodBeat.o(129593);
    return false;
  }
}
