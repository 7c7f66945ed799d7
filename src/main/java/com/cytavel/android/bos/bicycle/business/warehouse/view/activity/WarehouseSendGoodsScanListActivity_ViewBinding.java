/*
 * Binds the tvMsg and lvContent fields of a WarehouseSendGoodsScanListActivity to views found
 * under a root view, and clears them in unbind(). Each lookup throws if its id is missing or the
 * view has the wrong class. The target reference is set to null on unbind, so a second unbind()
 * throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseSendGoodsScanListActivity_ViewBinding
  implements Unbinder
{
  private WarehouseSendGoodsScanListActivity target;
  
  @UiThread
  public WarehouseSendGoodsScanListActivity_ViewBinding(WarehouseSendGoodsScanListActivity target)
  {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86847);
    AppMethodBeat.o(86847);
  }
  
  @UiThread
  public WarehouseSendGoodsScanListActivity_ViewBinding(WarehouseSendGoodsScanListActivity target, View source)
  {
    AppMethodBeat.i(86848);
    this.target = target;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    AppMethodBeat.o(86848);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86849);
    WarehouseSendGoodsScanListActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86849);
      throw e;
    }
    // Cleared before the fields so any repeat call fails at the check above.
    this.target = null;
    target.tvMsg = null;
    target.lvContent = null;
    AppMethodBeat.o(86849);
  }
}
