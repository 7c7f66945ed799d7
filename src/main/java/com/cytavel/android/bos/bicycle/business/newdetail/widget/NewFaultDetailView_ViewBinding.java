/*
 * Binds a NewFaultDetailView to its layout. It looks up the fault list, the more text, the bottom
 * text and the bottom bar under the given root and assigns them to the target's package-visible
 * fields. The more text is hooked to onFaultClickMore and the bar to onViewClicked. Both clickable
 * views are also kept here so that unbind can drop their listeners; unbind clears everything once
 * and throws on a second call.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.MyListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewFaultDetailView_ViewBinding
  implements Unbinder
{
  private NewFaultDetailView target;
  private View viewFaultMore;
  private View viewBottomCount;
  
  @UiThread
  public NewFaultDetailView_ViewBinding(final NewFaultDetailView paramNewFaultDetailView, View paramView)
  {
    AppMethodBeat.i(84441);
    this.target = paramNewFaultDetailView;
    // findRequiredViewAsType does the lookup and the type check together; a missing view or one of
    // the wrong class fails at once, and the message names the field.
    paramNewFaultDetailView.faultDetailLV = Utils.findRequiredViewAsType(paramView, R.id.bike_fault_detail_lv, "field 'faultDetailLV'", MyListView.class);
    View localView = Utils.findRequiredView(paramView, R.id.bike_fault_more_tv, "field 'faultMoreTV' and method 'onFaultClickMore'");
    paramNewFaultDetailView.faultMoreTV = Utils.castView(localView, R.id.bike_fault_more_tv, "field 'faultMoreTV'", TextView.class);
    this.viewFaultMore = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84439);
        // The clicked view is not passed on, since onFaultClickMore takes no argument.
        paramNewFaultDetailView.onFaultClickMore();
        AppMethodBeat.o(84439);
      }
    });
    paramNewFaultDetailView.tvBottom = Utils.findRequiredViewAsType(paramView, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // paramView, the root, is reused here to hold the bar, so every lookup that needs the root,
    // such as tvBottom, must come before this line.
    paramView = Utils.findRequiredView(paramView, R.id.ll_bottom_count, "field 'llBottomCount' and method 'onViewClicked'");
    paramNewFaultDetailView.llBottomCount = Utils.castView(paramView, R.id.ll_bottom_count, "field 'llBottomCount'", LinearLayout.class);
    this.viewBottomCount = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84440);
        // Expanding the list happens only through this listener on the bar, which is why the bar
        // view is kept for unbind.
        paramNewFaultDetailView.onViewClicked();
        AppMethodBeat.o(84440);
      }
    });
    AppMethodBeat.o(84441);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(84442);
    NewFaultDetailView localNewFaultDetailView = this.target;
    // A null target means unbind already ran.
    if (localNewFaultDetailView == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(84442);
      throw localIllegalStateException;
    }
    this.target = null;
    // After these assignments the target's bound fields are null, so its methods that use them
    // must not run unless it is bound again.
    localNewFaultDetailView.faultDetailLV = null;
    localNewFaultDetailView.faultMoreTV = null;
    localNewFaultDetailView.tvBottom = null;
    localNewFaultDetailView.llBottomCount = null;
    // Removing the listeners releases the anonymous classes that hold the target.
    this.viewFaultMore.setOnClickListener(null);
    this.viewFaultMore = null;
    this.viewBottomCount.setOnClickListener(null);
    this.viewBottomCount = null;
    AppMethodBeat.o(84442);
  }
}
