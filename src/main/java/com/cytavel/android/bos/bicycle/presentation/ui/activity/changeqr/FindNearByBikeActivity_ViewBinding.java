/*
 * Connects FindNearByBikeActivity to its layout by putting the notice label and the list view into
 * the activity's fields, and clears both again on unbind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindNearByBikeActivity_ViewBinding
  implements Unbinder
{
  private FindNearByBikeActivity target;

  @UiThread
  public FindNearByBikeActivity_ViewBinding(FindNearByBikeActivity target, View source)
  {
    AppMethodBeat.i(92613);
    this.target = target;
    // These assignments happen inside ButterKnife.bind in init, before init first uses either
    // field; each lookup throws if its view is missing.
    target.mTvFindBikeNotify = Utils.findRequiredViewAsType(source, R.id.tv_find_bike_notify, "field 'mTvFindBikeNotify'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    AppMethodBeat.o(92613);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92614);
    FindNearByBikeActivity target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92614);
      throw exception;
    }
    this.target = null;
    target.mTvFindBikeNotify = null;
    target.mRvList = null;
    AppMethodBeat.o(92614);
  }
}
