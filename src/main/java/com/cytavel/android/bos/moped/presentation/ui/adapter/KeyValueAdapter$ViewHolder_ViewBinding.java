/*
 * Connects a KeyValueAdapter.ViewHolder to the title, center and sub text views of one key-value
 * row, and releases them on unbind.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private KeyValueAdapter.ViewHolder target;
  
  @UiThread
  public KeyValueAdapter$ViewHolder_ViewBinding(KeyValueAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53756);
    this.target = target;
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // subTextTV must be bound here, because createViewHolder reads its text colors right after
    // binding to save the layout's default.
    target.subTextTV = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subTextTV'", TextView.class);
    AppMethodBeat.o(53756);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53757);
    KeyValueAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53757);
      throw exception;
    }
    // Clearing the target first makes a repeated unbind fail at the null check above.
    this.target = null;
    target.titleTV = null;
    target.tvCenter = null;
    target.subTextTV = null;
    AppMethodBeat.o(53757);
  }
}
