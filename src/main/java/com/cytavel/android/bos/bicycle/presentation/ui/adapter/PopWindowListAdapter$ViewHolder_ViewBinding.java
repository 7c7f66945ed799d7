/*
 * Wires the title TextView of a PopWindowListAdapter.ViewHolder to its row and releases it later.
 * ButterKnife.bind in the adapter's createHolder reaches this class for that holder type. The
 * constructor fills the field, and unbind nulls it again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopWindowListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private PopWindowListAdapter.ViewHolder target;
  
  @UiThread
  public PopWindowListAdapter$ViewHolder_ViewBinding(PopWindowListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94766);
    this.target = target;
    // Throws an IllegalStateException naming field 'textView' if the inflated row has no title
    // view, or if that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    AppMethodBeat.o(94766);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94767);
    PopWindowListAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      // A second unbind ends here, because the first one nulled target. AppMethodBeat.o runs
      // before the throw so that the trace tag opened above is also closed on this path.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94767);
      throw exception;
    }
    this.target = null;
    target.textView = null;
    AppMethodBeat.o(94767);
  }
}
