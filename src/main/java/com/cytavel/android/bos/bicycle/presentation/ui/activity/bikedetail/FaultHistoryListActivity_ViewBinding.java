/*
 * Binds FaultHistoryListActivity's history list and empty-message view from the inflated layout,
 * with no click handlers. unbind() nulls both fields, and calling unbind() again throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultHistoryListActivity_ViewBinding
  implements Unbinder
{
  private FaultHistoryListActivity target;
  
  @UiThread
  public FaultHistoryListActivity_ViewBinding(FaultHistoryListActivity target, View source)
  {
    AppMethodBeat.i(92172);
    this.target = target;
    target.historyListView = ((XListView)Utils.findRequiredViewAsType(source, R.id.fault_history_lv, "field 'historyListView'", XListView.class));
    target.listEmptyMsgTV = ((TextView)Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class));
    AppMethodBeat.o(92172);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92173);
    FaultHistoryListActivity target = this.target;
    // target is null only after an earlier unbind(), which is how a repeated call is detected.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92173);
      throw exception;
    }
    this.target = null;
    target.historyListView = null;
    target.listEmptyMsgTV = null;
    AppMethodBeat.o(92173);
  }
}
