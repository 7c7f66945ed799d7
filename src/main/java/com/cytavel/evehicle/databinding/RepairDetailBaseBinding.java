/*
 * Abstract base binding for a repair-detail row. It exposes five public views (fault cause, part
 * name, repair type, repair cost and an image container) and holds the bound
 * IRepairDetailItemInfo. A subclass passes the views in through the constructor and implements the
 * setter that triggers rebinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairDetailItemInfo;

public abstract class RepairDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultCauseText;
  @NonNull
  public final TextView partNameText;
  @NonNull
  public final TextView repairTypeText;
  @NonNull
  public final TextView repairCostText;
  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Marked Bindable so changes to it can be reported; subclasses store the value here before
   * rebinding.
   */
  @Bindable
  protected IRepairDetailItemInfo repairItemInfo;

  protected RepairDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView faultCauseText,
                                    TextView partNameText, TextView repairTypeText, TextView repairCostText, LinearLayout imageContainer) {
    super(bindingComponent, root, localFieldCount);
    this.faultCauseText = faultCauseText;
    this.partNameText = partNameText;
    this.repairTypeText = repairTypeText;
    this.repairCostText = repairCostText;
    this.imageContainer = imageContainer;
  }

  /**
   * RepairDetailItemBinding implements this by storing the info (null allowed) and requesting a
   * rebind.
   */
  public abstract void setRepairItemInfo(@Nullable IRepairDetailItemInfo info);
}
