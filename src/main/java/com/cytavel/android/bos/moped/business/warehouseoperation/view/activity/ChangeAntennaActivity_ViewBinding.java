/*
 * Connects a ChangeAntennaActivity to its layout. The constructor finds the bike-number TextView
 * and stores it on the activity, then wires four clickable views to scanOpen, scanClose,
 * clickQualified and clickUnQualified through debouncing listeners. Those four views are also kept
 * in fields so that unbind can detach their listeners later; unbind may run only once after
 * construction. Each AppMethodBeat.i call is paired with an AppMethodBeat.o of the same number, so
 * Matrix tracing sees where each method starts and ends.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeAntennaActivity_ViewBinding
  implements Unbinder
{
  /**
   * unbind sets this to null; a null value here is how a second unbind call is detected.
   */
  private ChangeAntennaActivity target;
  private View scanOpenView;
  private View scanCloseView;
  private View qualifiedView;
  private View unQualifiedView;
  
  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * because Java requires the this(...) call first, the trace pair below brackets no work.
   */
  @UiThread
  public ChangeAntennaActivity_ViewBinding(ChangeAntennaActivity target)
  {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(50049);
    AppMethodBeat.o(50049);
  }
  
  @UiThread
  public ChangeAntennaActivity_ViewBinding(final ChangeAntennaActivity target, View source)
  {
    AppMethodBeat.i(50050);
    this.target = target;
    target.mTvBikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_bike_no, "field 'mTvBikeNumber'", TextView.class);
    // findRequiredView throws if the id is not found, using the description string in its error
    // message; the same local is reused for each of the four clickable views.
    View view = Utils.findRequiredView(source, R.id.tv_scan_open, "method 'scanOpen'");
    this.scanOpenView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only for the first of several rapid
    // repeated clicks, so scanOpen runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50045);
        target.scanOpen();
        AppMethodBeat.o(50045);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_close, "method 'scanClose'");
    this.scanCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50046);
        target.scanClose();
        AppMethodBeat.o(50046);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualified, "method 'clickQualified'");
    this.qualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50047);
        target.clickQualified();
        AppMethodBeat.o(50047);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unqualified, "method 'clickUnQualified'");
    this.unQualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50048);
        target.clickUnQualified();
        AppMethodBeat.o(50048);
      }
    });
    AppMethodBeat.o(50050);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(50051);
    ChangeAntennaActivity target = this.target;
    // The trace exit is recorded before throwing, so the i(50051) on this path is still matched by
    // an o(50051).
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50051);
      throw exception;
    }
    // The target is cleared first, so even if a later line throws, a repeat call is still
    // rejected.
    this.target = null;
    target.mTvBikeNumber = null;
    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it.
    this.scanOpenView.setOnClickListener(null);
    this.scanOpenView = null;
    this.scanCloseView.setOnClickListener(null);
    this.scanCloseView = null;
    this.qualifiedView.setOnClickListener(null);
    this.qualifiedView = null;
    this.unQualifiedView.setOnClickListener(null);
    this.unQualifiedView = null;
    AppMethodBeat.o(50051);
  }
}
