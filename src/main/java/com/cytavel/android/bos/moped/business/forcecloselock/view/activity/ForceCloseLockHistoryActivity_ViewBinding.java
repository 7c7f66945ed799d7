/*
 * Binds ForceCloseLockHistoryActivity's refresh layout and list views for ButterKnife and clears
 * them again on unbind. Both constructors look the views up under a root view; the one-argument
 * form uses the window's decor view. unbind nulls the target, so a second call throws.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockHistoryActivity_ViewBinding
  implements Unbinder
{
  private ForceCloseLockHistoryActivity target;
  
  @UiThread
  public ForceCloseLockHistoryActivity_ViewBinding(ForceCloseLockHistoryActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(44352);
    AppMethodBeat.o(44352);
  }
  
  @UiThread
  public ForceCloseLockHistoryActivity_ViewBinding(ForceCloseLockHistoryActivity target, View source)
  {
    AppMethodBeat.i(44353);
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRv'", RecyclerView.class);
    AppMethodBeat.o(44353);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(44354);
    ForceCloseLockHistoryActivity target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(44354);
      throw exception;
    }
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;
    target.refreshLayout = null;
    target.listRv = null;
    AppMethodBeat.o(44354);
  }
}
