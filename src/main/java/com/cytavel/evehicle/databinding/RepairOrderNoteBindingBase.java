/*
 * Abstract base holding three mapped views as public final fields: a root ConstraintLayout, a
 * TextView and an EditTextWithNum. It declares no variables and binds no data.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;

public abstract class RepairOrderNoteBindingBase extends ViewDataBinding
{

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView orderDecTitle;

  @NonNull
  public final EditTextWithNum repairOrderNote;

  /**
   * Views are stored as passed, without null checks. RepairOrderNoteBinding supplies them from
   * binding slots 0, 1 and 2, in this order.
   */
  protected RepairOrderNoteBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, TextView orderDecTitle, EditTextWithNum repairOrderNote)
  {
    super(bindingComponent, root, localFieldCount);
    this.constraintRoot = constraintRoot;
    this.orderDecTitle = orderDecTitle;
    this.repairOrderNote = repairOrderNote;
  }
}
