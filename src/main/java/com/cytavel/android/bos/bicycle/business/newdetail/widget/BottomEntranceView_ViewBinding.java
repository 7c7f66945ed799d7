/*
 * Wires a BottomEntranceView to its layout: the constructor looks up four required child views
 * under the given root and stores them in the target's fields. It sends a click on any of them to
 * the target's single onViewClicked(View) handler. Each looked-up view is also kept in a private
 * field so that unbind can detach its listener later. unbind clears the target's fields and those
 * listeners and may run only once per binding; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomEntranceView_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it already ran.
   */
  private BottomEntranceView target;
  private View viewOpenLockLayout;
  private View viewSheludeButton;
  private View viewMarkButton;
  private View viewMaintainHistory;
  
  @UiThread
  public BottomEntranceView_ViewBinding(final BottomEntranceView paramBottomEntranceView, View paramView)
  {
    AppMethodBeat.i(84431);
    this.target = paramBottomEntranceView;
    // findRequiredView fails with this description text if the id is not found under the root, so
    // a layout missing any of the four views fails at bind time rather than later with a null
    // field.
    View localView = Utils.findRequiredView(paramView, R.id.open_lock_layout, "field 'openLockLayout' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout; a view of another class under this id
    // fails here and the message names the field.
    paramBottomEntranceView.openLockLayout = Utils.castView(localView, R.id.open_lock_layout, "field 'openLockLayout'", RelativeLayout.class);
    this.viewOpenLockLayout = localView;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked is not fired twice
    // for one quick double tap.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84427);
        // All four listeners pass the clicked view through to the same handler, so onViewClicked
        // must tell the buttons apart by the view it receives, for example by its id.
        paramBottomEntranceView.onViewClicked(paramAnonymousView);
        AppMethodBeat.o(84427);
      }
    });
    // localView is reused for each lookup, so its current value is saved into the matching view
    // field before the next lookup overwrites it.
    localView = Utils.findRequiredView(paramView, R.id.shelude_button, "field 'sheludeButton' and method 'onViewClicked'");
    paramBottomEntranceView.sheludeButton = Utils.castView(localView, R.id.shelude_button, "field 'sheludeButton'", RelativeLayout.class);
    this.viewSheludeButton = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84428);
        paramBottomEntranceView.onViewClicked(paramAnonymousView);
        AppMethodBeat.o(84428);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.mark_button, "field 'markButton' and method 'onViewClicked'");
    paramBottomEntranceView.markButton = Utils.castView(localView, R.id.mark_button, "field 'markButton'", RelativeLayout.class);
    this.viewMarkButton = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84429);
        paramBottomEntranceView.onViewClicked(paramAnonymousView);
        AppMethodBeat.o(84429);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_maintain_history, "field 'tvMaintainHistory' and method 'onViewClicked'");
    paramBottomEntranceView.tvMaintainHistory = Utils.castView(localView, R.id.tv_maintain_history, "field 'tvMaintainHistory'", TextView.class);
    this.viewMaintainHistory = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(84430);
        paramBottomEntranceView.onViewClicked(paramAnonymousView);
        AppMethodBeat.o(84430);
      }
    });
    AppMethodBeat.o(84431);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(84432);
    BottomEntranceView localBottomEntranceView = this.target;
    // target doubles as the bound flag: null means unbind has already cleared this binding.
    if (localBottomEntranceView == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before throwing so the enter at the top of the method is still
      // paired.
      AppMethodBeat.o(84432);
      throw localIllegalStateException;
    }
    // Clearing target first marks the binding as released, so any later unbind call takes the
    // throwing branch above.
    this.target = null;
    localBottomEntranceView.openLockLayout = null;
    localBottomEntranceView.sheludeButton = null;
    localBottomEntranceView.markButton = null;
    localBottomEntranceView.tvMaintainHistory = null;
    // Listeners are removed through the kept views, not the target's fields, which were just
    // nulled; dropping them releases the anonymous listeners that capture the target.
    this.viewOpenLockLayout.setOnClickListener(null);
    this.viewOpenLockLayout = null;
    this.viewSheludeButton.setOnClickListener(null);
    this.viewSheludeButton = null;
    this.viewMarkButton.setOnClickListener(null);
    this.viewMarkButton = null;
    this.viewMaintainHistory.setOnClickListener(null);
    this.viewMaintainHistory = null;
    AppMethodBeat.o(84432);
  }
}
