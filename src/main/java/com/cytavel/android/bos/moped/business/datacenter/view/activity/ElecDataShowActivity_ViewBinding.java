/*
 * Binds an ElecDataShowActivity's RecyclerView and TopBar fields to views looked up by id under a
 * root view, and sets them back to null in unbind. The one-argument constructor uses the window's
 * decor view as that root. unbind works once, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.datacenter.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElecDataShowActivity_ViewBinding
  implements Unbinder
{
  private ElecDataShowActivity target;
  
  @UiThread
  public ElecDataShowActivity_ViewBinding(ElecDataShowActivity activity)
  {
    // The delegated binding runs first, because this() must be the first statement, so the trace
    // markers only bracket an already finished binding.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(43416);
    AppMethodBeat.o(43416);
  }
  
  @UiThread
  public ElecDataShowActivity_ViewBinding(ElecDataShowActivity target, View source)
  {
    AppMethodBeat.i(43417);
    this.target = target;
    // The quoted field name is only used in the error message raised when the id is missing or the
    // view has another type.
    target.rvEbikeDetail = Utils.findRequiredViewAsType(source, R.id.rv_ebike_detail, "field 'rvEbikeDetail'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    AppMethodBeat.o(43417);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(43418);
    ElecDataShowActivity target = this.target;
    // A null target means unbind already ran. The exit marker is recorded before throwing so the
    // trace stays paired.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(43418);
      throw exception;
    }
    // Clearing target before the fields is what makes any later unbind call throw.
    this.target = null;
    target.rvEbikeDetail = null;
    target.topBar = null;
    AppMethodBeat.o(43418);
  }
}
