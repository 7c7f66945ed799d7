/*
 * Connects a ChildViewHolder to the check box and title inside one inflated child row, and later
 * detaches them. ButterKnife.bind in the adapter finds this class by the holder's type, so the
 * constructor runs once for each newly inflated row.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeAreaSelectAdapter$ChildViewHolder_ViewBinding
  implements Unbinder
{
  private ElectricBikeAreaSelectAdapter.ChildViewHolder target;
  
  @UiThread
  public ElectricBikeAreaSelectAdapter$ChildViewHolder_ViewBinding(ElectricBikeAreaSelectAdapter.ChildViewHolder target, View source)
  {
    AppMethodBeat.i(53712);
    this.target = target;
    // Both lookups are required, so a row layout that lacks either id fails here at bind time
    // instead of leaving a null field that would crash later in getChildView.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.child_issue_cbx, "field 'checkBox'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.issue_item_title, "field 'title'", TextView.class);
    AppMethodBeat.o(53712);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53713);
    ElectricBikeAreaSelectAdapter.ChildViewHolder target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53713);
      throw exception;
    }
    this.target = null;
    target.checkBox = null;
    target.title = null;
    AppMethodBeat.o(53713);
  }
}
