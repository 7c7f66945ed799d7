/*
 * Keeps the park point creation screen's park button and its included searchable-map control in
 * step with an EVehicleParkPointCreationViewModel. setViewModel and two observed ObservableBoolean
 * fields only OR bits into mDirtyFlags. executeBindings reads hasData, and reads loaded only when
 * hasData is true; it registers both for observation and writes the button's enabled state, label
 * and icon. The included map binding gets the view model from this one and is invalidated, run and
 * checked for pending work along with it. A park-button click calls openDraw on the view model.
 */
package com.cytavel.evehicle.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointMapBinding
  extends ParkPointCreationBinding
  implements PositionClickListener.ItemClickCallback
{
  /**
   * Seven binding slots; slot 1 (the content layout) hosts one included layout, whose binding is
   * placed in slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sBindingsIncludes = new ViewDataBinding.IncludedLayouts(7);
  /**
   * Maps the map container id to slot 6, the FrameLayout that is handed to the base class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 1 hasData field, 2 loaded field, 4 view model object, 8 full refresh. Bit 0x200 is set
   * and read inside executeBindings only, to decide whether loaded is read.
   */
  private long mDirtyFlags;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ConstraintLayout contentLayout;
  @NonNull
  private final TextView parkText;
  @Nullable
  private final View.OnClickListener parkClickListener;
  @Nullable
  private final SearchableMapManagerBinding searchableMapBinding;
  @NonNull
  private final ImageView parkIcon;
  
  static
  {
    AppMethodBeat.i(130406);
    sBindingsIncludes.setIncludes(1, new String[] { "business_evehicle_park_point_searchable_map_control" }, new int[] { 5 }, new int[] { R.layout.business_evehicle_park_point_searchable_map_control });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.evehicle_map_container, 6);
    AppMethodBeat.o(130406);
  }
  
  public ParkPointMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sBindingsIncludes, sViewsWithIds));
    AppMethodBeat.i(130397);
    AppMethodBeat.o(130397);
  }
  
  private ParkPointMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two local fields: slot 0 observes hasData and slot 1 observes loaded. Both are registered in
    // executeBindings rather than in setViewModel.
    super(bindingComponent, root, 2, (FrameLayout)bindings[6], (LinearLayout)bindings[2]);
    AppMethodBeat.i(130398);
    this.mDirtyFlags = -1L;
    this.parkButton.setTag(null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.contentLayout = ((ConstraintLayout)bindings[1]);
    this.contentLayout.setTag(null);
    this.searchableMapBinding = ((SearchableMapManagerBinding)bindings[5]);
    setContainedBinding(this.searchableMapBinding);
    this.parkIcon = ((ImageView)bindings[3]);
    this.parkIcon.setTag(null);
    this.parkText = ((TextView)bindings[4]);
    this.parkText.setTag(null);
    setRootTag(root);
    this.parkClickListener = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130398);
  }
  
  /**
   * ObservableBoolean reports its changes under BR._all, so that id alone marks bit 1; this runs
   * for local field 0.
   */
  private boolean onChangeParkEnabled(ObservableBoolean parkEnabled, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Same pattern for local field 1 (loaded), marking bit 2.
   */
  private boolean onChangePermission(ObservableBoolean permission, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onItemClick(int position, View view)
  {
    AppMethodBeat.i(130405);
    EVehicleParkPointCreationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // A click with no view model does nothing; the context comes from this binding's root view.
      viewModel.openDraw(getRoot().getContext());
    }
    AppMethodBeat.o(130405);
  }
  
  @Override
  public void setViewModel(@Nullable EVehicleParkPointCreationViewModel viewModel)
  {
    AppMethodBeat.i(130402);
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 4 makes the next pass re-read and re-register both fields from the new view model and
      // pass the model on to the included binding.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130402);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130401);
    boolean handled;
    if (BR.viewModel == variableId)
    {
      setViewModel((EVehicleParkPointCreationViewModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(130401);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130403);
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      changed = onChangeParkEnabled((ObservableBoolean)object, fieldId);
      break;
    case 1: 
      changed = onChangePermission((ObservableBoolean)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    AppMethodBeat.o(130403);
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130404);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EVehicleParkPointCreationViewModel viewModel = this.viewModel;
    boolean parkEnabled;
    int iconVisibility;
    String buttonText;
    // 0xF matches any of the four source bits, and hasData is re-read and re-registered on each of
    // them, so a change to loaded alone still re-reads hasData to compute the enabled state.
    if ((dirtyFlags & 0xFL) != 0L)
    {
      ObservableBoolean parkEnabledField = viewModel != null ? viewModel.getHasData() : null;
      updateRegistration(0, parkEnabledField);
      parkEnabled = parkEnabledField != null ? parkEnabledField.get() : false;
      // 0xD leaves out bit 2, because a change to loaded cannot alter the label or the icon.
      if ((dirtyFlags & 0xDL) != 0L)
      {
        if (parkEnabled) {
          dirtyFlags = dirtyFlags | 0x20L | 128L;
        } else {
          dirtyFlags = dirtyFlags | 0x10L | 64L;
        }
      }
      // 0x200 records that hasData is true, the only case in which loaded is read below.
      if ((dirtyFlags & 0xFL) != 0L)
      {
        if (parkEnabled) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xDL) != 0L)
      {
        Resources resources = this.parkText.getResources();
        // Label and icon depend on parkEnabled alone. When it is false, the no-permission text
        // shows and the icon is GONE.
        buttonText = resources.getString(parkEnabled ? R.string.evehicle_park_point_creation_park_btn_text : R.string.evehicle_park_point_creation_park_no_permission);
        iconVisibility = parkEnabled ? View.VISIBLE : View.GONE;
      }
      else
      {
        // Placeholders for a change to loaded alone; they are never written, because the 0xD check
        // below fails.
        iconVisibility = 0;
        buttonText = null;
      }
    }
    else
    {
      parkEnabled = false;
      iconVisibility = 0;
      buttonText = null;
    }
    boolean permission;
    // When hasData is false, loaded is neither read nor re-registered, and permission stays false.
    if ((dirtyFlags & 0x200L) != 0L)
    {
      ObservableBoolean permissionField = viewModel != null ? viewModel.getLoaded() : null;
      updateRegistration(1, permissionField);
      permission = permissionField != null ? permissionField.get() : false;
    }
    else
    {
      permission = false;
    }
    long enabledFlags = dirtyFlags & 0xFL;
    // Example: hasData true and loaded false give a disabled button that still shows the park text
    // and icon; when both are true the button is enabled.
    boolean enabled = enabledFlags != 0L && parkEnabled && permission;
    // The click listener never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.parkButton.setOnClickListener(this.parkClickListener);
    }
    if (enabledFlags != 0L) {
      this.parkButton.setEnabled(enabled);
    }
    // 0xC: a new view model or a full refresh hands the view model to the included map binding.
    if ((dirtyFlags & 0xCL) != 0L) {
      this.searchableMapBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xDL) != 0L)
    {
      this.parkIcon.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.parkText, buttonText);
    }
    // Runs the included binding's pending updates after this binding's own, within the same pass.
    executeBindingsOn(this.searchableMapBinding);
    AppMethodBeat.o(130404);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130399);
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    // Invalidating the included binding as well makes both layouts fully refresh on the next pass.
    this.searchableMapBinding.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130399);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    AppMethodBeat.i(130400);
    synchronized (this)
    {
      // Reports pending work if either this binding or the included one still has dirty bits.
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(130400);
        return true;
      }
    }
    if (this.searchableMapBinding.hasPendingBindings())
    {
      AppMethodBeat.o(130400);
      return true;
    }
    AppMethodBeat.o(130400);
    return false;
  }
}
