/*
 * Binds the title text and the divider view of one city row into a CityListAdapter.ViewHolder, and
 * unbind releases both again.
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

public class CityListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CityListAdapter.ViewHolder target;
  
  @UiThread
  public CityListAdapter$ViewHolder_ViewBinding(CityListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53688);
    this.target = target;
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    // The divider is fetched as a plain View, which is enough for bindHolder because it only
    // changes the divider's visibility.
    target.splitV = Utils.findRequiredView(source, R.id.split, "field 'splitV'");
    AppMethodBeat.o(53688);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53689);
    CityListAdapter.ViewHolder boundHolder = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (boundHolder == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53689);
      throw exception;
    }
    this.target = null;
    boundHolder.titleTV = null;
    boundHolder.splitV = null;
    AppMethodBeat.o(53689);
  }
}
