/*
 * Wires the five TextViews of a RecyclingDetailListAdapter.ViewHolder to an inflated row and nulls
 * them on unbind. The five are bike number, mark person, status, action and custom tag.
 * ButterKnife.bind in the adapter's createHolder constructs this class. If any of the five ids is
 * missing, or names a view that is not a TextView, the constructor throws an IllegalStateException
 * naming that field.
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

public class RecyclingDetailListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private RecyclingDetailListAdapter.ViewHolder target;
  
  @UiThread
  public RecyclingDetailListAdapter$ViewHolder_ViewBinding(RecyclingDetailListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94779);
    this.target = target;
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.markPersonTV = Utils.findRequiredViewAsType(source, R.id.mark_person, "field 'markPersonTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTV'", TextView.class);
    target.actionTV = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionTV'", TextView.class);
    target.customTag = Utils.findRequiredViewAsType(source, R.id.tv_custom_tag, "field 'customTag'", TextView.class);
    AppMethodBeat.o(94779);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94780);
    RecyclingDetailListAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      // Only a repeated unbind finds target null. The trace tag is closed before the exception
      // leaves.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94780);
      throw exception;
    }
    this.target = null;
    // Releases all five views so the holder no longer refers to the row.
    target.bikeNoTV = null;
    target.markPersonTV = null;
    target.statusTV = null;
    target.actionTV = null;
    target.customTag = null;
    AppMethodBeat.o(94780);
  }
}
