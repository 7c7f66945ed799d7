/*
 * Given a MonitorBikeView and a root view, this binder finds each required child by id and stores
 * it in the view's fields. It also gives the three buttons debounced click listeners that call
 * clickRightBtn, clickLeftBtn and clickCenterBtn. unbind reverses all of this and may run only
 * once per binder.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MonitorBikeView_ViewBinding
  implements Unbinder
{
  private MonitorBikeView target;
  private View centerBtnView;
  private View leftBtnView;
  private View rightBtnView;
  
  /**
   * The target doubles as the search root, which works because init inflated the layout into the
   * view itself.
   */
  @UiThread
  public MonitorBikeView_ViewBinding(MonitorBikeView target)
  {
    this(target, target);
  }
  
  @UiThread
  public MonitorBikeView_ViewBinding(final MonitorBikeView target, View source)
  {
    AppMethodBeat.i(54281);
    this.target = target;
    // The description string goes into ButterKnife's error message if the id is missing or the
    // view has the wrong type.
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.ridingStatusTV = Utils.findRequiredViewAsType(source, R.id.riding_status_tv, "field 'ridingStatusTV'", TextView.class);
    target.bikeStatusTV = Utils.findRequiredViewAsType(source, R.id.bike_status_tv, "field 'bikeStatusTV'", TextView.class);
    target.electricTv = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'electricTv'", TextView.class);
    target.bikeStatusTF = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTF'", BikeFaultTagView.class);
    View view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'rightBtn' and method 'clickRightBtn'");
    target.rightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
    // The raw View is kept so that unbind can detach its listener.
    this.rightBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its next
    // message. A double tap therefore does not send an action twice or open two tools dialogs.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(54278);
        target.clickRightBtn();
        AppMethodBeat.o(54278);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'leftBtn' and method 'clickLeftBtn'");
    target.leftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'leftBtn'", TextView.class);
    this.leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(54279);
        target.clickLeftBtn();
        AppMethodBeat.o(54279);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_btn, "field 'centerBtn' and method 'clickCenterBtn'");
    target.centerBtn = Utils.castView(view, R.id.tv_center_btn, "field 'centerBtn'", TextView.class);
    this.centerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(54280);
        target.clickCenterBtn();
        AppMethodBeat.o(54280);
      }
    });
    target.bikePosTypeTV = Utils.findRequiredViewAsType(source, R.id.bike_pos_type, "field 'bikePosTypeTV'", TextView.class);
    AppMethodBeat.o(54281);
  }
  
  /**
   * This clears every bound field and detaches all three listeners so the buttons no longer call
   * into the view. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(54282);
    MonitorBikeView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(54282);
      throw exception;
    }
    // The target reference is cleared before the fields, so any later unbind hits the check above.
    this.target = null;
    target.bikeNoTV = null;
    target.ridingStatusTV = null;
    target.bikeStatusTV = null;
    target.electricTv = null;
    target.bikeStatusTF = null;
    target.rightBtn = null;
    target.leftBtn = null;
    target.centerBtn = null;
    target.bikePosTypeTV = null;
    this.rightBtnView.setOnClickListener(null);
    this.rightBtnView = null;
    this.leftBtnView.setOnClickListener(null);
    this.leftBtnView = null;
    this.centerBtnView.setOnClickListener(null);
    this.centerBtnView = null;
    AppMethodBeat.o(54282);
  }
}
