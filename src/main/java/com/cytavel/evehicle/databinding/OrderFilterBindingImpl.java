/*
 * Binds the order filter layout to an EvehicleOrderFilterViewModel and a FilterActions listener
 * through a dirty-bit scheme. Setters and observable callbacks OR a bit into dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and fetches only
 * the view-model lists whose bits are set. It re-registers observers on those lists and pushes
 * each one into its tag group through DataBindingAdapters.bindOrderFilterData. Both text buttons
 * get ItemClickListener instances that call back into onItemClick with a numeric source id, which
 * forwards to the listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EvehicleOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.order.widget.EvchicleOrderTimeSelectView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.generated.callback.ItemClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OrderFilterBindingImpl
  extends OrderFilterBinding
  implements ItemClickListener.ItemClickCallback
{
  /**
   * Null tells mapBindings this layout has no included layouts to inflate.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Maps views that have ids but no binding expressions to slots 9 to 11 of the array built by
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * Bits 1 to 32 are the six observed list fields in local-field order; 64 is the listener, 128
   * the view model and 256 invalidate-all. Every access is guarded by synchronized(this).
   */
  private long dirtyFlags;
  /**
   * Both click listeners are created once in the constructor and attached only when the
   * invalidate-all bit is processed.
   */
  @Nullable
  private final View.OnClickListener resetClickListener;
  @Nullable
  private final View.OnClickListener confirmClickListener;
  /**
   * Slot 0 of the bindings array, the layout root.
   */
  @NonNull
  private final LinearLayout rootLayout;
  
  static
  {
    // AppMethodBeat.i and AppMethodBeat.o bracket method bodies with a matching id for Matrix
    // method tracing.
    AppMethodBeat.i(129610);
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.business_evehicle_filter_content, 9);
    VIEWS_WITH_IDS.put(R.id.business_evehicle_order_filter_time_selector, 10);
    VIEWS_WITH_IDS.put(R.id.ll_button_bottom, 11);
    AppMethodBeat.o(129610);
  }
  
  public OrderFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the root and returns a 12-slot array: slot 0 is the root, 1 to 8 the
    // tagged views, and 9 to 11 the ids listed in VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    AppMethodBeat.i(129601);
    AppMethodBeat.o(129601);
  }
  
  private OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Six is the number of observable fields tracked through updateRegistration, matching local
    // ids 0 to 5 in onFieldChange. The array slots are cast in the parent constructor's parameter
    // order.
    super(bindingComponent, root, 6, (LinearLayout)bindings[9], (NormalTagFlowLayout)bindings[6], (NormalTagFlowLayout)bindings[4], (NormalTagFlowLayout)bindings[1], (NormalTagFlowLayout)bindings[3], (NormalTagFlowLayout)bindings[2], (NormalTagFlowLayout)bindings[5], (EvchicleOrderTimeSelectView)bindings[10], (LinearLayout)bindings[11], (TextView)bindings[8], (TextView)bindings[7]);
    AppMethodBeat.i(129602);
    // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only bit
    // 256 set.
    this.dirtyFlags = -1L;
    // Clearing the tags removes the markers the layout left on these views so that mapBindings
    // could find them.
    this.statusTags.setTag(null);
    this.brandTags.setTag(null);
    this.seriesTags.setTag(null);
    this.cityTags.setTag(null);
    this.timeTags.setTag(null);
    this.sortTags.setTag(null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.resetButton.setTag(null);
    this.confirmButton.setTag(null);
    // setRootTag ties this binding to the root view so it can be looked up from that view.
    setRootTag(root);
    // The second argument is the source id passed back to onItemClick, so these numbers must stay
    // in step with its switch cases.
    this.confirmClickListener = new ItemClickListener(this, 1);
    this.resetClickListener = new ItemClickListener(this, 2);
    // Forces a first full bind, which also installs the button click listeners.
    invalidateAll();
    AppMethodBeat.o(129602);
  }
  
  /**
   * Only a whole-field change (BR._all, which ObservableField.set reports) marks the list dirty. A
   * true return tells ViewDataBinding to schedule a rebind; any other field id returns false and
   * leaves the view as it is.
   */
  private boolean onChangeTimeTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Same pattern with bit 2; the five siblings differ only in their bit.
   */
  private boolean onChangeCityTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeStatusTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSeriesTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeBrandTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSortTags(ObservableField<List<BaseEvehicleFliterItemBean>> field, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 32L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * The listener field is read at click time, so a listener set after binding takes effect without
   * a rebind. A null listener makes the click do nothing, and unknown source ids are ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    AppMethodBeat.i(129609);
    switch (sourceId)
    {
    case 1: 
    {
      EvehicleOrderFilterActivity.FilterActions actions = this.listener;
      if (actions != null) {
        actions.resetFilters();
      }
      break;
    }
    case 2: 
    {
      EvehicleOrderFilterActivity.FilterActions actions = this.listener;
      if (actions != null) {
        actions.applyFilters();
      }
      break;
    }
    default: 
      break;
    }
    AppMethodBeat.o(129609);
  }
  
  /**
   * Bit 64 appears in none of the masks in executeBindings, so the rebind this requests refreshes
   * no view. The assignment alone matters, because onItemClick reads the field directly.
   */
  @Override
  public void setListener(@Nullable EvehicleOrderFilterActivity.FilterActions listener)
  {
    AppMethodBeat.i(129605);
    this.listener = listener;
    synchronized (this)
    {
      this.dirtyFlags |= 64L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
    AppMethodBeat.o(129605);
  }
  
  /**
   * Bit 128 is in every list mask, so a new or null view model makes the next pass re-fetch all
   * six lists and move the observer registrations.
   */
  @Override
  public void setViewModel(@Nullable EvehicleOrderFilterViewModel viewModel)
  {
    AppMethodBeat.i(129606);
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 128L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(129606);
  }
  
  /**
   * Returns false for any id other than BR.listener or BR.viewModel, so a caller can tell that the
   * layout lacks that variable. A value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    AppMethodBeat.i(129604);
    boolean handled;
    if (BR.listener == variableId) {
      setListener((EvehicleOrderFilterActivity.FilterActions)value);
      handled = true;
    } else if (BR.viewModel != variableId) {
      handled = false;
    } else {
      setViewModel((EvehicleOrderFilterViewModel)value);
      handled = true;
    }
    AppMethodBeat.o(129604);
    return handled;
  }
  
  /**
   * localFieldId is the slot given to updateRegistration in executeBindings: 0 time, 1 city, 2
   * status, 3 series, 4 brand, 5 sort.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(129607);
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      changed = onChangeTimeTags((ObservableField)object, fieldId);
      break;
    case 1: 
      changed = onChangeCityTags((ObservableField)object, fieldId);
      break;
    case 2: 
      changed = onChangeStatusTags((ObservableField)object, fieldId);
      break;
    case 3: 
      changed = onChangeSeriesTags((ObservableField)object, fieldId);
      break;
    case 4: 
      changed = onChangeBrandTags((ObservableField)object, fieldId);
      break;
    case 5: 
      changed = onChangeSortTags((ObservableField)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    AppMethodBeat.o(129607);
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(129608);
    long flags;
    // Taking and clearing the flags in one locked step means a change that arrives while views are
    // updating sets a fresh bit for the next pass instead of being lost.
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The variables are copied to locals once, so the whole pass uses one listener and one view
    // model.
    EvehicleOrderFilterActivity.FilterActions currentListener = this.listener;
    EvehicleOrderFilterViewModel currentViewModel = this.viewModel;
    // Initialized here because the sort branch below assigns it only when the field is non-null.
    List<BaseEvehicleFliterItemBean> sortList = null;
    List<BaseEvehicleFliterItemBean> cityList;
    List<BaseEvehicleFliterItemBean> timeList;
    List<BaseEvehicleFliterItemBean> statusList;
    List<BaseEvehicleFliterItemBean> brandList;
    List<BaseEvehicleFliterItemBean> seriesList;
    // Each mask combines the observable's own bit with the view model (0x80) and invalidate-all (0x100) bits.
    if ((flags & 0x1bfL) != 0L)
    {
      // After setViewModel, flags is 0x80, which hits this mask and all five below, so every list
      // is fetched. After only the sort field changes, flags is 0x20, so just the 0x1a0 branch
      // runs. The other lists are then set to null, but their bind calls are skipped by the same
      // masks.
      if ((flags & 0x181L) != 0L)
      {
        // A null view model yields a null field. updateRegistration with null drops the old
        // observer for slot 0, and the tag group then receives a null list.
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getSaleWayList() : null;
        updateRegistration(0, field);
        timeList = field != null ? field.get() : null;
      }
      else
      {
        timeList = null;
      }
      if ((flags & 0x182L) != 0L)
      {
        // The city tag group is fed by getOrderTypeList in slot 1, so changes to that field reach
        // onChangeCityTags.
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getOrderTypeList() : null;
        updateRegistration(1, field);
        cityList = field != null ? field.get() : null;
      }
      else
      {
        cityList = null;
      }
      if ((flags & 0x184L) != 0L)
      {
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getGetBikeWayList() : null;
        updateRegistration(2, field);
        statusList = field != null ? field.get() : null;
      }
      else
      {
        statusList = null;
      }
      if ((flags & 0x188L) != 0L)
      {
        // Series tags take getOrderStatusList, and the brand tags below take getRenewalStatusList.
        // Each slot must match the bit its onChange callback sets.
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getOrderStatusList() : null;
        updateRegistration(3, field);
        seriesList = field != null ? field.get() : null;
      }
      else
      {
        seriesList = null;
      }
      if ((flags & 0x190L) != 0L)
      {
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getRenewalStatusList() : null;
        updateRegistration(4, field);
        brandList = field != null ? field.get() : null;
      }
      else
      {
        brandList = null;
      }
      if ((flags & 0x1a0L) != 0L)
      {
        ObservableField<List<BaseEvehicleFliterItemBean>> field = currentViewModel != null ? currentViewModel.getTakeOrderWayList() : null;
        updateRegistration(5, field);
        if (field != null) {
          sortList = field.get();
        }
      }
    }
    else
    {
      // No relevant bit is set, and each bind mask below is a subset of 0x1bf, so none of the bind
      // calls below run either.
      sortList = null;
      cityList = null;
      timeList = null;
      statusList = null;
      brandList = null;
      seriesList = null;
    }
    // Each bind mask repeats its fetch mask, so a tag group is rebound exactly when its list was
    // re-read.
    if ((flags & 0x184L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.statusTags, statusList);
    }
    if ((flags & 0x190L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.brandTags, brandList);
    }
    if ((flags & 0x188L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.seriesTags, seriesList);
    }
    if ((flags & 0x182L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.cityTags, cityList);
    }
    if ((flags & 0x181L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.timeTags, timeList);
    }
    if ((flags & 0x1a0L) != 0L) {
      DataBindingAdapters.bindOrderFilterData(this.sortTags, sortList);
    }
    // Only the invalidate-all bit attaches the click handlers, so they are set once after
    // construction and not on ordinary data changes.
    if ((flags & 0x100L) != 0L)
    {
      this.resetButton.setOnClickListener(this.resetClickListener);
      this.confirmButton.setOnClickListener(this.confirmClickListener);
    }
    AppMethodBeat.o(129608);
  }
  
  /**
   * Replaces the flags rather than ORing them. Bit 256 alone matches every mask in
   * executeBindings, so one pass refreshes all tag groups and attaches the buttons.
   */
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(129603);
    synchronized (this)
    {
      this.dirtyFlags = 256L;
    }
    requestRebind();
    AppMethodBeat.o(129603);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Locks like the writers do so that a bit set on another thread is seen; with no included
    // bindings, only this binding's flags count.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
