/*
 * Binds the list activity's container field to its layout view and clears it again in unbind,
 * which throws if called a second time.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreRecordListActivity_ViewBinding
  implements Unbinder
{
  private StoreRecordListActivity target;
  
  @UiThread
  public StoreRecordListActivity_ViewBinding(StoreRecordListActivity activity)
  {
    // Uses the window's decor view as the root for the lookup.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(47278);
    AppMethodBeat.o(47278);
  }
  
  @UiThread
  public StoreRecordListActivity_ViewBinding(StoreRecordListActivity target, View source)
  {
    AppMethodBeat.i(47279);
    this.target = target;
    // Fails at bind time if the layout lacks this id or the view is not a FrameLayout.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    AppMethodBeat.o(47279);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(47280);
    StoreRecordListActivity activity = target;
    // target is null after the first unbind, which is how a repeat call is detected.
    if (activity != null)
    {
      target = null;
      activity.layoutContainer = null;
      AppMethodBeat.o(47280);
      return;
    }
    IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
    AppMethodBeat.o(47280);
    throw exception;
  }
}
