/*
 * Abstract binding for the repair order creation screen. It holds references to the screen's views
 * and to three nested bindings: the fault section, the header button and the note footer. It also
 * holds two bindable variables, a view model and a rent-info object. A subclass supplies the
 * setter for the rent-info variable and does the actual binding, while callers reach the views
 * through the public final fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikeInfoRentView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCreateViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.widget.CommonTagFlowLayout;

public abstract class RepairOrderCreateBinding extends ViewDataBinding {
  @Bindable
  protected EvehicleRepairOrderCreateViewModel viewModel;
  @Bindable
  protected BikeRentInfo repairOrderHandle;
  @NonNull
  public final RepairOrderFaultBinding faultBinding;
  @NonNull
  public final ButtonEnabledBinding headerBinding;
  @NonNull
  public final ImgAdderView imageAdder;
  @NonNull
  public final EvehicleOrderNoteBinding footerBinding;
  @NonNull
  public final View separatorView;
  @NonNull
  public final CommonTagFlowLayout tagFlowLayout;
  @NonNull
  public final BikeInfoRentView bikeInfoView;

  /**
   * The arguments arrive already resolved from the root layout. The superclass takes the root and
   * the count of observables the subclass may register.
   */
  protected RepairOrderCreateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RepairOrderFaultBinding faultBinding, ButtonEnabledBinding headerBinding,
      ImgAdderView imageAdder, EvehicleOrderNoteBinding footerBinding, View separatorView,
      CommonTagFlowLayout tagFlowLayout, BikeInfoRentView bikeInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultBinding = faultBinding;
    // setContainedBinding ties each nested binding's pending rebinds to this parent, so the fault,
    // header and footer sections refresh along with it. Plain views need no such call.
    setContainedBinding(this.faultBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.imageAdder = imageAdder;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.separatorView = separatorView;
    this.tagFlowLayout = tagFlowLayout;
    this.bikeInfoView = bikeInfoView;
  }

  public abstract void setRepairOrderHandle(@Nullable BikeRentInfo repairOrderHandle);
}
